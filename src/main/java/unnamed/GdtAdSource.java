package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class GdtAdSource extends AdRequest implements AdLoaderFactory2 {
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    private final Set<InitCallback> pendingCallbacks = new HashSet();
    private String appId;

    @Override
    public boolean isNativeType(int adType) {
        return adType == 6;
    }

    @Override
    public boolean isSupportedType(int adType) {
        return adType == 6 || adType == 12;
    }

    @Override
    public int getSdkVersionCode() {
        return 30921;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        super.onActivityCreate(activity);
        if (Build.VERSION.SDK_INT >= 23) {
            requestRequiredPermissions(activity);
        }
    }

    @TargetApi(23)
    private void requestRequiredPermissions(Activity activity) {
        List<String> needRequestPermissionsList = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            needRequestPermissionsList.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            needRequestPermissionsList.add(StringDecoder.decode(""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("")) != 0) {
            needRequestPermissionsList.add(StringDecoder.decode(""));
        }
        if (needRequestPermissionsList.size() > 0) {
            String[] permissions = new String[needRequestPermissionsList.size()];
            needRequestPermissionsList.toArray(permissions);
            activity.requestPermissions(permissions, 1024);
        }
    }

    @Override
    public String getSdkName() {
        return StringDecoder.decode("");
    }

    @Override
    public void initSdk(Context context, AdConfig config) {
        AdLogger2.info(null, StringDecoder.decode(""));
        loadAd(context, config, null);
    }

    @Override
    public void loadAd(Context context, AdConfig adConfig, InitCallback callback) {
        if (!this.initializing.compareAndSet(false, true)) {
            // A start is already under way: queue the callback, or answer it at once
            if (callback != null) {
                if (!isPrivacyAgreed()) {
                    synchronized (this.pendingCallbacks) {
                        this.pendingCallbacks.add(callback);
                    }
                    AdLogger2.info(null, StringDecoder.decode(""));
                    return;
                }
                callback.onResult(true, null);
                AdLogger2.info(null, StringDecoder.decode(""));
                return;
            }
            return;
        }
        String sdkName = StringDecoder.decode("");
        this.appId = adConfig.getAppId();
        if (TextUtils.isEmpty(this.appId)) {
            List<String> appIds = adConfig.getAppIds(sdkName);
            if (appIds != null && appIds.size() > 0) {
                this.appId = appIds.get(0);
            }
        }
        if (TextUtils.isEmpty(this.appId)) {
            String failMsg = StringDecoder.decode("");
            AdLogger2.error(null, failMsg);
            dispatchCallbacks(false, failMsg, callback);
            return;
        }
        Map<String, Boolean> data = new HashMap<>();
        data.put(StringDecoder.decode(""), false);
        GlobalSetting.setConvOptimizeInfo(data);
        Map<String, Boolean> enableInfoMap = new HashMap<>();
        enableInfoMap.put(StringDecoder.decode(""), false);
        enableInfoMap.put(StringDecoder.decode(""), false);
        if (SdkBootstrap.isFirstLaunch()) {
            enableInfoMap.put(StringDecoder.decode(""), false);
            enableInfoMap.put(StringDecoder.decode(""), false);
        }
        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.debug(null, StringDecoder.decode("") + enableInfoMap.toString());
        }
        GlobalSetting.setAgreeReadPrivacyInfo(enableInfoMap);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        MultiProcessFlag.setMultiProcess(true);
        GDTAdSdk.initWithoutStart(context, this.appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                AdLogger2.debug(null, GdtAdSource.this.getSdkName() + StringDecoder.decode("") + GdtAdSource.this.appId + StringDecoder.decode("") + isMainThread);
                Runnable task = () -> notifySuccess(callback);
                if (isMainThread) {
                    task.run();
                } else {
                    TaskRunner2.execute(task);
                }
            }

            @Override
            public void onStartFailed(Exception error) {
                boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                String failMsg = GdtAdSource.this.getSdkName() + StringDecoder.decode("") + GdtAdSource.this.appId + StringDecoder.decode("") + isMainThread;
                AdLogger2.error(null, failMsg);
                Runnable task = () -> notifyFailure(failMsg, callback);
                if (isMainThread) {
                    task.run();
                } else {
                    TaskRunner2.execute(task);
                }
            }

            private void notifySuccess(InitCallback callback2) {
                markInitialized();
                GdtAdSource.notifyInitResult(GdtAdSource.this, true, null, callback2);
            }

            private void notifyFailure(String failMsg2, InitCallback callback2) {
                GdtAdSource.notifyInitResult(GdtAdSource.this, false, failMsg2, callback2);
            }
        });
    }

    public static void notifyInitResult(GdtAdSource source, boolean isSuccess, String failMsg, InitCallback callback) {
        source.dispatchCallbacks(isSuccess, failMsg, callback);
    }

    public static String getAppId(GdtAdSource source) {
        return source.appId;
    }

    private void dispatchCallbacks(boolean isSuccess, String failMsg, InitCallback callback) {
        boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.debug(null, getSdkName() + StringDecoder.decode("") + this.appId + StringDecoder.decode("") + isMainThread);
        }
        this.initializing.set(false);
        if (callback != null) {
            callback.onResult(isSuccess, failMsg);
        }
        synchronized (this.pendingCallbacks) {
            if (this.pendingCallbacks.size() > 0) {
                for (InitCallback pending : this.pendingCallbacks) {
                    pending.onResult(isSuccess, failMsg);
                }
                this.pendingCallbacks.clear();
            }
        }
    }

    @Override
    public String getAdSourceName() {
        return StringDecoder.decode("");
    }

    @Override
    public void setPrivacyAgreed(boolean agreed) {
        GlobalSetting.setAgreePrivacyStrategy(agreed);
        AdLogger2.warn(null, getSdkName() + StringDecoder.decode("") + agreed);
    }

    public String logAppId() {
        AdLogger2.debug(null, getSdkName() + StringDecoder.decode("") + this.appId);
        return this.appId;
    }

    @Override
    public String getId() {
        return getAdSourceName();
    }

    /** The GDT loader of each ad type the source serves, for the ad core (see {@link AdLoaderFactoryC}). */
    @Override
    public AdLoader createLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem item,
                                 AdCallback2 callback, AdContainer container, String positionId) {
        switch (item != null ? item.getAdType() : -1) {
            case 2:
                return new GdtSplashAd(context, adRequest, item, callback, container, positionId);
            case 3:
                return new GdtInterstitialAd(context, adRequest, item, callback, container, positionId);
            case 6:
                return new RewardVideoAdapter(context, adRequest, item, callback, container, positionId);
            case 11:
                return new GdtRewardVideoAd(context, adRequest, item, callback, container, positionId);
            case 14:
                return new InterstitialAdLoader(context, adRequest, item, callback, container, positionId);
            default:
                return null;
        }
    }
}
