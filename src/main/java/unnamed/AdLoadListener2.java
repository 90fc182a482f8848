package unnamed;

import java.util.List;

/**
 * Hands an ad's events on to one listener and to a shared list of listeners; the ad manager
 * subclasses it to act on the events first.
 */
public class AdLoadListener2 implements AdListener {
    /**
     * These fields are volatile so that a detach() on one thread is seen by events handed on from
     * another.
     */
    private volatile AdCallback2 listener;
    private volatile List<AdCallback2> listeners;

    public AdLoadListener2(AdCallback2 listener, List<AdCallback2> listeners) {
        this.listener = listener;
        this.listeners = listeners;
    }

    /** Stops handing events on (the manager is destroyed). */
    public void detach() {
        listener = null;
        listeners = null;
    }

    private void each(java.util.function.Consumer<AdCallback2> event) {
        // Both fields are read once into locals, so a detach() midway cannot null one between its
        // check and its use. An event already under way still reaches the listeners read before
        // the detach.
        AdCallback2 listener = this.listener;
        List<AdCallback2> listeners = this.listeners;
        // The single listener hears each event before the shared list does, and the list is walked
        // in its own order.
        if (listener != null) {
            event.accept(listener);
        }
        if (listeners != null) {
            for (AdCallback2 l : listeners) {
                event.accept(l);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        each(AdCallback2::onAdLoaded);
    }

    @Override
    public void onAdFailed(String message) {
        each(l -> l.onAdFailed(message));
    }

    @Override
    public void onAdFailedWithError(AdError2 error) {
        each(l -> {
            // Listeners that take errors get the error itself. The others get only its message, or
            // null when no error came.
            if (l instanceof AdListener) {
                ((AdListener) l).onAdFailedWithError(error);
            } else {
                l.onAdFailed(error != null ? error.getMessage() : null);
            }
        });
    }

    @Override
    public void onAdStart() {
        each(AdCallback2::onAdStart);
    }

    @Override
    public void onAdShowed() {
        each(AdCallback2::onAdShowed);
    }

    @Override
    public void onAdShowFailed(String message) {
        each(l -> l.onAdShowFailed(message));
    }

    @Override
    public void onLoadFinished() {
        each(AdCallback2::onLoadFinished);
    }

    @Override
    public void onAdClicked() {
        each(AdCallback2::onAdClicked);
    }

    @Override
    public void onAdClosed() {
        each(AdCallback2::onAdClosed);
    }

    @Override
    public void onVideoFinish() {
        each(AdCallback2::onVideoFinish);
    }

    @Override
    public void onSkippedVideo() {
        each(AdCallback2::onSkippedVideo);
    }

    @Override
    public void onReward() {
        each(AdCallback2::onReward);
    }

    @Override
    public void onCallbackFail() {
        each(AdCallback2::onCallbackFail);
    }
}
