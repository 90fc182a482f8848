package unnamed;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a batch of cached stats to the stat server in one request; a batch that fails goes back to the
 * config's failure listener, to wait for the next flush.
 */
public class StatUploader {
    private final StatConfig config;

    public StatUploader(StatConfig config) {
        this.config = config;
    }

    public void upload(List<Stat> stats) {
        // A null or empty batch sends nothing and never reaches the failure listener.
        if (stats == null || stats.isEmpty()) {
            return;
        }
        JSONObject params;
        try {
            params = StatHelper.toParams(stats);
        } catch (JSONException e) {
            AdLogger2.error(StringDecoder.decode(""), e);
            return;
        }
        RequestSender.builderFor(SdkBootstrap.getApplicationContext())
                .setUrl(config.getUrl())
                .setParams(params)
                .setSuccessListener(response -> StatHelper.log(StringDecoder.decode("") + stats.size()))
                .setErrorListener(error -> {
                    StatHelper.log(StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
                    // The listener is read when the error arrives, so one set after the upload
                    // began still gets the batch.
                    StatConfig.UploadFailureListener listener = config.getFailureListener();
                    if (listener != null) {
                        listener.onUploadFailed(RequestParamsBuilder.wrapData(params));
                    }
                })
                .build()
                .sendPlain();
    }
}
