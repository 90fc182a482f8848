package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广点通开屏广告类
 */
public class GdtSplashAd extends BaseRewardBidAd{

    /** 广点通开屏广告对象 */
    private SplashAD splashAd;
    
    /** 广告数据已加载标识 */
    private boolean adLoaded;
    
    /** 广告倒计时已处理标识 */
    private boolean tickHandled;

    /**
     * 构造方法
     * @param context 应用上下文
     * @param adRequest 广告请求参数
     * @param positionConfigItem 配置信息
     * @param mAdCallback 广告回调接口
     * @param mAdContainer 广告容器
     * @param slotId 可选的竞价响应
     */
    public GdtSplashAd(Context context, 
                      AdRequest adRequest, 
                      PositionConfigBean.PositionConfigItem positionConfigItem,
                      AdCallback2 mAdCallback, 
                      AdContainer mAdContainer,
                      String slotId) {
        super(context, adRequest, positionConfigItem, mAdCallback, mAdContainer, slotId);
    }

    /**
     * 判断广告是否准备就绪
     * @return 始终返回true，开屏广告默认就绪
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * 发送竞价成功通知
     */
    @Override
    public void onAdLoadSuccess() {
        if (splashAd != null) {
            splashAd.sendWinNotification(clearPriceCents);
        }
    }

    /**
     * 发送竞价失败通知
     * @param errorMsg 传给 sendLossNotification 的第三个参数
     * @param errorCode 传给 sendLossNotification 的第一个参数
     */
    @Override
    public void onAdLoadFailed(String errorMsg, int errorCode) {
        if (splashAd != null) {
            AdLogger2.logInfo(LOG_TAG, StringDecryptor.decrypt("") + getAdContainer().getView() +
                    StringDecryptor.decrypt("") + bidPrice + StringDecryptor.decrypt("") +
                    errorMsg + StringDecryptor.decrypt("") + errorCode);
            splashAd.sendLossNotification(errorCode, 1, errorMsg);
        }
    }

    /**
     * 生成广点通竞价所需数据
     *
     * @return 广点通竞价所需数据
     */
    @Override
    public Object getExtraData() throws Throwable {
        return buildBidJson();
    }

    /**
     * 由开屏广告对象生成竞价数据
     *
     * @return 竞价数据
     */
    public JSONObject buildBidJson() throws Throwable {
        return parseBidResponse(splashAd);
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    /**
     * 加载开屏广告
     */
    @Override
    public void onBidFailed() {
        // 创建广点通开屏广告监听器并加载广告
        SplashADListener adListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                AdLogger2.logDebug(LOG_TAG, StringDecryptor.decrypt(""));
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                int errorCode = error != null ? error.getErrorCode() : 500;
                String errorMsg =  error != null ? error.getErrorMsg() : "";
                AdLogger2.logError(LOG_TAG, StringDecryptor.decrypt("") + errorCode + StringDecryptor.decrypt("") + errorMsg);
                setAvailable(false);
                if (adLoaded) {
                    notifyShowFailed(errorCode, errorMsg);
                    recordShowError(errorCode + StringDecryptor.decrypt("") + errorMsg);
                } else {
                    reportBidStatus("", 0, 3);
                    recordLoadError(errorCode + StringDecryptor.decrypt("") + errorMsg);
                    handleLoadFailure();
                }
            }

            @Override
            public void onADPresent() {
                AdLogger2.logDebug(LOG_TAG, StringDecryptor.decrypt(""));
                if (adCallback != null) {
                    adCallback.onAdPresent();
                }
            }

            @Override
            public void onADExposure() {
                AdLogger2.logDebug(LOG_TAG, StringDecryptor.decrypt(""));
            }

            @Override
            public void onADClicked() {
                AdLogger2.logDebug(LOG_TAG, StringDecryptor.decrypt(""));
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                if (millisUntilFinished <= 900 && adCallback != null && !tickHandled) {
                    AdLogger2.logDebug(LOG_TAG, StringDecryptor.decrypt("") + millisUntilFinished);
                    adCallback.onAdTick();
                    tickHandled = true;
                }
            }

            @Override
            public void onADLoaded(long l) {
                onBidResult(splashAd.getECPM(), splashAd.getECPMLevel());
                adLoaded = true;
                setExtras(splashAd.getExtraInfo());
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
            }
        };
        if (TextUtils.isEmpty(slotId)) {
            splashAd = new SplashAD(appContext, getAdPositionId(), adListener, 5000);
        } else {
            splashAd = new SplashAD(appContext, getAdPositionId(), adListener, 5000, slotId);
        }
        splashAd.fetchAdOnly();
    }

    /**
     * 显示广告
     * @param activity 用于展示广告的Activity
     */
    @Override
    public void show(Activity activity) {
        showSplashAd(activity);
    }

    /**
     * 展示开屏广告到指定容器
     * @param activity 用于展示广告的Activity
     */
    private void showSplashAd(Activity activity) {
        boolean hasOwnerView = adContainer != null && adContainer.getView() != null;
        boolean canShowAds = true
                && activity != null
                && !activity.isFinishing();
        boolean canShow = hasOwnerView && adContainer.getView().isAttachedToWindow() && canShowAds;
        AdLogger2.logDebug(LOG_TAG, StringDecryptor.decrypt("") + canShow);

        if (!canShow) {
            AdLogger2.logError(null, StringDecryptor.decrypt(""));
            notifyShowFailed(-500, StringDecryptor.decrypt(""));
            recordShowError(StringDecryptor.decrypt(""));
            return;
        }
        splashAd.showAd(adContainer.getView());
    }
}
