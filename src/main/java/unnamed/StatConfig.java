package unnamed;

import org.json.JSONObject;

/**
 * Where the stat cache uploads its events, and who takes an upload back when it fails.
 */
public class StatConfig {
    public interface UploadFailureListener {
        void onUploadFailed(JSONObject payload);
    }

    private final String url;
    /**
     * Volatile because it may be set on one thread and read in the upload's error callback on
     * another.
     */
    private volatile UploadFailureListener failureListener;

    /**
     * Nothing checks the url here; the uploader passes it on as it is.
     */
    public StatConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public UploadFailureListener getFailureListener() {
        return failureListener;
    }

    public void setFailureListener(UploadFailureListener failureListener) {
        this.failureListener = failureListener;
    }
}
