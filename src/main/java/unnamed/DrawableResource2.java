package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableResource2 extends DrawableResource<Drawable> {
    private DrawableResource2(Drawable d) {
        super(d);
    }

    @Nullable
    public static Resource<Drawable> of(@Nullable Drawable d) {
        return d != null ? new DrawableResource2(d) : null;
    }

    @Override
    public int getSize() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public void recycle() {

    }
}
