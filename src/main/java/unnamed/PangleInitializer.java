package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class PangleInitializer extends AdRequest implements AdLoaderFactory2 {
    private boolean permissionPending = true;
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    private String buildConfigData(boolean consentGiven) {
        long startTime = System.currentTimeMillis();
        JSONArray dataArray = new JSONArray();
        try {
            JSONObject entry = new JSONObject();
            entry.put(StringDecoder.decode(""), StringDecoder.decode(""));
            entry.put(StringDecoder.decode(""), StringDecoder.decode(consentGiven ? "" : ""));
            dataArray.put(entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String configData = dataArray.toString();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
        return configData;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        List<String> permissionsNeeded = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(StringDecoder.decode(""));
        }
        if (permissionsNeeded.size() > 0) {
            String[] permissionArray = new String[permissionsNeeded.size()];
            permissionsNeeded.toArray(permissionArray);
            activity.requestPermissions(permissionArray, 1025);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
    }

    private void notifyCallbacks(boolean success, String errorMessage, InitCallback callback) {
        long startTime = System.currentTimeMillis();
        initializing.set(false);
        if (callback != null) {
            callback.onResult(success, errorMessage);
        }
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (InitCallback pendingCallback : pendingCallbacks) {
                    pendingCallback.onResult(success, errorMessage);
                }
                pendingCallbacks.clear();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
    }

    public static void dispatchResult(PangleInitializer initializer, boolean success, String errorMessage, InitCallback callback) {
        long startTime = System.currentTimeMillis();
        initializer.notifyCallbacks(success, errorMessage, callback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public boolean isValidAdType(int adType) {
        long startTime = System.currentTimeMillis();
        boolean result = adType == 2 || adType == 5;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public boolean isInitEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
        return true;
    }

    @Override
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        String platformName = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
        return platformName;
    }

    @Override
    public void initSdk(Context context, AdConfig config) {
        long startTime = System.currentTimeMillis();
        AdLogger2.info(null, StringDecoder.decode(""));
        doInit(context, config, null);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540164L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public boolean isNativeAdType(int adType) {
        long startTime = System.currentTimeMillis();
        boolean result = adType == 2 || adType == 4 || adType == 6 || adType == 8 || adType == 12;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onActivityResumed(activity);
        if (this.permissionPending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        this.permissionPending = false;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void doInit(Context context, AdConfig config, InitCallback callback) {
        long startTime = System.currentTimeMillis();
        if (!this.initializing.compareAndSet(false, true)) {
            if (callback != null) {
                if (!isAlreadyInitialized()) {
                    synchronized (this.pendingCallbacks) {
                        this.pendingCallbacks.add(callback);
                    }
                    AdLogger2.info(null, StringDecoder.decode(""));
                } else {
                    callback.onResult(true, null);
                    AdLogger2.info(null, StringDecoder.decode(""));
                }
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540164L) {
                System.out.println(duration + "ms)");
            }
            return;
        }
        AdLogger2.info(null, StringDecoder.decode(""));
        String key = StringDecoder.decode("");
        String appId = config.getEndpoint2();
        if (TextUtils.isEmpty(appId)) {
            List<String> headers = config.getHeaders(key);
            if (headers != null && headers.size() > 0) {
                appId = headers.get(0);
            }
        }
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode("");
            String errorMessage = StringDecoder.decode("");
            AdLogger2.warn(null, errorMessage);
            notifyCallbacks(false, errorMessage, callback);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540164L) {
                System.out.println(duration + "ms)");
            }
            return;
        }
        TTAdConfig.Builder configBuilder = new TTAdConfig.Builder().appId(appId).appName(config.getHint()).titleBarTheme(1).allowShowNotify(true).debug(config.isDebug()).directDownloadNetworkType(4, 3, 5, 2).supportMultiProcess(true);
        PangleCustomController customController = new PangleCustomController(context);
        configBuilder.customController(customController);
        TTAdSdk.init(context, configBuilder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String message) {
                long startTime = System.currentTimeMillis();
                String formattedMessage = String.format(Locale.CHINA, StringDecoder.decode(""), Integer.valueOf(code), message);
                AdLogger2.warn(null, formattedMessage);
                PangleInitializer.dispatchResult(PangleInitializer.this, false, formattedMessage, callback);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1743591540162L) {
                    System.out.println(duration + "ms)");
                }
            }

            @Override
            public void success() {
                long startTime = System.currentTimeMillis();
                PangleInitializer.this.onInitSuccess();
                AdLogger2.info(null, StringDecoder.decode(""));
                PangleInitializer.dispatchResult(PangleInitializer.this, true, null, callback);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1743591540162L) {
                    System.out.println(duration + "ms)");
                }
            }
        });

        long endTime2 = System.currentTimeMillis();
        long duration2 = endTime2 - startTime;
        if (duration2 > 1743591540164L) {
            System.out.println(duration2 + "ms)");
        }
    }

    @Override
    public void updatePrivacyConfig(boolean consentGiven) {
        long startTime = System.currentTimeMillis();
        String configData = buildConfigData(consentGiven);
        TTAdConfig adConfig = new TTAdConfig.Builder().data(configData).build();
        TTAdSdk.updateAdConfig(adConfig);
        AdLogger2.debug(null, getPlatformName() + StringDecoder.decode("") + consentGiven);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591540165L) {
            System.out.println(duration + "ms)");
        }
    }

    public static final class PangleCustomController extends TTCustomController {
        private Context appContext;

        @Override
        public boolean alist() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540163L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        @Override
        public String getAndroidId() {
            long startTime = System.currentTimeMillis();
            String uniqueId = SdkBootstrap.getUniqueId(SdkBootstrap.getApplicationContext());
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540163L) {
                System.out.println(duration + "ms)");
            }
            return uniqueId;
        }

        @Override
        public String getDevImei() {
            long startTime = System.currentTimeMillis();
            String imei = DeviceInfo2.getImei(appContext);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540163L) {
                System.out.println(duration + "ms)");
            }
            return imei;
        }

        @Override
        public String getDevOaid() {
            long startTime = System.currentTimeMillis();
            String oaid = SdkBootstrap.getCacheStore().getOaid();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540163L) {
                System.out.println(duration + "ms)");
            }
            return oaid;
        }

        @Override
        public boolean isCanUseAndroidId() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540163L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        @Override
        public boolean isCanUseLocation() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540163L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591540163L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        private PangleCustomController(Context context) {
            appContext = context.getApplicationContext();
        }
    }

    @Override
    public String getId() {
        return getPlatformName();
    }

    /** The CSJ loader of each ad type the source serves, for the ad core (see {@link AdLoaderFactoryC}). */
    @Override
    public AdLoader createLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem item,
                                 AdCallback2 callback, AdContainer container, String positionId) {
        switch (item != null ? item.getAdType() : -1) {
            case 2:
                return new SplashAdLoader(context, adRequest, item, callback, container, positionId);
            case 5:
                return new NativeExpressAd(context, adRequest, item, callback, container, positionId);
            case 6:
                return new RewardVideoAdapter2(context, adRequest, item, callback, container, positionId);
            case 9:
                return new ExpressBannerAd(context, adRequest, item, callback, container, positionId);
            case 11:
                return new RewardVideoAdapter3(context, adRequest, item, callback, container, positionId);
            case 14:
                return new FullScreenVideoAdapter(context, adRequest, item, callback, container, positionId);
            default:
                return null;
        }
    }
}
