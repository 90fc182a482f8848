package unnamed;

import android.app.Application;

/**
 * The SDK's WeChat payment module (pay channel 1); the host registers one with {@link ServiceLocator}.
 */
public interface PayService {
    /**
     * The result arrives through callback, not as a return value.
     */
    void payOrder(Application application, String orderInfo, ActionCallback callback);
}
