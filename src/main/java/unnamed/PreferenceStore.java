package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface PreferenceStore {
    void init(Context context);

    @NonNull
    Preferences openStore(String name, boolean withOldPrefs);

    @NonNull
    Preferences openStore(String name, int mode);

    boolean contains(String autoId);

    void setInt(String autoId, int autoIdTried);
}
