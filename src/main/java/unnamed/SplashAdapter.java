package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class SplashAdapter extends BiddingAdLoader {

    private SplashAd splashAd;

    public SplashAdapter(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdCallback2 listener, AdContainer adInfo, String posId) {
        super(context, request, positionConfigItem, listener, adInfo, posId);
    }

    @Override
    public void showAd(Activity activity) {
        if (container.getActivity() == null) {
            String errorInfo = StringDecoder.decode("");
            AdLogger2.error(posId, errorInfo);
            reportShowFailure(errorInfo);
            return;
        }
        splashAd.show(container.getActivity());
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder paramBuilder = buildRequestParams()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""));

        splashAd = new SplashAd(context.getApplicationContext(), adPlaceId, paramBuilder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdCacheSuccess() {
                AdLogger2.info(getPosIdForCache(SplashAdapter.this), StringDecoder.decode(""));
                updatePrice(getSplashAd(SplashAdapter.this).getPECPM(), getSplashAd(SplashAdapter.this).getECPMLevel());
                if (getLoadListener(SplashAdapter.this) != null) {
                    getLoadCallback(SplashAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                AdLogger2.info(getPosIdForClick(SplashAdapter.this), StringDecoder.decode(""));
                if (getClickListener(SplashAdapter.this) != null) {
                    getClickCallback(SplashAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                AdLogger2.info(getPosIdForDismiss(SplashAdapter.this), StringDecoder.decode(""));
                if (getCloseListener(SplashAdapter.this) != null) {
                    getCloseCallback(SplashAdapter.this).onAdClosed();
                }
            }

            @Override
            public void onAdExposed() {
                AdLogger2.info(getPosIdForExpose(SplashAdapter.this), StringDecoder.decode(""));
            }

            @Override
            public void onAdFailed(String s) {
                AdLogger2.error(getPosIdForFailed(SplashAdapter.this), StringDecoder.decode("") + s);
                notifyFailure(SplashAdapter.this, s);
                runFallback(SplashAdapter.this);
            }

            @Override
            public void onAdPresent() {
                AdLogger2.info(getPosIdForPresent(SplashAdapter.this), StringDecoder.decode(""));
                if (getPresentListener(SplashAdapter.this) != null) {
                    getPresentCallback(SplashAdapter.this).onAdPresent();
                }
            }

            @Override
            public void onAdSkip() {
                AdLogger2.info(getPosIdForSkip(SplashAdapter.this), StringDecoder.decode(""));
                if (getSkipListener(SplashAdapter.this) != null) {
                    getSkipCallback(SplashAdapter.this).onSkippedVideo();
                }
            }

            @Override
            public void onLpClosed() {
                AdLogger2.info(getPosIdForLpClosed(SplashAdapter.this), StringDecoder.decode(""));
            }
        });
        splashAd.setAppSid(SdkBootstrap.getAdConfig().getAppSid());
        splashAd.load();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public boolean isBiddingSupported() {
        return super.isBiddingSupported();
    }

    @Override
    public Object createSdkAd() throws Throwable {
        // Reads the ad object held inside the SDK's splash wrapper
        Object ad = ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringDecoder.decode("")).get())
                .field(StringDecoder.decode("")).get();
        return ad;
    }

    @Override
    public Object getSdkAd() {
        return splashAd;
    }

    public static AdCallback2 getLoadListener(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static SplashAd getSplashAd(SplashAdapter adapter) {
        return adapter.splashAd;
    }

    public static AdCallback2 getClickListener(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static String getPosIdForExpose(SplashAdapter adapter) {
        return adapter.posId;
    }

    public static String getPosIdForFailed(SplashAdapter adapter) {
        return adapter.posId;
    }

    public static AdCallback2 getSkipListener(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static AdCallback2 getCloseListener(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static String getPosIdForPresent(SplashAdapter adapter) {
        return adapter.posId;
    }

    public static AdCallback2 getLoadCallback(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static void notifyFailure(SplashAdapter adapter, String error) {
        adapter.reportFailure(error);
    }

    public static AdCallback2 getSkipCallback(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static String getPosIdForSkip(SplashAdapter adapter) {
        return adapter.posId;
    }

    public static AdCallback2 getPresentCallback(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static String getPosIdForDismiss(SplashAdapter adapter) {
        return adapter.posId;
    }

    public static String getPosIdForLpClosed(SplashAdapter adapter) {
        return adapter.posId;
    }

    public static void runFallback(SplashAdapter adapter) {
        adapter.tryNextAdSource();
    }

    public static AdCallback2 getCloseCallback(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static String getPosIdForCache(SplashAdapter adapter) {
        return adapter.posId;
    }

    public static AdCallback2 getPresentListener(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static AdCallback2 getClickCallback(SplashAdapter adapter) {
        return adapter.callback;
    }

    public static String getPosIdForClick(SplashAdapter adapter) {
        return adapter.posId;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
