package unnamed;

/**
 * A loaded native (feed) ad that the host lays out itself; its events go to the listener set on it.
 */
public abstract class NativeAdData {
    protected AdCallback2 loadListener;

    public void setLoadListener(AdCallback2 loadListener) {
        this.loadListener = loadListener;
    }

    public AdCallback2 getLoadListener() {
        return loadListener;
    }
}
