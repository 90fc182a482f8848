package unnamed;

import android.content.Context;

/**
 * The SDK's message centre: the host registers one with {@link ServiceLocator}; without one the
 * app's message button does nothing.
 */
public interface MessageService {
    void setDotListener(DotListener listener);

    void showMessage(Context context);

    interface DotListener {
        /**
         * isOpen is the dot's new state.
         */
        void onDotChanged(boolean isOpen);
    }
}
