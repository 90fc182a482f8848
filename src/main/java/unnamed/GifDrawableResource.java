package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A resource wrapping a {@link GifDrawable}.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable> implements ResourceInitializable {
  public GifDrawableResource(GifDrawable drawable) {
    super(drawable);
  }

  @Override
  public int getSize() {
    return drawable.曓曓渆渆曓嚫曓();
  }

  @Override
  public void initialize() {
    drawable.嚫渆曓垜渆垜嚫().prepareToDraw();
  }

  @Override
  public void recycle() {
    drawable.stop();
    drawable.嚫嚫嚫垜渆();
  }

  @NonNull
  @Override
  public Class<GifDrawable> getResourceClass() {
    return GifDrawable.class;
  }
}
