package unnamed;

/** A show callback that hands the show events on to the one it wraps. */
public class TextViewBase implements ShowCallback {
    private final ShowCallback inner;

    /**
     * A null inner is allowed, and every event is then dropped.
     */
    public TextViewBase(ShowCallback inner) {
        this.inner = inner;
    }

    /**
     * Each forwarder checks inner itself, so the wrapper never throws on a null inner.
     */
    @Override
    public void onAdShowed() {
        if (inner != null) {
            inner.onAdShowed();
        }
    }

    @Override
    public void onAdShowFailed(String message) {
        if (inner != null) {
            inner.onAdShowFailed(message);
        }
    }

    @Override
    public void onAdClicked() {
        if (inner != null) {
            inner.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        if (inner != null) {
            inner.onAdClosed();
        }
    }

    @Override
    public void onReward() {
        if (inner != null) {
            inner.onReward();
        }
    }

    @Override
    public void onVideoFinish() {
        if (inner != null) {
            inner.onVideoFinish();
        }
    }
}
