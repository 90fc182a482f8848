package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenAdLoader extends KuaiShouBiddingAd {
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenAdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback2 callback, AdContainer adContainer, String logHeader) {
        super(context, adRequest, positionConfigItem, callback, adContainer, logHeader);
    }

    @Override
    public void onBidFailed() {
        runWhenReady(() -> requestFullScreenAd());
    }

    private void requestFullScreenAd() {
        KsScene fullScreenScene = buildScene().build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(fullScreenScene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger2.logLoad(getErrorLogTag(FullScreenAdLoader.this), StringDecoder.decode("")
                        + code + StringDecoder.decode("") + msg);
                clearAdOnError(FullScreenAdLoader.this);
                notifyLoadError(FullScreenAdLoader.this, code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                AdLogger2.logLoad(getLoadLogTag(FullScreenAdLoader.this), StringDecoder.decode(""));
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    clearAdOnEmpty(FullScreenAdLoader.this);
                    notifyLoadEmpty(FullScreenAdLoader.this, StringDecoder.decode(""));
                    return;
                }
                setFullScreenVideoAd(FullScreenAdLoader.this, list.get(0));
                applyExtras(getFullScreenVideoAd(FullScreenAdLoader.this).getMediaExtraInfo());
                if (getLoadCallbackRef(FullScreenAdLoader.this) != null) {
                    getLoadCallback(FullScreenAdLoader.this).onAdLoaded();
                }
            }
        });
    }

    @Override
    public boolean isAdValid() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            AdLogger2.logShow(logTag, StringDecoder.decode("")
                    + getSceneKey());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AdLogger2.logEvent(getClickLogTag(FullScreenAdLoader.this), StringDecoder.decode(""));
                    if (getClickCallbackRef(FullScreenAdLoader.this) != null) {
                        getClickCallback(FullScreenAdLoader.this).onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    AdLogger2.logEvent(getDismissLogTag(FullScreenAdLoader.this), StringDecoder.decode(""));
                    if (getDismissCallbackRef(FullScreenAdLoader.this) != null) {
                        getCloseCallback(FullScreenAdLoader.this).onClose();
                        getAdClosedCallback(FullScreenAdLoader.this).onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    AdLogger2.logEvent(getSkipLogTag(FullScreenAdLoader.this), StringDecoder.decode(""));
                    if (getSkipCallbackRef(FullScreenAdLoader.this) != null) {
                        getSkipCallback(FullScreenAdLoader.this).onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AdLogger2.logEvent(getPlayEndLogTag(FullScreenAdLoader.this), StringDecoder.decode(""));
                    if (getPlayEndCallbackRef(FullScreenAdLoader.this) != null) {
                        getPlayEndCallback(FullScreenAdLoader.this).onPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    AdLogger2.logEvent(getPlayErrorLogTag(FullScreenAdLoader.this), StringDecoder.decode("")
                            + code + StringDecoder.decode("") + extra);
                }

                @Override
                public void onVideoPlayStart() {
                    AdLogger2.logEvent(getPlayStartLogTag(FullScreenAdLoader.this), StringDecoder.decode(""));
                    if (getPlayStartCallbackRef(FullScreenAdLoader.this) != null) {
                        getPlayStartCallback(FullScreenAdLoader.this).onPlayStart();
                    }
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
    }

    // Static accessors used by the anonymous listeners.

    public static KsFullScreenVideoAd setFullScreenVideoAd(FullScreenAdLoader loader, KsFullScreenVideoAd fullScreenVideoAd) {
        loader.fullScreenVideoAd = fullScreenVideoAd;
        return fullScreenVideoAd;
    }

    public static void clearAdOnError(FullScreenAdLoader loader) {
        loader.handleLoadFailure();
    }

    public static void notifyLoadError(FullScreenAdLoader loader, String message) {
        loader.reportLoadFailure(message);
    }

    public static void clearAdOnEmpty(FullScreenAdLoader loader) {
        loader.handleLoadFailure();
    }

    public static void notifyLoadEmpty(FullScreenAdLoader loader, String message) {
        loader.reportLoadFailure(message);
    }

    public static String getLoadLogTag(FullScreenAdLoader loader) {
        return loader.logTag;
    }

    public static AdCallback2 getLoadCallbackRef(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback2 getLoadCallback(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static String getClickLogTag(FullScreenAdLoader loader) {
        return loader.logTag;
    }

    public static AdCallback2 getClickCallbackRef(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback2 getClickCallback(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static String getDismissLogTag(FullScreenAdLoader loader) {
        return loader.logTag;
    }

    public static AdCallback2 getDismissCallbackRef(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback2 getCloseCallback(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback2 getAdClosedCallback(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static String getSkipLogTag(FullScreenAdLoader loader) {
        return loader.logTag;
    }

    public static AdCallback2 getSkipCallbackRef(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback2 getSkipCallback(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static String getPlayEndLogTag(FullScreenAdLoader loader) {
        return loader.logTag;
    }

    public static AdCallback2 getPlayEndCallbackRef(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback2 getPlayEndCallback(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static String getPlayErrorLogTag(FullScreenAdLoader loader) {
        return loader.logTag;
    }

    public static String getPlayStartLogTag(FullScreenAdLoader loader) {
        return loader.logTag;
    }

    public static AdCallback2 getPlayStartCallbackRef(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static AdCallback2 getPlayStartCallback(FullScreenAdLoader loader) {
        return loader.callback;
    }

    public static KsFullScreenVideoAd getFullScreenVideoAd(FullScreenAdLoader loader) {
        return loader.fullScreenVideoAd;
    }

    public static String getErrorLogTag(FullScreenAdLoader loader) {
        return loader.logTag;
    }

    /**
     * Reads the SDK's internal ad info from the loaded ad via reflection.
     */
    @Override
    public Object fetchAdInfo() throws Throwable {
        Field field = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        return (AdInfo) field.get(fullScreenVideoAd);
    }
}
