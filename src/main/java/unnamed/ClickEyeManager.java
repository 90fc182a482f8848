package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The splash ad's "click eye": after the splash closes, its view stays on as a small view in a container of the
 * page. Holds the splash view once shown, moves it into the container when bound, and takes it away on dismiss.
 */
public final class ClickEyeManager {
    private static final ClickEyeManager INSTANCE = new ClickEyeManager();

    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean ready;
    private boolean active;

    private ClickEyeManager() {
    }

    public static ClickEyeManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the splash ad and its view, shown over the page's decor view. */
    public void show(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        this.decorView = decorView;
        // Active only when a view was given. A null view still replaces the kept ad and decor
        // view.
        this.active = splashView != null;
    }

    public boolean isActive() {
        return active;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    /** Moves the splash view into the container; the listener hears whether it could. */
    public void bind(View view, ViewGroup container, ClickEyeListener listener) {
        if (view == null || container == null) {
            if (listener != null) {
                // Code 1 means there was no view or no container to bind.
                listener.onError(1);
            }
            return;
        }
        // Detached first, because addView throws IllegalStateException for a view that still has a
        // parent.
        ViewUtils.removeFromParent(view);
        container.addView(view);
        // The bound view replaces the kept one, so dismiss removes it from this container.
        splashView = view;
        if (listener != null) {
            listener.onReady();
        }
    }

    /** Takes the splash view away and forgets the ad. */
    public void dismiss() {
        ViewUtils.removeFromParent(splashView);
        splashAd = null;
        splashView = null;
        decorView = null;
        // ready is cleared too, so a new splash must set it again.
        ready = false;
        active = false;
    }

    public interface ClickEyeListener {
        void onError(int code);

        void onReady();
    }
}
