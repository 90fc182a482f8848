package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd extends BiddingAdLoader {

    private final BaiduNativeManager nativeManager;
    private NativeResponse adResponse;

    public BaiduFeedAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem configItem, AdCallback2 callback2, AdContainer adContainer, String str) {
        super(context, adRequest, configItem, callback2, adContainer, str);
        this.nativeManager = new BaiduNativeManager(context, this.appId, true);
    }

    @Override
    public boolean isBiddingSupported() {
        long nanoTime = System.currentTimeMillis();
        boolean isBiddingSupported = super.isBiddingSupported();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return isBiddingSupported;
    }

    @Override
    public void loadAd() {
        long nanoTime = System.currentTimeMillis();
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        // 16:9 ad size based on the screen width
        RequestParameters build = buildRequestParams().setWidth(appScreenWidth).setHeight((int) (((float) appScreenWidth) / 1.7777778f)).build();
        nativeManager.setAppSid(SdkBootstrap.getAdConfig().getAppSid());
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {


            @Override
            public void onNativeFail(int i, String str, NativeResponse nativeResponse) {
                long nanoTime = System.currentTimeMillis();
                String str2 = i + StringDecoder.decode("") + str;
                AdLogger2.logError(getAdPlacement(BaiduFeedAd.this), StringDecoder.decode("") + str2);
                setErrorMsg(BaiduFeedAd.this, str2);
                notifyNoAd(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - nanoTime;
                if (elapsed > 1743591532220L)
                    System.out.println(elapsed + "ms)");
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long nanoTime = System.currentTimeMillis();
                AdLogger2.logInfo(getCodeId(BaiduFeedAd.this), StringDecoder.decode(""));
                if (list == null || list.size() == 0) {
                    String decode = StringDecoder.decode("");
                    setNoAdMessage(BaiduFeedAd.this, decode);
                    notifyNoAdFailed(BaiduFeedAd.this);
                } else {
                    setAdResponse(BaiduFeedAd.this, list.get(0));
                    BaiduFeedAd baiduFeedAd = BaiduFeedAd.this;
                    baiduFeedAd.updatePrice(getAdResponse(baiduFeedAd).getPECPM(), getAdResponse(BaiduFeedAd.this).getECPMLevel());
                    setFeedAd(BaiduFeedAd.this, new BaiduFeedAdWrapper(getContext(BaiduFeedAd.this), getAdResponse(BaiduFeedAd.this), getAdListener(BaiduFeedAd.this)));
                    ((XAdNativeResponse) getAdResponse(BaiduFeedAd.this)).preloadVideoMaterial();
                    if (getAdListenerRef(BaiduFeedAd.this) != null) {
                        getListener(BaiduFeedAd.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - nanoTime;
                if (elapsed > 1743591532220L)
                    System.out.println(elapsed + "ms)");
            }

            @Override
            public void onVideoDownloadSuccess() {
                long nanoTime = System.currentTimeMillis();
                AdLogger2.logInfo(getPosId(BaiduFeedAd.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - nanoTime;
                if (elapsed > 1743591532220L)
                    System.out.println(elapsed + "ms)");
            }

            @Override
            public void onVideoDownloadFailed() {
                long nanoTime = System.currentTimeMillis();
                AdLogger2.logInfo(getAdSlotId(BaiduFeedAd.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - nanoTime;
                if (elapsed > 1743591532220L)
                    System.out.println(elapsed + "ms)");
            }

            @Override
            public void onLpClosed() {
                long nanoTime = System.currentTimeMillis();
                AdLogger2.logInfo(getSlotId(BaiduFeedAd.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - nanoTime;
                if (elapsed > 1743591532220L)
                    System.out.println(elapsed + "ms)");
            }

            @Override
            public void onNoAd(int i, String str, NativeResponse nativeResponse) {
                long nanoTime = System.currentTimeMillis();
                String str2 = i + StringDecoder.decode("") + str;
                AdLogger2.logError(getPlacementId(BaiduFeedAd.this), StringDecoder.decode("") + str2);
                setLoadError(BaiduFeedAd.this, str2);
                notifyLoadFailed(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - nanoTime;
                if (elapsed > 1743591532220L)
                    System.out.println(elapsed + "ms)");
            }
        });
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
    }

    public static AdCallback2 getAdListenerRef(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        AdCallback2 adCallback2 = baiduFeedAd.callback;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return adCallback2;
    }


    public static void notifyNoAd(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        baiduFeedAd.onLoadFailed();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
    }


    public static String getCodeId(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        String str = baiduFeedAd.posId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return str;
    }

    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return context;
    }


    public static NativeResponse setAdResponse(BaiduFeedAd baiduFeedAd, NativeResponse nativeResponse) {
        long nanoTime = System.currentTimeMillis();
        baiduFeedAd.adResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return nativeResponse;
    }

    public static String getPosId(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        String str = baiduFeedAd.posId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return str;
    }

    @Override
    public Object createSdkAd() throws Throwable {
        long nanoTime = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect(adResponse).field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return obj;
    }

    @Override
    public Object getSdkAd() {
        long nanoTime = System.currentTimeMillis();
        NativeResponse nativeResponse = adResponse;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return nativeResponse;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long nanoTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return adSourceType;
    }

    public static void setLoadError(BaiduFeedAd baiduFeedAd, String str) {
        long nanoTime = System.currentTimeMillis();
        baiduFeedAd.setErrorMessage(str);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
    }

    @Override
    public boolean isAvailable() {
        long nanoTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return true;
    }

    public static String getPlacementId(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        String str = baiduFeedAd.posId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return str;
    }

    public static void notifyNoAdFailed(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        baiduFeedAd.onLoadFailed();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
    }

    public static void notifyLoadFailed(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        baiduFeedAd.onLoadFailed();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
    }


    @Override
    public void showAd(Activity activity) {
        long nanoTime = System.currentTimeMillis();
        if (adContainer == null || adContainer.getAdLoader() == null) {
            String decode = StringDecoder.decode("");
            AdLogger2.logError(posId, decode);
            setErrorMessage(decode);
            onLoadFailed();
        } else {
            if (feedAd != null) {
                if (feedAd instanceof BaiduFeedAdWrapper) {
                    ((BaiduFeedAdWrapper) feedAd).show(activity);
                }
                feedAd.setLoadListener(new AdLoadListener2(callback, null) {
                    @Override
                    public void onAdLoaded() {
                        long nanoTime = System.currentTimeMillis();
                        super.onAdLoaded();
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1743591532220L)
                            System.out.println(elapsed + "ms)");
                    }
                });
            }
            displayAd();
        }
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
    }

    public static String getSlotId(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        String str = baiduFeedAd.posId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return str;
    }


    public static void setNoAdMessage(BaiduFeedAd baiduFeedAd, String str) {
        long nanoTime = System.currentTimeMillis();
        baiduFeedAd.setErrorMessage(str);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
    }

    public static AdCallback2 getAdListener(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        AdCallback2 adCallback2 = baiduFeedAd.callback;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return adCallback2;
    }

    public static String getAdPlacement(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        String str = baiduFeedAd.posId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return str;
    }

    public static void setErrorMsg(BaiduFeedAd baiduFeedAd, String str) {
        long nanoTime = System.currentTimeMillis();
        baiduFeedAd.setErrorMessage(str);
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
    }


    public static NativeResponse getAdResponse(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAd.adResponse;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return nativeResponse;
    }

    public static AdCallback2 getListener(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        AdCallback2 adCallback2 = baiduFeedAd.callback;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return adCallback2;
    }

    public static String getAdSlotId(BaiduFeedAd baiduFeedAd) {
        long nanoTime = System.currentTimeMillis();
        String str = baiduFeedAd.posId;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return str;
    }

    public static NativeAdData setFeedAd(BaiduFeedAd baiduFeedAd, NativeAdData nativeAdData) {
        long nanoTime = System.currentTimeMillis();
        baiduFeedAd.feedAd = nativeAdData;
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1743591532221L)
            System.out.println(elapsed + "ms)");
        return nativeAdData;
    }

}
