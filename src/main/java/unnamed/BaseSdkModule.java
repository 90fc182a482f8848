package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * A module of the SDK (such as its Alipay payment and sign-in): it keeps the application it is
 * initialised with.
 */
public abstract class BaseSdkModule {
    protected Context context;

    public void initialize(Application application) {
        // Null until initialize is called; the application context outlives any screen.
        this.context = application;
    }
}
