package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the SDK writes on shared storage.
 */
public final class StorageLocations {
    private StorageLocations() {
    }

    public static final class ExternalStorageDirs {
        /** The app's own path on external storage, named after its package. */
        public static final String appPackageDir = packageDir();

        private ExternalStorageDirs() {
        }

        private static String packageDir() {
            Context context = SdkBootstrap.getApplicationContext();
            String name = context != null ? context.getPackageName() : "";
            return Environment.getExternalStorageDirectory().getPath() + File.separator + name;
        }
    }
}
