package unnamed;

import android.content.Context;

/**
 * Stands for a platform whose adapter is not on the build: it never starts.
 */
public class FallbackAdapter extends AdRequest {
    private final String platform;

    public FallbackAdapter(String platform) {
        this.platform = platform;
    }

    @Override
    public String getId() {
        return platform;
    }

    @Override
    public void load(Context context, AdConfig config, InitCallback callback) {
        // Reports failure at once, with the platform name as the id. With a null callback, nothing
        // happens.
        if (callback != null) {
            callback.onResult(false, platform);
        }
    }
}
