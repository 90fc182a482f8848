package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 百度激励视频广告
 */
public class RewardVideoAdLoader extends BiddingAdLoader {
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback2 listener, AdContainer container, String positionId) {
        super(context, adRequest, positionConfigItem, listener, container, positionId);
    }

    public static AdCallback2 getCloseCheckListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static String getLoadedLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static AdCallback2 getLoadedListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static void logError(RewardVideoAdLoader loader, String message) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        loader.setErrorMessage(message);
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
    }

    public static String getShowLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static String getCompletionLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static String getDownloadSuccessLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static String getCloseLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static String getClickLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static String getSkipLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static AdCallback2 getShowCheckListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static AdCallback2 getCompletionCheckListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static void destroyAd(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        loader.notifyLoadFailed();
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
    }

    public static void setError(RewardVideoAdLoader loader, String message) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        loader.setErrorMessage(message);
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
    }

    public static void finishAd(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        loader.notifyLoadFailed();
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
    }

    public static AdCallback2 getSkipListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static AdCallback2 getShowListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static RewardVideoAd getRewardVideoAd(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        RewardVideoAd ad = loader.rewardVideoAd;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return ad;
    }

    public static AdCallback2 getCompletionListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static AdCallback2 getClickCheckListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static String getDownloadFailLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static String getFailLogId(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return tag;
    }

    public static AdCallback2 getLoadedCheckListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static AdCallback2 getCloseListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static AdCallback2 getSkipCheckListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    public static AdCallback2 getClickListener(RewardVideoAdLoader loader) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdCallback2 callback = loader.adListener;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return callback;
    }

    @Override
    public void loadAd() {
        long realCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logInfo(getShowLogId(RewardVideoAdLoader.this), StringDecoder.decode(""));
                if (getShowCheckListener(RewardVideoAdLoader.this) != null) {
                    getShowListener(RewardVideoAdLoader.this).onAdShowed();
                }
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void onAdClick() {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logInfo(getClickLogId(RewardVideoAdLoader.this), StringDecoder.decode(""));
                if (getClickCheckListener(RewardVideoAdLoader.this) != null) {
                    getClickListener(RewardVideoAdLoader.this).onAdClicked();
                }
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void onAdClose(float v) {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logInfo(getCloseLogId(RewardVideoAdLoader.this), StringDecoder.decode(""));
                if (getCloseCheckListener(RewardVideoAdLoader.this) != null) {
                    getCloseListener(RewardVideoAdLoader.this).onAdClosed();
                }
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void playCompletion() {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logInfo(getCompletionLogId(RewardVideoAdLoader.this), StringDecoder.decode(""));
                if (getCompletionCheckListener(RewardVideoAdLoader.this) != null) {
                    getCompletionListener(RewardVideoAdLoader.this).onVideoFinish();
                }
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void onAdSkip(float v) {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logInfo(getSkipLogId(RewardVideoAdLoader.this), StringDecoder.decode(""));
                if (getSkipCheckListener(RewardVideoAdLoader.this) != null) {
                    getSkipListener(RewardVideoAdLoader.this).onSkippedVideo();
                }
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void onAdFailed(String s) {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logError(getFailLogId(RewardVideoAdLoader.this), StringDecoder.decode("") + s);
                setError(RewardVideoAdLoader.this, s);
                finishAd(RewardVideoAdLoader.this);
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void onVideoDownloadSuccess() {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logInfo(getDownloadSuccessLogId(RewardVideoAdLoader.this), StringDecoder.decode(""));
                setEcpm(getRewardVideoAd(RewardVideoAdLoader.this).getPECPM(), getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                if (getLoadedCheckListener(RewardVideoAdLoader.this) != null) {
                    getLoadedListener(RewardVideoAdLoader.this).onAdLoaded();
                }
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void onVideoDownloadFailed() {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logError(getDownloadFailLogId(RewardVideoAdLoader.this), StringDecoder.decode(""));
                logError(RewardVideoAdLoader.this, StringDecoder.decode(""));
                destroyAd(RewardVideoAdLoader.this);
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void onAdLoaded() {
                long realCurrentTimeMillis = System.currentTimeMillis();
                AdLogger2.logInfo(getLoadedLogId(RewardVideoAdLoader.this), StringDecoder.decode(""));
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }

            @Override
            public void onRewardVerify(boolean b) {
                long realCurrentTimeMillis = System.currentTimeMillis();
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532205L){System.out.println(l +"");}
            }
        }, false);
        rewardVideoAd.setAppSid(SdkBootstrap.getAdConfig().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParams().build());
        rewardVideoAd.load();
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
    }

    /**
     * 是否支持竞价
     */
    @Override
    public boolean isBiddingSupported() {
        long realCurrentTimeMillis = System.currentTimeMillis();
        boolean z=super.isBiddingSupported();
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return z;
    }

    /**
     * 通过反射取出 SDK 内部的广告对象
     */
    @Override
    public Object createSdkAd() throws Throwable {
        long realCurrentTimeMillis = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get();
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return obj;
    }

    @Override
    public Object getSdkAd() {
        long realCurrentTimeMillis = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd2= this.rewardVideoAd;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return rewardVideoAd2;
    }


    @Override
    public void showAd(Activity activity) {
        long realCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAd.show();
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
    }

    @Override
    public AdSourceType getAdSourceType() {
        long realCurrentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType=AdSourceType.FULL_VIDEO;
long l=System.currentTimeMillis() -realCurrentTimeMillis;if(l> 1743591532206L){System.out.println(l +"");}
return adSourceType;
    }
}
