package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * {@link AdLoaderManager} under the other name its pieces were written with: the members of those
 * pieces stand in AdLoaderManager, the one copy of the class.
 */
public class AdInterceptor extends AdLoaderManager {

    public AdInterceptor(Context context, @NonNull AdInfo3 info) {
        super(context, info);
    }

    public AdInterceptor(Context context, @NonNull AdInfo3 info, AdContainer adContainer) {
        super(context, info, adContainer);
    }

    public AdInterceptor(Context context, @NonNull AdInfo3 info, AdContainer adContainer, AdCallback2 adListener) {
        super(context, info, adContainer, adListener);
    }
}
