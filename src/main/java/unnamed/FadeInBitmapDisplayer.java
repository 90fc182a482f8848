package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class FadeInBitmapDisplayer implements BitmapDisplayer {
    private final int duration;
    private final boolean fadeFromDisc;
    private final boolean fadeFromMemory;
    private final boolean fadeFromNetwork;

    public FadeInBitmapDisplayer(final int duration) {
        this(duration, true, true, true);
    }

    public FadeInBitmapDisplayer(final int durationMillis, final boolean fadeFromNetwork, final boolean fadeFromDisc, final boolean fadeFromMemory) {
        this.duration = durationMillis;
        this.fadeFromNetwork = fadeFromNetwork;
        this.fadeFromDisc = fadeFromDisc;
        this.fadeFromMemory = fadeFromMemory;
    }

    public static void fadeIn(final View imageView, int durationMillis) {
        if (imageView != null) {
            final AlphaAnimation fadeImage = new AlphaAnimation(0.0f, 1.0f);
            fadeImage.setDuration(durationMillis);
            fadeImage.setInterpolator(new DecelerateInterpolator());
            imageView.startAnimation(fadeImage);
        }
    }

    @Override
    public void displayBitmap(final Bitmap bitmap, final ImageAware imageAware, final LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
        if ((fadeFromNetwork && loadedFrom == LoadedFrom.NETWORK) || (fadeFromDisc && loadedFrom == LoadedFrom.DISC_CACHE) || (fadeFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
            fadeIn(imageAware.getWrappedView(), duration);
        }
    }
}
