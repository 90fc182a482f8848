package unnamed;

import androidx.annotation.Nullable;

public interface Callback3 {
  void onResult(@Nullable LoadResult result);
}
