package unnamed;

/**
 * Listens to one ad loader's load and show. Its events have several names among the ad sources;
 * each other name hands on to the one the SDK's listeners take.
 */
public interface AdCallback2 {
    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdStart() {
    }

    default void onAdShowed() {
    }

    /** A native ad finished laying itself out in its view. */
    default void onLoadFinished() {
    }

    /**
     * onShow and its aliases all end in onAdShowed, so an ad source that reports two of them runs
     * onAdShowed twice.
     */
    default void onShow() {
        onAdShowed();
    }

    default void onAdShow() {
        onAdShowed();
    }

    default void onAdExposed() {
        onAdShowed();
    }

    default void onAdPresent() {
        onAdShowed();
    }

    default void onAdShowFailed(String message) {
    }

    /**
     * Passes null as the message, so onAdShowFailed(String) must accept null.
     */
    default void onAdShowFailed() {
        onAdShowFailed(null);
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onVideoFinish() {
    }

    default void onComplete() {
        onVideoFinish();
    }

    default void onSkippedVideo() {
    }

    default void onReward() {
    }

    default void onCallbackFail() {
    }

    /** Lets go of what the listener holds for the ad, before its close is reported. */
    default void release() {
    }

    // The same events under the names the GDT, CSJ and Kuaishou adapters report them by.
    default void onRewardVerify() {
        // All three reward names end in onReward, and no amount is passed on.
        onReward();
    }

    default void onRewardFinish() {
        onReward();
    }

    default void onRewardSuccess() {
        onReward();
    }

    /** The ad's video started playing: the ad shows. */
    default void onPlayStart() {
        onAdShowed();
    }

    /**
     * This runs onVideoPlayStart, then onPlayStart, then onAdShowed; overriding onPlayStart stops
     * video starts from counting as shows.
     */
    default void onVideoPlayStart() {
        onPlayStart();
    }

    default void onPlayEnd() {
        onVideoFinish();
    }

    default void onVideoPlayEnd() {
        onPlayEnd();
    }

    default void onPageDismissed() {
    }

    default void onPageDismissCallback() {
        onPageDismissed();
    }

    default void onAdClosing() {
    }

    /**
     * markClosed and onClose both end in onAdClosing, not onAdClosed.
     */
    default void markClosed() {
        onAdClosing();
    }

    default void onAdExposure() {
        onAdShowed();
    }

    /** The splash ad stays on as its small "click eye" view. */
    default void onEyeShow() {
    }

    default void onAdShown() {
        onAdShowed();
    }

    /** The splash ad's countdown is about to end. */
    default void onAdTick() {
    }

    default void onVideoComplete() {
        onVideoFinish();
    }

    default void onClose() {
        onAdClosing();
    }

    default void onFailed() {
        onAdFailed(null);
    }

    /**
     * This runs onFailure, then onFailed, then onAdFailed(null), so the failure message arrives as
     * null.
     */
    default void onFailure() {
        onFailed();
    }
}
