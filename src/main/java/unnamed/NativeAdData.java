package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * A loaded native (feed) ad that the host lays out itself; its events go to the listener set on it.
 */
public abstract class NativeAdData {
    /**
     * Null until setLoadListener is called; subclasses read it to report events.
     */
    protected AdCallback2 loadListener;

    public void setLoadListener(AdCallback2 loadListener) {
        this.loadListener = loadListener;
    }

    public AdCallback2 getLoadListener() {
        return loadListener;
    }

    /**
     * Lays the ad out in {@code container} as a plain block (the SDK's render styles, group V, are not in the
     * build) and hands that view to the network.
     */
    public void render(ViewGroup container) {
        View view = new View(container.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        // Fills the container, so the block takes whatever size the container gives.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Called after addView, so the view is already attached when the network gets it.
        registerView(view);
    }

    /** Hands the laid-out view to the network, which reports the ad's show and clicks to the listener. */
    protected void registerView(View view) {
    }
}
