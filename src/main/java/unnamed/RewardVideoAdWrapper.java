package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class RewardVideoAdWrapper extends BiddingAdLoader {

    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback2 adCallback, AdContainer adContainer, String positionId) {
        super(context, adRequest, positionConfigItem, adCallback, adContainer, positionId);
    }

    @Override
    public void loadAd() {
        (this.rewardVideoAd = new RewardVideoAd(this.context, this.adUnitId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                AdLogger2.info(logTag, StringDecoder.decode(""));
                if (adListener != null){
                    adListener.onShow();
                }
            }

            @Override
            public void onAdFailed(String message) {
                AdLogger2.error(logTag, StringDecoder.decode("") + message);
                setFailReason(message);
                destroyAd();
            }

            @Override
            public void onAdLoaded() {
                AdLogger2.info(logTag, StringDecoder.decode(""));
                RewardVideoAdWrapper.this.updatePrice(rewardVideoAd.getPECPM(), rewardVideoAd.getECPMLevel());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                AdLogger2.info(logTag, StringDecoder.decode(""));
                if (adListener != null){
                    adListener.onAdClicked();
                }
            }

            @Override
            public void playCompletion() {
                AdLogger2.info(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onComplete();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                AdLogger2.info(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.release();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                AdLogger2.info(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger2.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger2.error(logTag, StringDecoder.decode(""));
                setFailReason(StringDecoder.decode(""));
                destroyAd();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                AdLogger2.info(logTag, StringDecoder.decode("") + rewardVerify);
                if (adListener != null) {
                    if(rewardVerify){
                        AdLogger2.info(logTag, StringDecoder.decode(""));
                        adListener.onReward();
                    }else if (adListener instanceof AdCallbackListener) {
                        ((AdCallbackListener) adListener).onError(new AdError2(-500, StringDecoder.decode("")));
                    }
                }
            }
        }, false)).setAppSid(SdkBootstrap.getAdConfig().getAppSid());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(this.getUserId());
        this.rewardVideoAd.setExtraInfo(this.buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(this.buildRequestParams().build());
        this.rewardVideoAd.load();
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        this.rewardVideoAd.show();
    }

    @Override
    public boolean isBiddingSupported() {
        return super.isBiddingSupported();
    }

    // Reads the SDK's inner ad object through reflection.
    @Override
    public Object createSdkAd() throws Throwable {
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get();
    }

    @Override
    public Object getSdkAd() {
        return this.rewardVideoAd;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
