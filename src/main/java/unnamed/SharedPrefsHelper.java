package unnamed;

import android.content.Context;

/**
 * A {@link LocalStorage} whose flags read false until set.
 */
public class SharedPrefsHelper extends LocalStorage {

    public SharedPrefsHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * A key that was never set reads as false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }
}
