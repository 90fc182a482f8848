package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsRewardVideoAd2 extends KuaiShouBiddingAd {
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsRewardVideoAd2(
        Context context, 
        AdRequest adRequest, 
        PositionConfigBean.PositionConfigItem positionConfig, 
        AdCallback2 adCallback, 
        AdContainer adContainer, 
        String placementId
    ) {
        super(context, adRequest, positionConfig, adCallback, adContainer, placementId);
    }

    private void requestAd() {
        long startTime=System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(
            this.buildScene().build(), 
            new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    long startTime=System.currentTimeMillis();
                    AdLogger2.logInfo(
                        KsRewardVideoAd2.getPositionIdForShow(KsRewardVideoAd2.this), 
                        StringDecoder.decode("") + errorCode 
                            + StringDecoder.decode("") + errorMessage
                    );
                    KsRewardVideoAd2.releaseAdFromLoad(KsRewardVideoAd2.this);
                    KsRewardVideoAd2.notifyLoadFailed(KsRewardVideoAd2.this, errorCode + StringDecoder.decode("") + errorMessage);
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527473L) System.out.println(consumeTime+"ms)");
                }

                @Override
                public void onFullScreenVideoResult(@androidx.annotation.Nullable List<KsFullScreenVideoAd> ads) {
                    long startTime=System.currentTimeMillis();
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527473L) System.out.println(consumeTime+"ms)");
                }

                @Override
                public void onFullScreenVideoAdLoad(@androidx.annotation.Nullable List<KsFullScreenVideoAd> ads) {
                    long startTime=System.currentTimeMillis();
                    AdLogger2.logInfo(
                        getPositionIdForVideo(KsRewardVideoAd2.this), 
                        StringDecoder.decode("")
                    );

                    if (ads != null && ads.size() > 0 && ads.get(0) != null) {
                        setFullScreenAd(KsRewardVideoAd2.this, ads.get(0));
                        KsRewardVideoAd2.this.applyExtras(getFullScreenAd(KsRewardVideoAd2.this).getMediaExtraInfo());
                        if (getFullScreenAd(KsRewardVideoAd2.this).getECPM() > 0) {
                            setEcpm(KsRewardVideoAd2.this, getFullScreenAd(KsRewardVideoAd2.this).getECPM() / 100.0);
                        }
                        if (getAdListenerForPlayEnd(KsRewardVideoAd2.this) != null) {
                            getAdListenerForLoaded(KsRewardVideoAd2.this).onAdLoaded();
                        }
                    } else {
                        KsRewardVideoAd2.releaseAdFromDismiss(KsRewardVideoAd2.this);
                        KsRewardVideoAd2.reportError(KsRewardVideoAd2.this, StringDecoder.decode(""));
                    }
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527473L) System.out.println(consumeTime+"ms)");
                }
            }
        );
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
    }

    @Override
    public boolean isReady() {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527475L) System.out.println(consumeTime+"ms)");
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime=System.currentTimeMillis();
        if (this.fullScreenAd != null
            && this.fullScreenAd.isAdEnable()
            && activity != null
        ) {
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long startTime=System.currentTimeMillis();
                    AdLogger2.logEvent(
                        KsRewardVideoAd2.getPositionIdForClick(KsRewardVideoAd2.this),
                        StringDecoder.decode("")
                    );
                    if (getAdConfigForLoad(KsRewardVideoAd2.this) != null) {
                        getAdListenerForClick(KsRewardVideoAd2.this).onAdClicked();
                    }
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527474L) System.out.println(consumeTime+"ms)");
                }

                @Override
                public void onPageDismiss() {
                    long startTime=System.currentTimeMillis();
                    AdLogger2.logEvent(
                        KsRewardVideoAd2.getPositionIdForPlay(KsRewardVideoAd2.this),
                        StringDecoder.decode("")
                    );
                    if (getAdListenerForSkip(KsRewardVideoAd2.this) != null) {
                        KsRewardVideoAd2.getAdListenerForPageDismiss(KsRewardVideoAd2.this).onPageDismissCallback();
                        getAdListenerForClose(KsRewardVideoAd2.this).onAdClosed();
                    }
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527474L) System.out.println(consumeTime+"ms)");
                }

                @Override
                public void onSkippedVideo() {
                    long startTime=System.currentTimeMillis();
                    AdLogger2.logEvent(
                        KsRewardVideoAd2.getPositionIdForSkip(KsRewardVideoAd2.this),
                        StringDecoder.decode("")
                    );
                    if (getAdListenerForSkipCheck(KsRewardVideoAd2.this) != null) {
                        getAdListener(KsRewardVideoAd2.this).onSkippedVideo();
                    }
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527474L) System.out.println(consumeTime+"ms)");
                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime=System.currentTimeMillis();
                    AdLogger2.logEvent(
                        KsRewardVideoAd2.getPositionIdForStart(KsRewardVideoAd2.this),
                        StringDecoder.decode("")
                    );
                    if (getAdListenerForEnd(KsRewardVideoAd2.this) != null) {
                        getAdListenerForStart(KsRewardVideoAd2.this).onVideoPlayEnd();
                    }
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527474L) System.out.println(consumeTime+"ms)");
                }

                @Override
                public void onVideoPlayError(int extra, int playMode) {
                    long startTime=System.currentTimeMillis();
                    AdLogger2.logEvent(
                        KsRewardVideoAd2.getPositionIdForError(KsRewardVideoAd2.this), 
                        StringDecoder.decode("") + extra 
                            + StringDecoder.decode("") + playMode
                    );
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527474L) System.out.println(consumeTime+"ms)");
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime=System.currentTimeMillis();
                    AdLogger2.logEvent(
                        KsRewardVideoAd2.getPositionIdForLoad(KsRewardVideoAd2.this),
                        StringDecoder.decode("")
                    );
                    if (getAdListenerForVideo(KsRewardVideoAd2.this) != null) {
                        KsRewardVideoAd2.getAdListenerForPlay(KsRewardVideoAd2.this).onVideoPlayStart();
                    }
                    long consumeTime=System.currentTimeMillis() - startTime;
                    if(consumeTime>1743591527474L) System.out.println(consumeTime+"ms)");
                }
            });

            KsVideoPlayConfig.Builder playConfigBuilder = (new KsVideoPlayConfig.Builder()).showLandscape(false);
            KsVideoPlayConfig playConfig = playConfigBuilder.build();
            if (this.soundMode != 0) {
                playConfig.setVideoSoundEnable(this.soundMode != 1);
            }

            AdLogger2.logShow(
                this.positionId, 
                StringDecoder.decode("") + this.bidPrice
            );
            this.fullScreenAd.showFullScreenVideoAd(activity, playConfig);
        }
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527475L) System.out.println(consumeTime+"ms)");
    }

    @Override
    public void onBidFailed() {
        long startTime=System.currentTimeMillis();
        this.runWhenReady(() -> KsRewardVideoAd2.this.requestAd());
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527475L) System.out.println(consumeTime+"ms)");
    }

    @Override
    public Object fetchAdInfo() throws Throwable {
        long startTime=System.currentTimeMillis();
        // the SDK keeps its AdInfo in a private field, read it via reflection
        Class<?> localClass = KsRewardVideoAd2.this.fullScreenAd.getClass();
        Field field = localClass.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(KsRewardVideoAd2.this.fullScreenAd);
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527475L) System.out.println(consumeTime+"ms)");
        return adInfo;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527475L) System.out.println(consumeTime+"ms)");
        return AdSourceType.REWARD_VIDEO;
    }

    public static KsFullScreenVideoAd setFullScreenAd(KsRewardVideoAd2 ksRewardVideoAd2, KsFullScreenVideoAd ad) {
        long startTime=System.currentTimeMillis();
        ksRewardVideoAd2.fullScreenAd = ad;
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ad;
    }

    public static AdCallback2 getAdListenerForSkipCheck(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static AdCallback2 getAdConfigForLoad(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static String getPositionIdForLoad(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.positionId;
    }

    public static KsFullScreenVideoAd getFullScreenAd(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.fullScreenAd;
    }

    public static void notifyLoadFailed(KsRewardVideoAd2 ksRewardVideoAd2, String message) {
        long startTime=System.currentTimeMillis();
        ksRewardVideoAd2.notifyError(message);
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
    }

    public static AdCallback2 getAdListener(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static AdCallback2 getAdListenerForPlay(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static AdCallback2 getAdListenerForEnd(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static AdCallback2 getAdListenerForClose(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static void reportError(KsRewardVideoAd2 ksRewardVideoAd2, String errorMessage) {
        long startTime=System.currentTimeMillis();
        ksRewardVideoAd2.notifyError(errorMessage);
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527478L) System.out.println(consumeTime+"ms)");
    }

    public static String getPositionIdForError(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.positionId;
    }

    public static AdCallback2 getAdListenerForLoaded(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527478L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static AdCallback2 getAdListenerForClick(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static void releaseAdFromLoad(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        ksRewardVideoAd2.destroyAd();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
    }

    public static AdCallback2 getAdListenerForSkip(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static String getPositionIdForClick(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.positionId;
    }

    public static AdCallback2 getAdListenerForPageDismiss(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static void releaseAdFromDismiss(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        ksRewardVideoAd2.destroyAd();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527478L) System.out.println(consumeTime+"ms)");
    }

    public static String getPositionIdForPlay(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.positionId;
    }

    public static AdCallback2 getAdListenerForVideo(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static String getPositionIdForSkip(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.positionId;
    }

    public static AdCallback2 getAdListenerForStart(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static String getPositionIdForStart(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527476L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.positionId;
    }

    public static AdCallback2 getAdListenerForPlayEnd(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.adListener;
    }

    public static void setEcpm(KsRewardVideoAd2 ksRewardVideoAd2, Double ecpm) {
        long startTime=System.currentTimeMillis();
        ksRewardVideoAd2.updateEcpm(ecpm);
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
    }

    public static String getPositionIdForShow(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.positionId;
    }

    public static String getPositionIdForVideo(KsRewardVideoAd2 ksRewardVideoAd2) {
        long startTime=System.currentTimeMillis();
        long consumeTime=System.currentTimeMillis() - startTime;
        if(consumeTime>1743591527477L) System.out.println(consumeTime+"ms)");
        return ksRewardVideoAd2.positionId;
    }
}
