package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface LoadCallback {
    void onSuccess(@Nullable JSONObject response);
    void onError(@Nullable String error);

    default void onResult(boolean success, @Nullable String message) {
        if (success) {
            onSuccess(null);
        } else {
            onError(message);
        }
    }
}
