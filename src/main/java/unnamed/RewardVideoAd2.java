package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RewardVideoAd2 extends KuaiShouBiddingAd {
    private String positionKey2;
    private ArrayList<String> pendingLogs;

    private KsRewardVideoAd ad;

    public RewardVideoAd2(Context context, AdRequest request,
                          PositionConfigBean.PositionConfigItem item, AdCallback2 callback, AdContainer container, String extra) {
        super(context, request, item, callback, container, extra);
        this.positionKey2 = StringDecoder.decode("") + item.getAdPositionType() + this.hashCode();
        this.pendingLogs = new ArrayList<>();
        this.pendingLogs.add(StringDecoder.decode(""));
    }

    private void loadRewardVideo() {
        long start = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(this.buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                AdLogger2.logInfo(RewardVideoAd2.getLoadErrorTag(RewardVideoAd2.this), StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                RewardVideoAd2.releaseAdSafely(RewardVideoAd2.this);
                RewardVideoAd2.setLoadError(RewardVideoAd2.this, code + StringDecoder.decode("") + message);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1743591527464L) System.out.println(duration + "ms)");
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ads) {
                long start = System.currentTimeMillis();
                AdLogger2.logInfo(RewardVideoAd2.getLogTag(RewardVideoAd2.this), StringDecoder.decode(""));
                if (ads != null && ads.size() > 0 && ads.get(0) != null) {
                    RewardVideoAd2.setRewardAd(RewardVideoAd2.this, ads.get(0));
                    RewardVideoAd2 outer = RewardVideoAd2.this;
                    outer.applyExtras(RewardVideoAd2.getRewardAd(outer).getMediaExtraInfo());
                    if (RewardVideoAd2.getListener(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getLoadListener(RewardVideoAd2.this).onAdLoaded();
                    }
                } else {
                    RewardVideoAd2.releaseAdOnEmpty(RewardVideoAd2.this);
                    RewardVideoAd2.setEmptyError(RewardVideoAd2.this, StringDecoder.decode(""));
                }
                long duration = System.currentTimeMillis() - start;
                if (duration > 1743591527465L) System.out.println(duration + "ms)");
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> ads) {
                long start = System.currentTimeMillis();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1743591527465L) System.out.println(duration + "ms)");
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
    }

    @Override
    public boolean isAdValid() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
        return true;
    }

    @Override
    public void onBidFailed() {
        long start = System.currentTimeMillis();
        this.runWhenReady(() -> {
            this.loadRewardVideo();
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
    }

    @Override
    public Object fetchAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads the SDK ad's private ad info field via reflection
        Field field = this.ad.getClass().getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo info = (AdInfo) field.get(this.ad);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
        return info;
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (this.ad != null && this.ad.isAdEnable() && activity != null) {
            this.ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long start = System.currentTimeMillis();
                    AdLogger2.logDebug(RewardVideoAd2.getClickTag(RewardVideoAd2.this), StringDecoder.decode(""));
                    if (RewardVideoAd2.getAdListener(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getClickTracker(RewardVideoAd2.this).setSessionId(AdManager2.getInstance().getSessionId());
                        RewardVideoAd2.getClickListener(RewardVideoAd2.this).onAdClicked();
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527465L) System.out.println(duration + "ms)");
                }

                @Override
                public void onPageDismiss() {
                    long start = System.currentTimeMillis();
                    AdLogger2.logDebug(RewardVideoAd2.getPageTag(RewardVideoAd2.this), StringDecoder.decode(""));
                    if (RewardVideoAd2.getPageListener(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getPageTracker(RewardVideoAd2.this).setSessionId(AdManager2.getInstance().getSessionId());
                        RewardVideoAd2.getDismissListener(RewardVideoAd2.this).onPageDismissed();
                        RewardVideoAd2.getCloseListener(RewardVideoAd2.this).onAdClosed();
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527466L) System.out.println(duration + "ms)");
                }

                @Override
                public void onRewardVerify() {
                    long start = System.currentTimeMillis();
                    AdLogger2.logDebug(RewardVideoAd2.getVerifyTag(RewardVideoAd2.this), StringDecoder.decode(""));
                    if (RewardVideoAd2.getVerifyListener(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getRewardVerifyListener(RewardVideoAd2.this).onRewardVerify();
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527466L) System.out.println(duration + "ms)");
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    long start = System.currentTimeMillis();
                    AdLogger2.logDebug(RewardVideoAd2.getExtraTag(RewardVideoAd2.this), StringDecoder.decode("") + extraRewardType);
                    if (extraRewardType == 1) {
                        if (RewardVideoAd2.getExtraListener(RewardVideoAd2.this) != null && RewardVideoAd2.getRewardListener(RewardVideoAd2.this) instanceof AdListener) {
                            ((AdListener) RewardVideoAd2.getExtraRewardListener(RewardVideoAd2.this)).onClickEvent(new AdClickEvent());
                        }
                    } else {
                        AdLogger2.logWarn(RewardVideoAd2.getWarnTag(RewardVideoAd2.this), StringDecoder.decode("") + extraRewardType + StringDecoder.decode(""));
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527467L) System.out.println(duration + "ms)");
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    long start = System.currentTimeMillis();
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527466L) System.out.println(duration + "ms)");
                }

                @Override
                public void onVideoPlayStart() {
                    long start = System.currentTimeMillis();
                    AdLogger2.logDebug(RewardVideoAd2.getStartTag(RewardVideoAd2.this), StringDecoder.decode(""));
                    boolean showAllowed = AdManager2.getInstance().isShowAllowed(RewardVideoAd2.getPositionKey(RewardVideoAd2.this));
                    RewardVideoAd2.getTracker(RewardVideoAd2.this).setEnabled(showAllowed);
                    boolean recorded = AdManager2.getInstance().recordEvent(StringDecoder.decode(""), RewardVideoAd2.getSessionTracker(RewardVideoAd2.this).getSessionTag());
                    RewardVideoAd2.getStatsTracker(RewardVideoAd2.this).setTrackingEnabled(recorded);
                    if (RewardVideoAd2.getStartListener(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getPlayStartListener(RewardVideoAd2.this).onPlayStart();
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527466L) System.out.println(duration + "ms)");
                }

                @Override
                public void onVideoPlayEnd() {
                    long start = System.currentTimeMillis();
                    AdLogger2.logDebug(RewardVideoAd2.getEndTag(RewardVideoAd2.this), StringDecoder.decode(""));
                    if (RewardVideoAd2.getEndListener(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getPlayListener(RewardVideoAd2.this).onPlayEnd();
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527466L) System.out.println(duration + "ms)");
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long start = System.currentTimeMillis();
                    AdManager2.getInstance().isShowAllowed(RewardVideoAd2.getPositionKey(RewardVideoAd2.this));
                    AdLogger2.logDebug(RewardVideoAd2.getErrorTag(RewardVideoAd2.this), StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    RewardVideoAd2.setShowError(RewardVideoAd2.this, code + StringDecoder.decode("") + extra);
                    RewardVideoAd2.this.notifyError(code, StringDecoder.decode("") + extra);
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527466L) System.out.println(duration + "ms)");
                }

                @Override
                public void onVideoSkipToEnd(long skipTime) {
                    long start = System.currentTimeMillis();
                    AdLogger2.logDebug(RewardVideoAd2.getSkipTag(RewardVideoAd2.this), StringDecoder.decode(""));
                    if (RewardVideoAd2.getSkipListener(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getSkippedListener(RewardVideoAd2.this).onSkippedVideo();
                    }
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527466L) System.out.println(duration + "ms)");
                }

                @Override
                public void onRewardVerify(Map<String, Object> extraInfo) {
                    long start = System.currentTimeMillis();
                    String details = StringDecoder.decode("") + extraInfo.get(StringDecoder.decode("")) + StringDecoder.decode("") + extraInfo.get(StringDecoder.decode("")) + StringDecoder.decode("");
                    AdLogger2.logDebug(RewardVideoAd2.getRewardInfoTag(RewardVideoAd2.this), StringDecoder.decode("") + details);
                    long duration = System.currentTimeMillis() - start;
                    if (duration > 1743591527466L) System.out.println(duration + "ms)");
                }
            });
            AdLogger2.logEvent(this.logTag, StringDecoder.decode("") + this.positionId);
            KsVideoPlayConfig config = (new KsVideoPlayConfig.Builder()).showLandscape(false).build();
            if (this.soundMode != 0) {
                config.setVideoSoundEnable(!(this.soundMode == 1));
            }

            AdManager2.getInstance().cacheLogs(this.positionKey2, this.pendingLogs);
            this.ad.showRewardVideoAd(activity, config);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
    }

    public void notifyError(int code, String message) {
        long start = System.currentTimeMillis();
        AdCallback2 callback = this.listener;
        if (callback != null) {
            if (callback instanceof AdListener) {
                ((AdListener) callback).onError(new AdError2(code, message));
            } else {
                callback.onFailed();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
    }

    public static AdCallback2 getListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getStartListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getPositionKey(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.positionKey2;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getSkipTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getAdListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
        return result;
    }

    public static void setLoadError(RewardVideoAd2 owner, String message) {
        long start = System.currentTimeMillis();
        owner.reportError(message);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
    }

    public static AdCallback2 getLoadListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static void releaseAdSafely(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        owner.releaseAd();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
    }

    public static String getPageTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getCloseListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static void setShowError(RewardVideoAd2 owner, String message) {
        long start = System.currentTimeMillis();
        owner.reportShowError(message);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
    }

    public static SessionConfig getStatsTracker(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        SessionConfig result = owner.eventTracker;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static KsRewardVideoAd getRewardAd(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        KsRewardVideoAd result = owner.ad;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static SessionConfig getTracker(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        SessionConfig result = owner.eventTracker;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getSkipListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getLogTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getEndListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static SessionConfig getPageTracker(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        SessionConfig result = owner.eventTracker;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static KsRewardVideoAd setRewardAd(RewardVideoAd2 owner, KsRewardVideoAd rewardAd) {
        long start = System.currentTimeMillis();
        owner.ad = rewardAd;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return rewardAd;
    }

    public static void setEmptyError(RewardVideoAd2 owner, String message) {
        long start = System.currentTimeMillis();
        owner.reportError(message);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527472L) System.out.println(duration + "ms)");
    }

    public static String getErrorTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getRewardListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getRewardInfoTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getExtraRewardListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getVerifyListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getLoadErrorTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getPageListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getStartTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getExtraListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getWarnTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getClickListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getRewardVerifyListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getExtraTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527471L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getEndTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getPlayListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static SessionConfig getClickTracker(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        SessionConfig result = owner.eventTracker;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getClickTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527468L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getDismissListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527469L) System.out.println(duration + "ms)");
        return result;
    }

    public static String getVerifyTag(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        String result = owner.logTag;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getPlayStartListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static AdCallback2 getSkippedListener(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        AdCallback2 result = owner.listener;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static SessionConfig getSessionTracker(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        SessionConfig result = owner.eventTracker;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527470L) System.out.println(duration + "ms)");
        return result;
    }

    public static void releaseAdOnEmpty(RewardVideoAd2 owner) {
        long start = System.currentTimeMillis();
        owner.releaseAd();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591527472L) System.out.println(duration + "ms)");
    }
}
