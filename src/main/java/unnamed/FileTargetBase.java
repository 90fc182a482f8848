package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public abstract class FileTargetBase implements Target<File> {

  @Nullable
  private ImageRequest request;

  private final int width;
  private final int height;

  public FileTargetBase() {
    this(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  private FileTargetBase(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public void setRequest(@Nullable ImageRequest request) {
    this.request = request;
  }

  @Nullable
  @Override
  public ImageRequest getRequest() {
    return request;
  }

  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

  @Override
  public final void getSize(@NonNull SizeCallback cb) {
    if (ValidationUtil.isValidDimensions(width, height)) {
      cb.onSizeReady(width, height);
    } else {
      throw new IllegalArgumentException(StringDecoder.decode("") + width
              + StringDecoder.decode("") + height
              + StringDecoder.decode(""));
    }
  }

  @Override
  public void removeCallback(@NonNull SizeCallback cb) {
    // Do nothing.
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // Do nothing.
  }

  @Override
  public void onResourceCleared(Drawable placeholder) {
    // Do nothing
  }

  @Override
  public void onResourceReady(@NonNull File resource, ResourceTransition<? super File> resourceTransition) {
    // Do nothing
  }

}
