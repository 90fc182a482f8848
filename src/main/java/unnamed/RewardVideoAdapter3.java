package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class RewardVideoAdapter3 extends CsjBidAd {

    private TTFullScreenVideoAd ad;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public RewardVideoAdapter3(Context application, AdRequest reward, PositionConfigBean.PositionConfigItem callback, AdCallback2 reward2, AdContainer container, String placementId) {

        super(application, reward, callback, reward2, container, placementId);

    }

    @Override


    public Object getExtraData() throws Throwable {

        return buildExtraInfo();

    }

    @Override


    public void showAd(Activity activity) {

        if (ad != null && activity != null) {

            ad.setDownloadListener(new AdDownloadListener(this));

            ad.setFullScreenVideoAdInteractionListener(interactionListener);

            ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

        }

    }

    @Override


    public boolean isAvailable() {

        return true;

    }

    @Override


    public void onBidFailed() {

        AdSlot slot = buildAdSlot4();

        createAdNative2().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {

            @Override


            public void onError(int code, String message) {

                AdLogger2.logError(getSourceName6(RewardVideoAdapter3.this), toString() + StringDecoder.decode("") + getPlacementId(RewardVideoAdapter3.this) + StringDecoder.decode("") + getCodeId(RewardVideoAdapter3.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + message);

                RewardVideoAdapter3.this.destroy();

                notifyError(RewardVideoAdapter3.this, code + StringDecoder.decode("") + message);

            }

            @Override


            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override


            public void onFullScreenVideoCached() {

                AdLogger2.logInfo(getSourceName4(RewardVideoAdapter3.this), toString() + StringDecoder.decode(""));

            }

            @Override


            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

                AdLogger2.logInfo(getSourceName(RewardVideoAdapter3.this), toString() + StringDecoder.decode("") + getPlacementId2(RewardVideoAdapter3.this) + StringDecoder.decode("") + getCodeId2(RewardVideoAdapter3.this));

                setAd(RewardVideoAdapter3.this, ad);

                handleExtras(getAd(RewardVideoAdapter3.this).getMediaExtraInfo());

                getAd(RewardVideoAdapter3.this).setDownloadListener(new AdDownloadListener(RewardVideoAdapter3.this));

                setInteractionListener(RewardVideoAdapter3.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override


                    public void onAdShow() {

                        AdLogger2.logInfo(getSourceName3(RewardVideoAdapter3.this), StringDecoder.decode("") + getPlacementId3(RewardVideoAdapter3.this) + StringDecoder.decode("") + getCodeId3(RewardVideoAdapter3.this));

                        if (getCallback3(RewardVideoAdapter3.this) != null) {

                            getCallback12(RewardVideoAdapter3.this).onAdShowed();

                        }

                        AdReporter.getInstance(getApplication(RewardVideoAdapter3.this)).reportShow(getReward2(RewardVideoAdapter3.this) != null ? getReward(RewardVideoAdapter3.this).getId() : "");

                    }

                    @Override


                    public void onAdVideoBarClick() {

                        AdLogger2.logInfo(getSourceName7(RewardVideoAdapter3.this), StringDecoder.decode(""));

                        if (getCallback13(RewardVideoAdapter3.this) != null) {

                            getCallback10(RewardVideoAdapter3.this).onAdClicked();

                        }

                    }

                    @Override


                    public void onAdClose() {

                        AdLogger2.logInfo(getSourceName2(RewardVideoAdapter3.this), StringDecoder.decode(""));

                        if (getCallback11(RewardVideoAdapter3.this) != null) {

                            getCallback8(RewardVideoAdapter3.this).onRewardFinish();

                            getCallback9(RewardVideoAdapter3.this).onAdClosed();

                        }

                    }

                    @Override


                    public void onVideoComplete() {

                        AdLogger2.logInfo(getSourceName5(RewardVideoAdapter3.this), StringDecoder.decode(""));

                        if (getCallback6(RewardVideoAdapter3.this) != null) {

                            getCallback7(RewardVideoAdapter3.this).onVideoFinish();

                        }

                        // Report FINISH

                        AdReporter.getInstance(getApplication2(RewardVideoAdapter3.this)).reportVideoFinish();

                    }

                    @Override


                    public void onSkippedVideo() {

                        AdLogger2.logInfo(getSourceName8(RewardVideoAdapter3.this), StringDecoder.decode(""));

                        if (getCallback4(RewardVideoAdapter3.this) != null) {

                            getCallback2(RewardVideoAdapter3.this).onSkippedVideo();

                        }

                    }

                });

                getAd(RewardVideoAdapter3.this).setFullScreenVideoAdInteractionListener(getInteractionListener(RewardVideoAdapter3.this));

                if (getCallback5(RewardVideoAdapter3.this) != null) {

                    getCallback(RewardVideoAdapter3.this).onAdLoaded();

                }

            }

        });

    }

    @Override


    public String getRequestToken() {

        AdSlot slot = buildAdSlot4();

        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 8);

    }

    @Override


    public AdSourceType getAdSourceType() {

        return AdSourceType.REWARD_VIDEO;

    }

    public JSONObject buildExtraInfo() throws Throwable {

        return parseJsonObject(ad);

    }

    private AdSlot buildAdSlot4() {

        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(500, 500).setSupportDeepLink(true).setOrientation(1);

        if (!TextUtils.isEmpty(slotId)) {

            builder.withBid(slotId);

        }

        configureBuilder(builder);

        return builder.build();

    }

    public static AdContainer getReward(RewardVideoAdapter3 container) {

        return container.container;

    }

    public static AdContainer getReward2(RewardVideoAdapter3 container) {

        return container.container;

    }

    public static String getSourceName(RewardVideoAdapter3 container) {

        return container.slotName;

    }

    public static String getCodeId(RewardVideoAdapter3 container) {

        return container.codeId;

    }

    public static AdCallback2 getCallback11(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(RewardVideoAdapter3 container) {

        return container.interactionListener;

    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(RewardVideoAdapter3 container, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {

        container.interactionListener = listener;

        return listener;

    }

    public static AdCallback2 getCallback6(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static AdCallback2 getCallback8(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static AdCallback2 getCallback2(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static AdCallback2 getCallback(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static AdCallback2 getCallback13(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static String getSourceName7(RewardVideoAdapter3 container) {

        return container.slotName;

    }

    public static AdCallback2 getCallback7(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static AdCallback2 getCallback3(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static String getSourceName3(RewardVideoAdapter3 container) {

        return container.slotName;

    }

    public static String getCodeId3(RewardVideoAdapter3 container) {

        return container.codeId;

    }

    public static String getSourceName2(RewardVideoAdapter3 container) {

        return container.slotName;

    }

    public static String getPlacementId3(RewardVideoAdapter3 container) {

        return container.adPositionId;

    }

    public static AdCallback2 getCallback12(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static String getSourceName4(RewardVideoAdapter3 container) {

        return container.slotName;

    }

    public static String getSourceName5(RewardVideoAdapter3 container) {

        return container.slotName;

    }

    public static String getSourceName8(RewardVideoAdapter3 container) {

        return container.slotName;

    }

    public static TTFullScreenVideoAd getAd(RewardVideoAdapter3 container) {

        return container.ad;

    }

    public static TTFullScreenVideoAd setAd(RewardVideoAdapter3 container, TTFullScreenVideoAd ad) {

        container.ad = ad;

        return ad;

    }

    public static AdCallback2 getCallback4(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static AdCallback2 getCallback10(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static String getCodeId2(RewardVideoAdapter3 container) {

        return container.codeId;

    }

    public static AdCallback2 getCallback9(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static AdCallback2 getCallback5(RewardVideoAdapter3 container) {

        return container.callback;

    }

    public static String getPlacementId2(RewardVideoAdapter3 container) {

        return container.adPositionId;

    }

    public static String getSourceName6(RewardVideoAdapter3 container) {

        return container.slotName;

    }

    public static Application getApplication(RewardVideoAdapter3 container) {

        return container.application;

    }

    public static Application getApplication2(RewardVideoAdapter3 container) {

        return container.application;

    }

    public static String getPlacementId(RewardVideoAdapter3 container) {

        return container.adPositionId;

    }

    public static void destroyAd(RewardVideoAdapter3 container) {

        container.destroy();

    }

    public static void notifyError(RewardVideoAdapter3 container, String value) {

        container.reportError(value);

    }

}
