package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 穿山甲(CSJ) 激励视频广告适配器
 * 
 * <p>继承自 CsjBidAd，负责与穿山甲 SDK 对接</p>
 * 
 * @see CsjBidAd
 * @see AdCallback2
 */
public class RewardVideoAdapter2 extends CsjBidAd {
    
    /**
     * 穿山甲激励视频广告对象
     * <p>用于加载和展示激励视频广告</p>
     */
    private TTRewardVideoAd rewardVideoAd;
    
    /**
     * 激励视频交互监听器
     * <p>用于监听广告展示、关闭、点击、奖励发放等交互事件</p>
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    
    /**
     * 广告唯一标识
     * <p>由前缀、广告位类型和哈希值拼接而成</p>
     */
    private String adKey;
    
    /**
     * 广告追踪参数列表
     * <p>展示时与 adKey 一起交给 AdManager2</p>
     */
    private ArrayList<String> trackingParams;
    
    /**
     * 是否已发放奖励
     * <p>保证奖励回调只通知一次</p>
     */
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);

    /**
     * 构造函数
     * 
     * <p>初始化广告适配器必要参数</p>
     * 
     * @param context 应用上下文
     * @param adRequest 广告请求
     * @param positionConfig 广告位配置信息
     * @param callback 广告事件回调
     * @param container 广告容器
     * @param adId 广告ID
     */
    public RewardVideoAdapter2(Context context, AdRequest adRequest, 
                               PositionConfigBean.PositionConfigItem positionConfig,
                               AdCallback2 callback, AdContainer container, String adId) {
        super(context, adRequest, positionConfig, callback, container, adId);
        // 生成唯一广告Key：前缀 + 广告位类型 + 哈希值
        this.adKey = StringDecoder.decode("") + positionConfig.getAdPositionType() + hashCode();
        this.trackingParams = new ArrayList<>();
        this.trackingParams.add(StringDecoder.decode(""));
    }

    // ==================== 事件通知方法 ====================
    
    /**
     * 通知广告失败
     * <p>callback 为 AdListener 时传递错误信息，否则通知展示失败</p>
     * 
     * @param errorCode 错误码
     * @param desc 错误描述
     */
    private void notifyError(int errorCode, String desc) {
        if (callback != null) {
            if (callback instanceof AdListener) {
                ((AdListener) callback).onAdFailed(new AdError2(errorCode, desc));
            } else {
                callback.onAdShowFailed();
            }
        }
    }

    // ==================== 父类方法实现 ====================
    
    @Override
    public Object getExtraData() throws Throwable {
        return buildJsonData();
    }

    /**
     * 展示激励视频广告
     * 
     * <p>1. 调用 setRewardAdInteractionListener 设置交互监听<br>
     * 2. 将广告Key和追踪参数交给 AdManager2<br>
     * 3. 调用 showRewardVideoAd 展示广告</p>
     * 
     * @param activity 当前展示广告的 Activity
     */
    @Override
    public void showAd(Activity activity) {
        if (rewardVideoAd != null && activity != null) {
            // 1. 设置广告交互监听器
            rewardVideoAd.setRewardAdInteractionListener(rewardListener);

            // 2. 登记追踪参数
            AdManager2.getInstance().addTracking(adKey, trackingParams);

            // 3. 展示激励视频广告
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    /**
     * 判断广告是否准备就绪
     * 
     * @return 始终为 true
     */
    @Override
    public boolean isReady2() {
        return true;
    }

    /**
     * 加载激励视频广告
     * 
     * <p>监听加载成功/失败回调</p>
     */
    @Override
    public void onBidFailed() {
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            /**
             * 广告加载失败回调
             * 
             * @param i 错误码
             * @param s 错误描述
             */
            @Override
            public void onError(int i, String s) {
                AdLogger2.error(adUnitId, RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + slotName + StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                // 上报广告加载失败
                reportLoadFailed();
                // 保存错误信息并通知回调
                notifyLoadFailed(i + StringDecoder.decode("") + s);
            }

            /**
             * 广告加载成功回调
             * 
             * @param ad 穿山甲激励视频广告对象
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                AdLogger2.info(adUnitId, RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + slotName);

                // 保存广告对象
                rewardVideoAd = ad;

                // 解析广告扩展信息
                handleExtras(rewardVideoAd.getMediaExtraInfo());
                
                // 设置应用下载监听器（监听下载状态）
                rewardVideoAd.setDownloadListener(new AdDownloadListener(RewardVideoAdapter2.this));

                // 创建激励视频交互监听器
                rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    /**
                     * 广告关闭回调
                     */
                    @Override
                    public void onAdClose() {
                        AdLogger2.info(adUnitId, RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClosing();
                            // 更新广告状态
                            settings.setSessionId(AdManager2.getInstance().getSessionId());
                            // 通知广告关闭
                            callback.onAdClosed();
                        }
                    }

                    /**
                     * 广告展示回调
                     * 
                     * <p>广告展示后触发，用于更新广告状态</p>
                     */
                    @Override
                    public void onAdShow() {
                        AdLogger2.info(adUnitId, StringDecoder.decode("") + positionId + StringDecoder.decode("") + slotName);
                        
                        boolean isSuccess = AdManager2.getInstance().removeTracking(adKey);
                        // 更新广告展示状态
                        settings.setEnabled(isSuccess);
                        
                        isSuccess = AdManager2.getInstance().checkShowState(StringDecoder.decode(""), settings.getSourceId());
                        settings.setTrackingEnabled(isSuccess);

                        // 通知广告展示成功
                        if (callback != null) {
                            callback.onAdShowed();
                        }

                        // 上报广告展示事件统计
                        AdReporter.getInstance(context).reportShow(getSceneKey());
                    }

                    /**
                     * 广告点击回调
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger2.info(adUnitId, StringDecoder.decode(""));
                        if (callback != null) {
                            // 更新广告点击状态
                            settings.setSessionId(AdManager2.getInstance().getSessionId());
                            // 通知广告被点击
                            callback.onAdClicked();
                        }
                    }

                    /**
                     * 奖励到账事件
                     * 
                     * @param rewardVerify 是否奖励验证成功
                     * @param rewardType 奖励类型，0 与其他值都会发放奖励
                     * @param bundle 奖励相关信息
                     */
                    @Override
                    public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle bundle) {
                        RewardResult result = new RewardResult(bundle);
                        AdLogger2.info(adUnitId, StringDecoder.decode("") + rewardVerify + StringDecoder.decode("") + rewardType + StringDecoder.decode("") + result.getRewardName() + StringDecoder.decode("") + result.getRewardAmount() + StringDecoder.decode("") + result.getRewardExtra());

                        // 验证奖励是否有效
                        if (!rewardVerify) {
                            // 记录错误日志
                            AdLogger2.warn(adUnitId, StringDecoder.decode("") + result.getErrorCode() + StringDecoder.decode("") + result.getErrorMsg());
                            // 通知奖励验证失败
                            if (callback instanceof AdListener) {
                                ((AdListener) callback).onRewardFailed(new AdError2(result.getErrorCode(), result.getErrorMsg()));
                            }
                        } else {
                            if (rewardType == 0 ) {
                                // 奖励发放成功
                                AdLogger2.debug(adUnitId, StringDecoder.decode("") + result.getRewardName() + StringDecoder.decode("")+ result.getRewardAmount());
                                if(callback != null && rewardGranted.compareAndSet(false, true)) {
                                    callback.onRewardSuccess();
                                }
                            }else{
                                if(callback != null && rewardGranted.compareAndSet(false, true)) {
                                    callback.onRewardSuccess();
                                }
                            }
                        }
                    }

                    /**
                     * 奖励验证回调（已废弃），仅记录日志
                     */
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        AdLogger2.debug(adUnitId, StringDecoder.decode("") + rewardVerify);
                    }

                    /**
                     * 广告视频播放完成回调
                     */
                    @Override
                    public void onVideoComplete() {
                        AdLogger2.info(adUnitId, RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode(""));

                        if (callback != null) {
                            // 通知视频播放完成
                            callback.onVideoFinish();
                        }

                        // 上报视频播放结束事件
                        AdReporter.getInstance(context).reportVideoEnd();
                    }

                    /**
                     * 广告视频播放错误回调
                     * 
                     * <p>视频播放失败时触发，记录原因并通知上层</p>
                     */
                    @Override
                    public void onVideoError() {
                        AdManager2.getInstance().removeTracking(adKey);

                        AdLogger2.info(adUnitId, RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + slotName);

                        // 上报视频播放结束事件
                        AdReporter.getInstance(context).reportVideoEnd();

                        boolean isExpired = rewardVideoAd != null
                                && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();

                        // 记录错误原因（广告过期时附加说明）
                        recordShowError(StringDecoder.decode("") + (isExpired ? StringDecoder.decode("") : ""));
                        notifyError(-500, StringDecoder.decode(""));
                    }

                    /**
                     * 跳过视频后触发
                     */
                    @Override
                    public void onSkippedVideo() {
                        if (callback != null) {
                            callback.onSkippedVideo();
                        }
                    }
                };

                // 设置广告交互监听器（在展示前设置）
                rewardVideoAd.setRewardAdInteractionListener(rewardListener);

                // 通知应用：广告加载成功
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            /**
             * 激励视频缓存成功回调
             * 
             * @param arg0 广告对象
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd arg0) {
            }

            /**
             * 激励视频缓存成功回调
             */
            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    /**
     * 获取穿山甲竞价 Token
     * 
     * @return 竞价 Token 字符串
     */
    @Override
    public String getRequestToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }
    
    /**
     * 构建 JSON 数据
     * 
     * @return JSON 对象
     * @throws Throwable 解析异常
     */
    public JSONObject buildJsonData() throws Throwable {
        return parseJsonObject(rewardVideoAd);
    }
}
