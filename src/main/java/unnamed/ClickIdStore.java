/*
 * Stores a click id and returns it; the getter may return null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ClickIdStore {
    void setClickId(@NonNull String param);

    @Nullable String getClickId();
}
