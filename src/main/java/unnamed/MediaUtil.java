package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Main;

/**
 * Asks the device-id service that the server's id config names (cn.shuzilm) for the device's id.
 */
public class MediaUtil {
    /** The answer when the service gives no id. */
    public static final int NO_ID = -1;

    public interface IdCallback {
        void onSuccess(@NonNull String deviceId);

        void onError(int errorCode);
    }

    /**
     * Every requestId answers through this one callback.
     */
    private final IdCallback callback;

    public MediaUtil(IdCallback callback) {
        this.callback = callback;
    }

    public void requestId(Context context, String idConfig) {
        // The service is set up with the config on every request, before the query.
        Main.init(context, idConfig);
        Main.getQueryID(context, SdkBootstrap.getChannel(), StringDecoder.decode(""), 1, id -> {
            // An empty or missing id is reported through onError as NO_ID.
            if (TextUtils.isEmpty(id)) {
                callback.onError(NO_ID);
            } else {
                callback.onSuccess(id);
            }
        });
    }
}
