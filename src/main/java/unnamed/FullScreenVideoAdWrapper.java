package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

@Deprecated
public class FullScreenVideoAdWrapper extends CsjBidAd{
    private TTFullScreenVideoAd fullScreenAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdWrapper(Context context ,AdRequest params,
                                    PositionConfigBean.PositionConfigItem configItem,
                                    AdCallback2 adCallback, AdContainer container, String requestTag) {
        super(context ,params, configItem, adCallback, container, requestTag);
    }

    @Override
    public void showAd(Activity activity) {
        long start=System.currentTimeMillis();
        if (fullScreenAd != null && activity != null) {
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity);
        }
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
    }

    @Override
    public boolean isReady2() {
        long start=System.currentTimeMillis();
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return true;
    }
    @Override
    public String getRequestToken() {
        long start=System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return biddingToken;
    }

    @Override
    public void onBidFailed() {
        long start=System.currentTimeMillis();
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start=System.currentTimeMillis();
                AdLogger2.logError(FullScreenVideoAdWrapper.getAdSlotName(FullScreenVideoAdWrapper.this),
                        this.toString() + StringDecoder.decode("")
                        + FullScreenVideoAdWrapper.getPositionId(FullScreenVideoAdWrapper.this) + StringDecoder.decode("")
                        + FullScreenVideoAdWrapper.getRequestId(FullScreenVideoAdWrapper.this) + StringDecoder.decode("") + code
                        + StringDecoder.decode("") + message);
                FullScreenVideoAdWrapper.reset(FullScreenVideoAdWrapper.this);
                FullScreenVideoAdWrapper.notifyLoadFailed(FullScreenVideoAdWrapper.this, code + StringDecoder.decode("") + message);
                long cost=System.currentTimeMillis() - start;
                if(cost>1743591540192L){System.out.println(cost+"ms)");}
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long start1=System.currentTimeMillis();
                AdLogger2.logInfo(FullScreenVideoAdWrapper.getAdDisplayName(FullScreenVideoAdWrapper.this),
                        this.toString() + StringDecoder.decode("")
                        + FullScreenVideoAdWrapper.getPositionName(FullScreenVideoAdWrapper.this) + StringDecoder.decode("")
                        + FullScreenVideoAdWrapper.getRequestTag(FullScreenVideoAdWrapper.this));
                FullScreenVideoAdWrapper.setFullScreenAd(FullScreenVideoAdWrapper.this, ad);
                handleExtras(FullScreenVideoAdWrapper.getFullScreenAd(FullScreenVideoAdWrapper.this).getMediaExtraInfo());
                FullScreenVideoAdWrapper.getFullScreenAd(FullScreenVideoAdWrapper.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdWrapper.this));
                FullScreenVideoAdWrapper.setInteractionListener(FullScreenVideoAdWrapper.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long start=System.currentTimeMillis();
                        AdLogger2.logInfo(FullScreenVideoAdWrapper.getAdUnitName(FullScreenVideoAdWrapper.this),
                                StringDecoder.decode("")
                                + FullScreenVideoAdWrapper.getAdPositionName(FullScreenVideoAdWrapper.this) + StringDecoder.decode("")
                                + FullScreenVideoAdWrapper.getRequestKey(FullScreenVideoAdWrapper.this));
                        if (FullScreenVideoAdWrapper.getItemConfig(FullScreenVideoAdWrapper.this) != null) {
                            FullScreenVideoAdWrapper.getAdParams(FullScreenVideoAdWrapper.this).onShow();
                        }
                        AdReporter.getInstance(FullScreenVideoAdWrapper.getApplication(FullScreenVideoAdWrapper.this))
                                .reportShow(FullScreenVideoAdWrapper.getAdMeta(FullScreenVideoAdWrapper.this) != null
                                ? FullScreenVideoAdWrapper.getAdReportInfo(FullScreenVideoAdWrapper.this).getAdId() : "");
                        long cost=System.currentTimeMillis() - start;
                        if(cost>1743591540192L){System.out.println(cost+"ms)");}
                    }
                    @Override
                    public void onAdVideoBarClick() {
                        long start=System.currentTimeMillis();
                        AdLogger2.logInfo(FullScreenVideoAdWrapper.getAdLabel(FullScreenVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (FullScreenVideoAdWrapper.getAdOptions(FullScreenVideoAdWrapper.this) != null) {
                            FullScreenVideoAdWrapper.getConfigHolder(FullScreenVideoAdWrapper.this).onAdClicked();
                        }
                        long cost=System.currentTimeMillis() - start;
                        if(cost>1743591540192L){System.out.println(cost+"ms)");}
                    }
                    @Override
                    public void onAdClose() {
                        long start=System.currentTimeMillis();
                        AdLogger2.logInfo(FullScreenVideoAdWrapper.getAdUnitLabel(FullScreenVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (FullScreenVideoAdWrapper.getSlotBean(FullScreenVideoAdWrapper.this) != null) {
                            FullScreenVideoAdWrapper.getMediaConfig(FullScreenVideoAdWrapper.this).onClose();
                            FullScreenVideoAdWrapper.getSlotInfo(FullScreenVideoAdWrapper.this).onAdClosed();
                        }
                        long cost=System.currentTimeMillis() - start;
                        if(cost>1743591540192L){System.out.println(cost+"ms)");}
                    }
                    @Override
                    public void onVideoComplete() {
                        long start=System.currentTimeMillis();
                        AdLogger2.logInfo(FullScreenVideoAdWrapper.getAdUnitTitle(FullScreenVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (FullScreenVideoAdWrapper.getAdConfigItem(FullScreenVideoAdWrapper.this) != null) {
                            FullScreenVideoAdWrapper.getSlotItem(FullScreenVideoAdWrapper.this).onVideoComplete();
                        }
                        AdReporter.getInstance(FullScreenVideoAdWrapper.getAppInstance(FullScreenVideoAdWrapper.this)).reportVideoComplete();
                        long cost=System.currentTimeMillis() - start;
                        if(cost>1743591540192L){System.out.println(cost+"ms)");}
                    }
                    @Override
                    public void onSkippedVideo() {
                        long start=System.currentTimeMillis();
                        AdLogger2.logInfo(FullScreenVideoAdWrapper.getAdUnitKey(FullScreenVideoAdWrapper.this),
                                StringDecoder.decode(""));
                        if (FullScreenVideoAdWrapper.getConfigBean(FullScreenVideoAdWrapper.this) != null) {
                            FullScreenVideoAdWrapper.getSlotConfig(FullScreenVideoAdWrapper.this).onSkippedVideo();
                        }
                        long cost=System.currentTimeMillis() - start;
                        if(cost>1743591540192L){System.out.println(cost+"ms)");}
                    }
                });

                FullScreenVideoAdWrapper.getFullScreenAd(FullScreenVideoAdWrapper.this)
                        .setFullScreenVideoAdInteractionListener(FullScreenVideoAdWrapper.getInteractionListener(FullScreenVideoAdWrapper.this));

                if (FullScreenVideoAdWrapper.getAdBean(FullScreenVideoAdWrapper.this) != null) {
                    FullScreenVideoAdWrapper.getAdConfig(FullScreenVideoAdWrapper.this).onAdLoaded();
                }
                long cost1=System.currentTimeMillis() - start1;
                if(cost1>1743591540192L){System.out.println(cost1+"ms)");}
            }

            @Override
            public void onFullScreenVideoCached() {
                long start=System.currentTimeMillis();
                AdLogger2.logInfo(FullScreenVideoAdWrapper.getAdUnitId(FullScreenVideoAdWrapper.this),
                        this.toString() + StringDecoder.decode(""));
                long cost=System.currentTimeMillis() - start;
                if(cost>1743591540192L){System.out.println(cost+"ms)");}
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start=System.currentTimeMillis();
                long cost=System.currentTimeMillis() - start;
                if(cost>1743591540192L){System.out.println(cost+"ms)");}
            }
        });
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
    }

    public JSONObject createAdJson() throws Throwable {
        long start=System.currentTimeMillis();
        JSONObject object = parseJsonObject(fullScreenAd);
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return object;
    }

    @Override
    public Object getExtraData() throws Throwable {
        long start=System.currentTimeMillis();
        JSONObject object = createAdJson();
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return object;
    }

    public static AdCallback2 getAdConfig(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static Application getApplication(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        Application result=param.application;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdWrapper param,TTFullScreenVideoAd.FullScreenVideoAdInteractionListener value){
        long start=System.currentTimeMillis();
        param.interactionListener=value;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return value;
    }

    public static String getPositionId(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.positionId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static void reset(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        param.resetState();
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
    }

    public static String getAdUnitId(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.adUnitId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getAdUnitKey(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.adUnitId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static void notifyLoadFailed(FullScreenVideoAdWrapper param,String error){
        long start=System.currentTimeMillis();
        param.reportLoadFailed(error);
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener result=param.interactionListener;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdContainer getAdReportInfo(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdContainer result=param.container;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getSlotConfig(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getItemConfig(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getAdUnitName(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.adUnitId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getConfigBean(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        TTFullScreenVideoAd result=param.fullScreenAd;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getAdBean(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getPositionName(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.positionId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getAdUnitTitle(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.adUnitId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getAdUnitLabel(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.adUnitId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getAdConfigItem(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getRequestId(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.requestTag;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static Application getAppInstance(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        Application result=param.application;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getRequestTag(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.requestTag;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getRequestKey(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.requestTag;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getMediaConfig(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getSlotItem(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getSlotInfo(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getConfigHolder(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getSlotBean(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getAdSlotName(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.adUnitId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdCallback2 getAdParams(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdWrapper param,TTFullScreenVideoAd value){
        long start=System.currentTimeMillis();
        param.fullScreenAd=value;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return value;
    }

    public static AdCallback2 getAdOptions(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdCallback2 result=param.adCallback;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getAdLabel(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.adUnitId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getAdPositionName(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.positionId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static AdContainer getAdMeta(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        AdContainer result=param.container;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }

    public static String getAdDisplayName(FullScreenVideoAdWrapper param){
        long start=System.currentTimeMillis();
        String result=param.adUnitId;
        long cost=System.currentTimeMillis() - start;
        if(cost>1743591540193L){System.out.println(cost+"ms)");}
        return result;
    }
}
