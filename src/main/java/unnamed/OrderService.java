package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The Alipay module of the SDK: pays an order, signs the user in, opens a link in the Alipay app.
 */
public interface OrderService {
    void initialize(Application application);

    void pay(Activity activity, String orderInfo, String orderId, ActionCallbackAlt callback);

    void login(Activity activity, boolean restartIfNeeded, AuthCallback callback);

    void openUrl(Context context, String url);

    /**
     * Another name for pay; implementations override pay, not this.
     */
    default void launchPay(Activity activity, String orderInfo, String orderId, ActionCallbackAlt callback) {
        pay(activity, orderInfo, orderId, callback);
    }

    /** Hands a signed-payment order (a link for the Alipay app) on to Alipay. */
    default void saveOrderData(Context context, String orderUrl) {
        openUrl(context, orderUrl);
    }
}
