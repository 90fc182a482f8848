package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class InterstitialAdLoader extends BaseRewardBidAd {
    private UnifiedInterstitialAD interstitialAd;

    public InterstitialAdLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem adSlot,
                                AdCallback2 callback, AdContainer adContainer, String bid) {
        super(context, adRequest, adSlot, callback, adContainer, bid);
    }

    @Override
    public void onBidFailed() {
        if (getActivity() == null) {
            String msg = "dnFtE9O8mNeCutmSv9qUqBDWi7jXoZbVurjUj4zSpZ3Qrqh4U0ZaQ1hBQNSHgtWsuNKrsVpcWE1VSkfajbQ=";
            msg = StringDecoder.decode(msg);
            AdLogger2.log(LOG_TAG, msg);
            releaseAd();
            reportLoadFailure(msg);
            if (SdkBootstrap.getAdConfig().isDebugMode()) {
                Toast.makeText(appContext, StringDecoder.decode("") + getAdSourceName() + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AdLogger2.log(null, StringDecoder.decode(""));
                onBidResult(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                setExtras(interstitialAd.getExtraInfo());
                ready = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AdLogger2.log(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        AdLogger2.log(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        String msg = StringDecoder.decode("") + duration;
                        AdLogger2.log(null, msg);
                    }

                    @Override
                    public void onVideoStart() {
                        AdLogger2.log(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        AdLogger2.log(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger2.log(null, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        String msg = StringDecoder.decode("") +
                                (error != null ? StringDecoder.decode("") + error.getErrorMsg() + StringDecoder.decode("") + error.getErrorCode() : "");
                        AdLogger2.log(null, msg);
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AdLogger2.log(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AdLogger2.log(null, StringDecoder.decode(""));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                AdLogger2.log(null, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError error) {
                reportBidStatus("", 0, 3);
                String msg = StringDecoder.decode("") + error.getErrorMsg();
                AdLogger2.log(null, msg);
                releaseAd();
                String failToLoadMediaFile = error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg();
                reportLoadFailure(failToLoadMediaFile);
            }

            @Override
            public void onADOpened() {
                AdLogger2.log(null, StringDecoder.decode(""));
            }

            @Override
            public void onADExposure() {
                AdLogger2.log(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onADClicked() {
                AdLogger2.log(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
                //                广告离开应用将被调用
            }

            @Override
            public void onADClosed() {
                AdLogger2.log(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.release();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
                //                模板渲染成功的回调
            }

            @Override
            public void onRenderFail() {
                //                模板渲染失败的回调
            }

        };
        Activity activity = getActivity();
        if (TextUtils.isEmpty(slotId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, adPositionId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, adPositionId, listener, null, slotId);
        }
        applyVideoOption();
        //主动调用loadFullScreenAD方法加载广告
        interstitialAd.loadFullScreenAD();
    }

    private void applyVideoOption() {
        if (interstitialAd != null) {
            VideoOption option = new VideoOption.Builder()
                    //设置自动播放视频时，是否静音
                    .setAutoPlayMuted(true)
                    //设置播放视频详情页时，是否静音
                    .setDetailPageMuted(true)
                    .build();
            interstitialAd.setVideoOption(option);
        }
    }

    @Override
    public boolean canPreload() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onAdLoadSuccess() {
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.sendWinNotification(clearPriceCents);
        }
    }

    @Override
    public void onAdLoadFailed(String failCode, int failPrice) {
        if (interstitialAd != null) {
            String failLogTag = StringDecoder.decode("");
            String failLog = failLogTag + getAdSource().getName() + StringDecoder.decode("") + slotId +
                    StringDecoder.decode("") +
                    failCode + StringDecoder.decode("") + failPrice;
            AdLogger2.logDebug(LOG_TAG, failLog);
            interstitialAd.sendLossNotification(failPrice, 1, failCode);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        return buildJsonObject();
    }

    public JSONObject buildJsonObject() throws Throwable {
        return parseBidResponse(interstitialAd);
    }
}
