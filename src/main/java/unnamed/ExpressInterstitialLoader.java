package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class ExpressInterstitialLoader extends BiddingAdLoader {

    private ExpressInterstitialAd expressAd;

    public ExpressInterstitialLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfigItem,
                                     AdCallback2 adCallback, AdContainer container, String posId) {
        super(context, request, positionConfigItem, adCallback, container, posId);
    }

    @Override
    public void load() {
        expressAd = new ExpressInterstitialAd(context, posId);
        expressAd.setAppSid(SdkBootstrap.getAdConfig().getAppSid());
        expressAd.setLoadListener(new ExpressInterstitialListener() {

            @Override
            public void onAdCacheSuccess() {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
            }

            @Override
            public void onAdCacheFailed() {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
            }

            @Override
            public void onAdClose() {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
                reportError(code, message);
                finishLoad();
            }

            @Override
            public void onADLoaded() {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
            }

            @Override
            public void onAdClick() {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
                reportError(code, message);
                finishLoad();
            }

            @Override
            public void onADExposed() {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdExposed();
                }
            }

            @Override
            public void onADExposureFailed() {
                callbackError(-100, StringDecoder.decode(""));
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                updatePrice(expressAd.getPECPM(), expressAd.getECPMLevel());
                if (adCallback != null) {
                    AdLogger2.logInfo(slotId, StringDecoder.decode(""));
                    adCallback.onAdLoaded();
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
            }

            @Override
            public void onLpClosed() {
                AdLogger2.logInfo(slotId, StringDecoder.decode(""));
            }
        });
        expressAd.setRequestParameters(buildRequestParams().build());
        expressAd.load();
    }

    @Override
    public void showAd(Activity context) {
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(context);
        } else {
            callbackError(-100, StringDecoder.decode(""));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isBiddingSupported() {
        return super.isBiddingSupported();
    }

    @Override
    public Object createSdkAd() throws Throwable {
        ReflectUtils baseAdParam = ReflectUtils.reflect(expressAd);
        Object aPrivateAd = baseAdParam.field(StringDecoder.decode("")).get();
        Object privateAd = ReflectUtils.reflect(aPrivateAd).field(StringDecoder.decode("")).get();
        return privateAd;
    }

    @Override
    public Object getSdkAd() {
        return expressAd;
    }
}
