package unnamed;

/**
 * {@link AdCallback2} under the name the ad pools and the preloader listen to their loads by: a class, so that
 * their listeners can hand on to it ({@code super.onAdLoaded()}); it does nothing itself.
 */
public class AdLoadListener implements AdCallback2 {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onAdShowFailed(String message) {
        // The message is dropped here, so a subclass that overrides only the no-argument form
        // hears every failed show.
        onAdShowFailed();
    }

    public void onAdShowFailed() {
    }

    public void onAdShowError(AdError2 error) {
    }

    @Override
    public void onVideoFinish() {
        // Listeners hear a finished video as onAdFinished.
        onAdFinished();
    }

    public void onAdFinished() {
    }
}
