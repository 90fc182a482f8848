package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdWrapper extends KuaiShouBiddingAd {
    private KsFeedAd.AdInteractionListener interactionListener;
    private KsFeedAd feedAd;

    public KsFeedAdWrapper(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem, AdCallback2 callback, AdContainer container, String source) {
        super(context, request, configItem, callback, container, source);
    }

    private void requestAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger2.logInfo(getAdPositionForLog(KsFeedAdWrapper.this), StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                releaseAdSafely(KsFeedAdWrapper.this);
                failLoad(KsFeedAdWrapper.this, code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> feedAds) {
                AdLogger2.logInfo(getAdPosition(KsFeedAdWrapper.this), StringDecoder.decode(""));
                if (feedAds != null && feedAds.size() > 0 && feedAds.get(0) != null) {
                    setFeedAd(KsFeedAdWrapper.this, feedAds.get(0));
                    KsFeedAdWrapper.this.applyExtras(getFeedAd(KsFeedAdWrapper.this).getMediaExtraInfo());
                    getFeedAd(KsFeedAdWrapper.this).setVideoSoundEnable(false);
                    setInteractionListener(KsFeedAdWrapper.this, new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdLogger2.logEvent(getAdPositionForInfo(KsFeedAdWrapper.this), StringDecoder.decode(""));
                            if (getAdListenerForDownload(KsFeedAdWrapper.this) != null) {
                                getAdListenerForDismiss(KsFeedAdWrapper.this).onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            AdLogger2.logEvent(getSlotId(KsFeedAdWrapper.this), StringDecoder.decode(""));
                            if (getAdListenerForClick(KsFeedAdWrapper.this) != null) {
                                getAdListenerForShow(KsFeedAdWrapper.this).onAdShow();
                            }

                        }

                        @Override
                        public void onDislikeClicked() {
                            AdLogger2.logEvent(getLogTag(KsFeedAdWrapper.this), StringDecoder.decode(""));
                            if (getAdListenerForClose(KsFeedAdWrapper.this) != null) {
                                getAdListenerForDownloadTip(KsFeedAdWrapper.this).onAdClosed();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                        }
                    });
                    getFeedAd(KsFeedAdWrapper.this).setAdInteractionListener(getInteractionListener(KsFeedAdWrapper.this));
                    if (getAdListener(KsFeedAdWrapper.this) != null) {
                        getAdListenerForLoad(KsFeedAdWrapper.this).onAdLoaded();
                    }
                } else {
                    releaseAd(KsFeedAdWrapper.this);
                    onLoadFailed(KsFeedAdWrapper.this, StringDecoder.decode(""));
                }

            }
        });
    }

    @Override
    public Object fetchAdInfo() throws Throwable {
        // The ad info is held in a private field of the SDK's feed ad
        Field field = this.feedAd.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        return (AdInfo) field.get(this.feedAd);
    }

    @Override
    public void showFeedView(Activity activity) {
        if (this.feedAd != null && activity != null && this.feedAd.getFeedView(activity).getParent() == null && this.adContainer != null && this.adContainer.getContainerView() != null) {
            AdLogger2.logDebug(this.slotId, StringDecoder.decode("") + this.clearPriceCents);
            this.feedAd.setAdInteractionListener(this.interactionListener);
            this.adContainer.getContainerView().addView(this.feedAd.getFeedView(activity));
        }

    }

    @Override
    public void onBidFailed() {
        KsScene.Builder builder = this.buildScene();
        builder.adNum(1);
        if (this.adContainer != null && this.adContainer.getContainerView() != null) {
            int width = this.adContainer.getContainerView().getWidth();
            if (0 != width) {
                builder.width(width);
            }
        }

        this.runWhenReady(() -> {
            this.requestAd(builder);
        });
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public static String getAdPosition(KsFeedAdWrapper wrapper) {
        return wrapper.slotId;
    }

    public static AdCallback2 getAdListenerForDownloadTip(KsFeedAdWrapper wrapper) {
        return wrapper.adCallback;
    }

    public static void failLoad(KsFeedAdWrapper wrapper, String message) {
        wrapper.notifyLoadFailed(message);
    }

    public static String getLogTag(KsFeedAdWrapper wrapper) {
        return wrapper.slotId;
    }

    public static AdCallback2 getAdListener(KsFeedAdWrapper wrapper) {
        return wrapper.adCallback;
    }

    public static AdCallback2 getAdListenerForLoad(KsFeedAdWrapper wrapper) {
        return wrapper.adCallback;
    }

    public static void onLoadFailed(KsFeedAdWrapper wrapper, String message) {
        wrapper.notifyLoadFailed(message);
    }

    public static AdCallback2 getAdListenerForClose(KsFeedAdWrapper wrapper) {
        return wrapper.adCallback;
    }

    public static AdCallback2 getAdListenerForShow(KsFeedAdWrapper wrapper) {
        return wrapper.adCallback;
    }

    public static AdCallback2 getAdListenerForClick(KsFeedAdWrapper wrapper) {
        return wrapper.adCallback;
    }

    public static String getAdPositionForInfo(KsFeedAdWrapper wrapper) {
        return wrapper.slotId;
    }

    public static String getSlotId(KsFeedAdWrapper wrapper) {
        return wrapper.slotId;
    }

    public static KsFeedAd setFeedAd(KsFeedAdWrapper wrapper, KsFeedAd ad) {
        return wrapper.feedAd = ad;
    }

    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdWrapper wrapper, KsFeedAd.AdInteractionListener listener) {
        return wrapper.interactionListener = listener;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdWrapper wrapper) {
        return wrapper.interactionListener;
    }

    public static AdCallback2 getAdListenerForDownload(KsFeedAdWrapper wrapper) {
        return wrapper.adCallback;
    }

    public static AdCallback2 getAdListenerForDismiss(KsFeedAdWrapper wrapper) {
        return wrapper.adCallback;
    }

    public static KsFeedAd getFeedAd(KsFeedAdWrapper wrapper) {
        return wrapper.feedAd;
    }

    public static void releaseAd(KsFeedAdWrapper wrapper) {
        wrapper.releaseAdInternal();
    }

    public static String getAdPositionForLog(KsFeedAdWrapper wrapper) {
        return wrapper.slotId;
    }

    public static void releaseAdSafely(KsFeedAdWrapper wrapper) {
        wrapper.releaseAdInternal();
    }
}
