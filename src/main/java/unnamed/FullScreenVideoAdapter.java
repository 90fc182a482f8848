package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends CsjBidAd {


    private TTFullScreenVideoAd fullScreenVideoAd;

    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter(Context context, AdRequest adInfoEntity, PositionConfigBean.PositionConfigItem definedAdRequest, AdCallback2 adCallback, AdContainer adInfo, String codeId) {
        super(context, adInfoEntity, definedAdRequest, adCallback, adInfo, codeId);
    }

    @Override
    public void onBidFailed() {
        TTAdNative ttAdNative = createAdNative2();
        ttAdNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger2.logError(positionId, toString() + StringDecoder.decode("") + codeId + StringDecoder.decode("") + slotName + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                destroyAd();
                reportLoadFailure(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                AdLogger2.logInfo(positionId, toString() + StringDecoder.decode("") + codeId + StringDecoder.decode("") + slotName);
                fullScreenVideoAd = ttFullScreenVideoAd;
                handleExtras(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger2.logInfo(positionId, StringDecoder.decode("") + codeId + StringDecoder.decode("") + slotName);
                        if (adListener != null) adListener.onAdShowed();
                        AdReporter.getInstance(application).reportAdShow(getInfo() != null ? getInfo().getAdId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger2.logInfo(positionId, StringDecoder.decode(""));
                        if (adListener != null) adListener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger2.logInfo(positionId, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger2.logInfo(positionId, StringDecoder.decode(""));
                        if (adListener != null) adListener.onVideoFinish();
                        AdReporter.getInstance(application).reportVideoFinish();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger2.logInfo(positionId, StringDecoder.decode(""));
                        if (adListener != null) adListener.onSkippedVideo();
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null)
                    adListener.onAdLoaded();
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger2.logInfo(positionId, toString() + StringDecoder.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public String getRequestToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildJsonObject();
    }

    public JSONObject buildJsonObject() throws Throwable {
        return parseJsonObject(fullScreenVideoAd);
    }
}
