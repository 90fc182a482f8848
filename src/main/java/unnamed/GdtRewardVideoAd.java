package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class GdtRewardVideoAd extends BaseRewardBidAd {

    private UnifiedInterstitialAD interstitialAd;

    public GdtRewardVideoAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem item, AdCallback2 adCallback, AdContainer container, String adSourceName) {
        super(context, adRequest, item, adCallback, container, adSourceName);
    }

    // Static accessors used by the SDK listeners below.
    public static AdCallback2 getAdListener(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static void reportError(GdtRewardVideoAd ad, String message) {
        ad.notifyFailure(message);
    }

    public static boolean setLoaded(GdtRewardVideoAd ad, boolean loaded) {
        ad.ready = loaded;
        return loaded;
    }

    public static AdCallback2 getAdCallback(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static AdCallback2 getAdDelegate(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static AdCallback2 getAdObserver(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static AdCallback2 getAdHandler(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static AdCallback2 getAdReceiver(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static AdCallback2 getAdSink(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static void clearAdState(GdtRewardVideoAd ad) {
        ad.releaseAd();
    }

    public static AdCallback2 getAdTarget(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static AdCallback2 getAdConsumer(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static AdCallback2 getAdSubscriber(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static AdCallback2 getAdResponder(GdtRewardVideoAd ad) {
        return ad.adCallback;
    }

    public static UnifiedInterstitialAD getInterstitialAd(GdtRewardVideoAd ad) {
        return ad.interstitialAd;
    }

    @Override
    public void onAdLoadSuccess() {
        LiteAbstractAD ad = interstitialAd;
        if (ad != null) {
            ad.sendWinNotification(clearPriceCents);
        }
    }

    @Override
    public void onAdLoadFailed(String errorMsg, int errorCode) {
        if (interstitialAd != null) {
            AdLogger2.logError(LOG_TAG, StringDecoder.decode("") + getBidInfo().getPrice() + StringDecoder.decode("") + adPositionId + StringDecoder.decode("") + errorMsg + StringDecoder.decode("") + errorCode);
            interstitialAd.sendLossNotification(errorCode, 1, errorMsg);
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildBidJson();
    }

    public JSONObject buildBidJson() throws Throwable {
        return parseBidResponse(interstitialAd);
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void onBidFailed() {
        if (getActivity() == null) {
            String error = StringDecoder.decode("");
            AdLogger2.logInfo(LOG_TAG, error);
            releaseAd();
            this.notifyFailure(error);
            if (SdkBootstrap.getAdConfig().isToastEnabled()) {
                Toast.makeText(appContext, StringDecoder.decode("") + getAdSourceName() + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onNoAD(AdError adError) {
                reportBidStatus("", 0, 3);
                AdLogger2.logInfo(null, StringDecoder.decode("") + adError.getErrorMsg());
                clearAdState(GdtRewardVideoAd.this);
                GdtRewardVideoAd.reportError(GdtRewardVideoAd.this, adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                AdLogger2.logInfo(null, StringDecoder.decode(""));
                onBidResult(getInterstitialAd(GdtRewardVideoAd.this).getECPM(), getInterstitialAd(GdtRewardVideoAd.this).getECPMLevel());
                setExtras(getInterstitialAd(GdtRewardVideoAd.this).getExtraInfo());
                setLoaded(GdtRewardVideoAd.this, true);
                if (getAdListener(GdtRewardVideoAd.this) != null) {
                    getAdSubscriber(GdtRewardVideoAd.this).onAdLoaded();
                }
                getInterstitialAd(GdtRewardVideoAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AdLogger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        AdLogger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        AdLogger2.logInfo(null, StringDecoder.decode("") + duration);
                    }

                    @Override
                    public void onVideoStart() {
                        AdLogger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        AdLogger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger2.logInfo(null, StringDecoder.decode(""));
                        if (getAdConsumer(GdtRewardVideoAd.this) != null) {
                            getAdHandler(GdtRewardVideoAd.this).onComplete();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        AdLogger2.logInfo(null, StringDecoder.decode("") + (adError != null ? StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AdLogger2.logInfo(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AdLogger2.logInfo(null, StringDecoder.decode(""));
                    }
                });
            }

            @Override
            public void onADExposure() {
                AdLogger2.logInfo(null, StringDecoder.decode(""));
                if (getAdSink(GdtRewardVideoAd.this) != null) {
                    getAdObserver(GdtRewardVideoAd.this).onAdExposed();
                }
            }

            @Override
            public void onADClicked() {
                AdLogger2.logInfo(null, StringDecoder.decode(""));
                if (getAdDelegate(GdtRewardVideoAd.this) != null) {
                    getAdResponder(GdtRewardVideoAd.this).onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onADOpened() {
                AdLogger2.logInfo(null, StringDecoder.decode(""));
            }

            @Override
            public void onADClosed() {
                AdLogger2.logInfo(null, StringDecoder.decode(""));
                if (getAdReceiver(GdtRewardVideoAd.this) != null) {
                    getAdCallback(GdtRewardVideoAd.this).markClosed();
                    getAdTarget(GdtRewardVideoAd.this).onAdClosed();
                }
            }

            @Override
            public void onVideoCached() {
                AdLogger2.logInfo(null, StringDecoder.decode(""));
            }
        };

        Activity activity = getActivity();
        if (TextUtils.isEmpty(slotId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, adPositionId, adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, adPositionId, adListener, null, slotId);
        }
        applyVideoOption();
        interstitialAd.loadFullScreenAD();
    }

    private void applyVideoOption() {
        // 0 keeps the SDK default; 1 plays muted, any other value plays with sound.
        if (interstitialAd == null || muteFlag == 0) {
            return;
        }
        boolean muted = muteFlag == 1;
        VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
        interstitialAd.setVideoOption(videoOption);
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
