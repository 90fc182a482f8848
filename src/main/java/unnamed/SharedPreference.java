package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dev.utils.app.share.IPreference;

/**
 * A preference store over one SharedPreferences file: the app's default file, or the named one in the given mode.
 */
public class SharedPreference implements IPreference {
    private final SharedPreferences prefs;

    public SharedPreference(Context context) {
        // The same file name Android uses for an app's default preferences: the package name plus
        // "_preferences".
        this(context, context.getPackageName() + "_preferences");
    }

    public SharedPreference(Context context, String fileName) {
        // MODE_PRIVATE: only this app can read and write the file.
        this(context, fileName, Context.MODE_PRIVATE);
    }

    public SharedPreference(Context context, String fileName, int mode) {
        prefs = context.getSharedPreferences(fileName, mode);
    }
}
