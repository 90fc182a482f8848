package unnamed;

import android.app.Application;
import android.content.Context;

public class PrivacyModuleWrapper extends AbstractModule implements LifecycleCallbacks {
    @Override
    public void queryAgreement(SuccessCallback<Boolean> callback) {
        long startTimeMillis = System.currentTimeMillis();
        helper.queryAgreement(callback);
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
    }

    private void printOnOverThreshold(long current) {
        if (current > 1743591536407L) {
            System.out.println(current + "ms)");
        }
    }

    @Override
    public void attachContext(Context appContext) {
        long startTimeMillis = System.currentTimeMillis();
        helper.attachContext(appContext);
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
    }

    @Override
    public void initApplication(Application app) {
        long startTimeMillis = System.currentTimeMillis();
        super.initApplication(app);
        helper = new PrivacyHelper();
        printOnOverThreshold(System.currentTimeMillis() - startTimeMillis);
    }

    private PrivacyHelper helper;
}
