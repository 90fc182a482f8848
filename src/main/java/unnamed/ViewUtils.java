package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** The view steps the ad views and adapters share: taking a view off its parent, readying it, hiding it. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void removeFromParent(View view) {
        // A null view is ignored, as in every helper here.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A view with no ViewGroup parent, such as a window root, is left where it is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Same as removeFromParent.
     */
    public static void removeView(View view) {
        removeFromParent(view);
    }

    /** Readies a view to be added to a new parent: off its old one, and showing. */
    public static void prepareView(View view) {
        // Removed first, because a view still attached elsewhere cannot be added to a new parent.
        removeFromParent(view);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            // GONE, not INVISIBLE: the view also gives up its space in the layout.
            view.setVisibility(View.GONE);
        }
    }
}
