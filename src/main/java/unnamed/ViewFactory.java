package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {

    @NonNull
    ViewWrapper createView(@NonNull Context context, @NonNull ViewConfig request);
}
