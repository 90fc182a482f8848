package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app storage the SDK's database files live in; ready once the SDK knows its application.
 */
public final class StorageManager {
    private static final StorageManager instance = new StorageManager();

    private StorageManager() {
    }

    public static StorageManager getInstance() {
        return instance;
    }

    public boolean isReady() {
        // Ready means only that the application context is known.
        return SdkBootstrap.getApplicationContext() != null;
    }

    public static DatabaseStorage getDatabaseStorage() {
        // A new holder each call, taking the context as it is now; its resolve methods need that
        // context non-null.
        return new DatabaseStorage(SdkBootstrap.getApplicationContext());
    }

    public static final class DatabaseStorage {
        private final Context context;

        DatabaseStorage(Context context) {
            this.context = context;
        }

        public String resolveDirectory() {
            // The databases folder under the app's data directory, built from dataDir rather than
            // asked of the system.
            return new File(context.getApplicationInfo().dataDir, "databases").getPath();
        }

        public String resolvePath(String name) {
            return context.getDatabasePath(name).getPath();
        }
    }
}
