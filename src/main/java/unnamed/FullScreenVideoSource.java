package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class FullScreenVideoSource extends BiddingAdLoader {

    private FullScreenVideoAd fullScreenAd;

    public FullScreenVideoSource(Context context, AdRequest request, PositionConfigBean.PositionConfigItem positionConfig, AdCallback2 callback, AdContainer adContainer, String slotId) {
        super(context, request, positionConfig, callback, adContainer, slotId);

    }

    @Override
    public void showAd(Activity context) {
        fullScreenAd.show();
    }

    @Override
    public boolean isBiddingSupported() {
        return super.isBiddingSupported();
    }

    @Override
    public void loadAd() {
        fullScreenAd = new FullScreenVideoAd(context, posId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                AdLogger2.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onShow();
                }
            }

            @Override
            public void onAdClick() {
                AdLogger2.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                AdLogger2.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String s) {
                AdLogger2.error(logTag, StringDecoder.decode("") + s);
                reportAdError(s);
                releaseAdQuietly();
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger2.log(logTag, StringDecoder.decode(""));
                updatePrice(fullScreenAd.getPECPM(), fullScreenAd.getECPMLevel());
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger2.error(logTag, StringDecoder.decode(""));
                reportAdError(StringDecoder.decode(""));
                releaseAdQuietly();
            }

            @Override
            public void playCompletion() {
                AdLogger2.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onComplete();
                }
            }

            @Override
            public void onAdSkip(float v) {
                AdLogger2.log(logTag, StringDecoder.decode(""));
                if (adCallback != null) {
                    adCallback.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                AdLogger2.log(logTag, StringDecoder.decode(""));

            }
        }, false);
        fullScreenAd.setRequestParameters(buildRequestParams().build());
        fullScreenAd.setAppSid(SdkBootstrap.getAdConfig().getAppSid());
        fullScreenAd.load();
    }

    @Override
    public Object createSdkAd() throws Throwable {
        // reads a nested object of the SDK ad through two levels of reflection
        final Object inner = ReflectUtils.reflect(fullScreenAd).field(StringDecoder.decode("")).get();
        return ReflectUtils.reflect(inner).field(StringDecoder.decode("")).get();
    }

    @Override
    public Object getSdkAd() {
        return fullScreenAd;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }
}
