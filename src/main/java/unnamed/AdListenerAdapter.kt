package unnamed

/**
 * The app's listener of one [AdLoader2]: every event does nothing unless overridden. The screens
 * override the events under several names; each name [AdLoader2] reports hands on to the others.
 */
open class AdListenerAdapter {
    open fun onAdLoaded(loader: AdLoader2) {}

    open fun onAdFailed(loader: AdLoader2) {
        // Overriding onAdFailed without calling super skips onAdLoadFailed.
        onAdLoadFailed(loader)
    }

    open fun onAdLoadFailed(loader: AdLoader2) {}

    open fun onAdTimeout(loader: AdLoader2) {}

    open fun onAdShowed(loader: AdLoader2) {
        onAdShown(loader)
    }

    open fun onAdShown(loader: AdLoader2) {}

    open fun onAdShowFailed(loader: AdLoader2) {
        // A show failure arrives at onAdError.
        onAdError(loader)
    }

    open fun onAdError(loader: AdLoader2) {}

    open fun onAdClicked(loader: AdLoader2) {}

    open fun onAdClosed(loader: AdLoader2) {}

    open fun onAdDismissed(loader: AdLoader2) {}

    open fun onSpecialAdClosed(loader: AdLoader2) {}

    open fun onNormalAdClosed(loader: AdLoader2) {}

    /** A video ad played to its end: for a reward video, the reward. */
    open fun onAdFinished(loader: AdLoader2) {
        // onVideoFinished runs first, then the reward chain ending in onRewardVerified. An
        // override of onAdFinished that does not call super drops both.
        onVideoFinished(loader)
        onAdReward(loader)
    }

    open fun onVideoFinished(loader: AdLoader2) {}

    open fun onAdReward(loader: AdLoader2) {
        onRewardVerified(loader)
    }

    open fun onRewardVerified(loader: AdLoader2) {}
}
