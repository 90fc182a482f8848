package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * One ad platform (ad source) the SDK can load from. A platform is started once with
 * {@link #load}; a disabled one is not started.
 */
public abstract class AdRequest {
    /**
     * Volatile, so a disable or a finished start on one thread is seen by the others. enabled
     * starts true and loaded starts false.
     */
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
        initSdk(context, config);
    }

    public void initSdk(Context context, AdConfig config) {
        load(context, config, null);
    }

    public void load(Context context, AdConfig config, InitCallback callback) {
        // A disabled platform reports failure with its id as the message and is never marked
        // loaded.
        if (isDisabled()) {
            if (callback != null) {
                callback.onResult(false, getId());
            }
            return;
        }
        doInit(context, config, callback);
    }

    /** Starts the platform's SDK; a platform with an SDK of its own overrides this (or {@link #loadAd}). */
    public void doInit(Context context, AdConfig config, InitCallback callback) {
        loadAd(context, config, callback);
    }

    public void loadAd(Context context, AdConfig config, InitCallback callback) {
        // Marked before the callback runs, so a callback that checks isLoaded already sees true.
        markInitialized();
        if (callback != null) {
            callback.onResult(true, "");
        }
    }

    public void markInitialized() {
        loaded = true;
    }

    public void onInitSuccess() {
        markInitialized();
    }

    public boolean isAlreadyInitialized() {
        return isLoaded();
    }

    /** Whether the SDK has started (a start asked for meanwhile waits for it). */
    public boolean isPrivacyAgreed() {
        // The same flag as isLoaded. setPrivacyAgreed does nothing here, so updatePrivacyConfig
        // never changes what this returns.
        return isLoaded();
    }

    public void setPrivacyAgreed(boolean agreed) {
    }

    public void updatePrivacyConfig(boolean consentGiven) {
        setPrivacyAgreed(consentGiven);
    }

    public void onActivityCreate(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        onActivityCreate(activity);
    }

    /**
     * Every type is accepted and none is native, unless a platform overrides these.
     */
    public boolean isSupportedType(int adType) {
        return true;
    }

    public boolean isValidAdType(int adType) {
        return isSupportedType(adType);
    }

    public boolean isNativeType(int adType) {
        return false;
    }

    public boolean isNativeAdType(int adType) {
        return isNativeType(adType);
    }

    public boolean isInitEnabled() {
        return !isDisabled();
    }

    /**
     * 0 unless a platform overrides it.
     */
    public int getSdkVersionCode() {
        return 0;
    }

    public String getSdkName() {
        return getId();
    }

    public String getAdSourceName() {
        return getId();
    }

    public String getPlatformName() {
        return getSdkName();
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
