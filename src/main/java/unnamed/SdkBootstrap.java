package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.yao.guang.base.services.function.FunctionInnerBuy;
import com.yao.guang.standard.CheckStandardDialog;

import org.json.JSONObject;

/**
 * The ad SDK's entry: the application it runs in, its config, its build flags, the device ids it
 * found and its services.
 */
public final class SdkBootstrap {
    private static final SdkBootstrap instance = new SdkBootstrap();
    /**
     * One store for the whole process. Its fields are volatile, so an id set on one thread is seen
     * by readers on others.
     */
    private static final CacheStore cacheStore = new CacheStore();

    private SdkBootstrap() {
    }

    public static SdkBootstrap getInstance() {
        return instance;
    }

    /** The running application, or null where there is none to find. */
    public static Context getApplicationContext() {
        // Utils.getApp can throw when no application can be found. Callers get null instead and
        // must check for it.
        try {
            return Utils.getApp();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Same as getApplicationContext, null included.
     */
    public static Context getAppContext() {
        return getApplicationContext();
    }

    public static Context getContext() {
        return getApplicationContext();
    }

    /** The start-up config the host handed in, or the default one. */
    public static AdConfig getAdConfig() {
        // If the host registered no config, ServiceLocator makes one with the no-argument
        // constructor. It gives null if that cannot be made.
        return ServiceLocator.get(AdConfig.class);
    }

    /**
     * Starts the ad platforms: the registry of their adapters ({@link AdLoadManager3} asks it for a source's
     * platform), with the platforms whose ids the server's config gave. The app's SDK start calls it.
     */
    public static void initAdPlatforms() {
        // The config is read at call time, so a config registered after this call is not seen by
        // the registry.
        AdPlatformRegistry.create(getAdConfig()).loadFromConfig();
    }

    public static boolean isDebugBuild() {
        return BuildInfo.DEBUG;
    }

    public static boolean isDebug() {
        return isDebugBuild();
    }

    public static boolean isDebugMode() {
        return isDebugBuild();
    }

    public static boolean isInitialized() {
        // True only means an application can be found, not that any setup has run.
        return getApplicationContext() != null;
    }

    /** The channel the host app was given. */
    public static String getChannel() {
        return ServiceLocator.get(AdConfig3.class).getChannelId();
    }

    public static String getAppKey() {
        return getAdConfig().getAppKey();
    }

    public static String getAppName() {
        return PackageHelper.getAppName(getApplicationContext());
    }

    public static int getVersionCode() {
        // This and getSdkVersionCode report the same build version code.
        return BuildInfo.VERSION_CODE;
    }

    public static int getSdkVersionCode() {
        return BuildInfo.VERSION_CODE;
    }

    public static String getSdkName() {
        return BuildInfo.VERSION_NAME;
    }

    public static String getUniqueId(Context context) {
        return DeviceInfo2.getUniqueId(context);
    }

    /** The device ids found so far. */
    public static CacheStore getCacheStore() {
        return cacheStore;
    }

    /** Keeps the device id that the device-id query found. */
    public static void getStoreFor(String deviceId) {
        // Overwrites any id kept before.
        cacheStore.deviceId = deviceId;
    }

    /** Keeps the advertising id (OAID) that the device-id services found. */
    public static void getStoreWith(String oaid) {
        // Overwrites any id kept before.
        cacheStore.oaid = oaid;
    }

    /** Whether this is the app's first start. */
    public static boolean isFirstLaunch() {
        return AppSessionManager.INSTANCE.isFirstLaunch();
    }

    /**
     * The user agreement on start: once it is agreed, straight {@code onComplete}; else the dialog,
     * whose agree keeps the answer and completes, and whose disagree reports status 2.
     */
    public static void showAgreement(Activity activity, AgreementCallback callback) {
        // An earlier agree skips the dialog entirely.
        if (AppSessionManager.INSTANCE.isAgreementAccepted()) {
            callback.onComplete();
            return;
        }
        showAgreementDialog(activity, callback);
    }

    /** Shows the user agreement again, whatever was answered before. */
    public static void showUserPolicy(Activity activity) {
        showAgreementDialog(activity, null);
    }

    private static void showAgreementDialog(Activity activity, AgreementCallback callback) {
        // The first action is agree. The answer is saved before the callback runs, so onComplete
        // already sees it accepted.
        new CheckStandardDialog(activity).show(() -> {
            AppSessionManager.INSTANCE.saveAgreement();
            if (callback != null) {
                callback.onComplete();
            }
        }, () -> {
            if (callback != null) {
                // A refusal saves nothing and reports status 2.
                callback.onStatus(2);
            }
        });
    }

    /** A hidden text of the SDK, handed back as given (like {@link StringDecoder}). */
    public static String processText(String text) {
        return text;
    }

    /** Reports an event of the SDK's own services to its statistics. */
    public static void uploadEvent(String eventName, JSONObject data) {
        EventTracker.getInstance().trackEvent(eventName, data);
    }

    /** The message centre the host registered, or null. */
    public static MessageService getSecondaryService() {
        return ServiceLocator.get(MessageService.class);
    }

    /**
     * The in-app purchase service: the one the host registered, else the SDK's own, made on first use
     * with the Alipay module it pays through; null while there is no application.
     */
    public static FunctionInnerBuy getInnerBuyService() {
        // Read outside the lock; the lock only guards the check and registration below.
        Context context = getApplicationContext();
        // The class lock stops two threads from both finding no service and each registering its
        // own manager.
        synchronized (SdkBootstrap.class) {
            FunctionInnerBuy service = ServiceLocator.get(FunctionInnerBuy.class);
            // With no application, null is returned and nothing is registered, so a later call
            // tries again.
            if (service == null && context != null) {
                Application application = (Application) context.getApplicationContext();
                // The order service is registered before the purchase manager is made. An order
                // service the host registered is kept as it is.
                if (ServiceLocator.get(OrderService.class) == null) {
                    AlipayHelper alipay = new AlipayHelper();
                    alipay.initialize(application);
                    ServiceLocator.register(OrderService.class, alipay);
                }
                service = new InnerBuyManager(application);
                ServiceLocator.register(FunctionInnerBuy.class, service);
            }
            return service;
        }
    }

    public static final class CacheStore {
        private volatile String deviceId;
        private volatile String oaid;

        public String getDeviceId() {
            return deviceId;
        }

        public String getOaid() {
            return oaid;
        }

        public String getInfo() {
            // An unset id prints as "null"; for example, "abc,null".
            return deviceId + "," + oaid;
        }
    }
}
