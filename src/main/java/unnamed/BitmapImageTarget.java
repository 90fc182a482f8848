package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A target for displaying {@link Bitmap}s in an {@link ImageView}.
 */
public class BitmapImageTarget extends DrawableTarget<Bitmap> {

    /**
     * @param view The view that will be used to display the {@link Bitmap}.
     */
    public BitmapImageTarget(final ImageView view) {
        super(view);
    }

    @Override
    public Drawable createDrawable(final Bitmap resource) {
        return new BitmapDrawable(view.getResources(), resource);
    }

    /**
     * @deprecated Use {@link #BitmapImageTarget(ImageView)} instead.
     */
    @Deprecated
    public BitmapImageTarget(final ImageView view, final boolean flag) {
        super(view, flag);
    }
}
