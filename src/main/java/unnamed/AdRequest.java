package unnamed;

import android.content.Context;

/**
 * One ad platform (ad source) the SDK can load from. A platform is started once with
 * {@link #load}; a disabled one is not started.
 */
public abstract class AdRequest {
    private volatile boolean enabled = true;
    private volatile boolean loaded;

    /** The platform's id. */
    public abstract String getId();

    public String getSourceId() {
        return getId();
    }

    /** Whether this source's ads close with the special close report; none of the SDK's sources is. */
    public boolean isSpecial() {
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isDisabled() {
        return !enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void init(Context context, AdConfig config) {
        load(context, config, null);
    }

    public void load(Context context, AdConfig config, InitCallback callback) {
        if (isDisabled()) {
            if (callback != null) {
                callback.onResult(false, getId());
            }
            return;
        }
        loaded = true;
        if (callback != null) {
            callback.onResult(true, "");
        }
    }

    /** The platform's id under the names the ad core reads it by. */
    public String getPlatform() {
        return getId();
    }

    public String getSource() {
        return getId();
    }

    public String getSourceType() {
        return getId();
    }

    public String getSourceName() {
        return getId();
    }

    public String getName() {
        return getId();
    }

    public String getSourceKey() {
        return getId();
    }

    public String getPositionId() {
        return getId();
    }

    public interface InitCallback {
        void onResult(boolean success, String message);
    }
}
