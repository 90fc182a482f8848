package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通激励视频广告适配器实现类
 *
 * <p>通过 {@link RewardVideoAD} 加载和展示激励视频广告，并将广告回调转发给监听器。</p>
 */
public class RewardVideoAdapter extends BaseRewardBidAd {

    /** 标识广告是否已成功加载完成 */
    private boolean loaded = false;

    /** 标识是否已发起展示请求（用于防止重复展示） */
    private boolean showRequested = false;

    /** 缓存键 */
    private String cacheKey;

    /** 展示时随缓存键一起登记的字符串列表 */
    private ArrayList<String> trackUrls;

    /** 广点通激励视频广告 SDK 实例，负责实际的广告加载和展示 */
    private RewardVideoAD rewardVideoAd;

    /**
     * 构造函数。
     *
     * @param context     上下文对象，用于创建广告
     * @param adSource    广告来源配置
     * @param item        广告位配置项，包含广告位级别、类型等
     * @param listener    广告事件监听回调
     * @param adConfig    广告配置
     * @param positionId  广告位 ID
     */
    public RewardVideoAdapter(Context context, AdRequest adSource, PositionConfigBean.PositionConfigItem item, AdCallback2 listener, AdContainer adConfig, String positionId) {
        super(context, adSource, item, listener, adConfig, positionId);
        cacheKey = StringDecoder.decode("") + item.getAdPositionType() + hashCode();
        trackUrls = new ArrayList<>();
        trackUrls.add(StringDecoder.decode(""));
        trackUrls.add(StringDecoder.decode(""));
        trackUrls.add(StringDecoder.decode(""));
        trackUrls.add(StringDecoder.decode(""));
    }

    /**
     * 判断广告是否已被展示。
     *
     * <p>同时检查是否已发起展示请求和广告是否已实际展示，
     * 任一条件满足即视为已展示。</p>
     *
     * @return 如果广告已展示返回 {@code true}，否则返回 {@code false}
     */
    @Override
    public boolean isShown() {
        long startTime = System.currentTimeMillis();
        boolean shown = showRequested || (rewardVideoAd != null && rewardVideoAd.hasShown());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return shown;
    }

    @Override
    public Object getExtraData() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object extraData = getAdJson();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return extraData;
    }

    /**
     * 展示广点通激励视频广告。
     *
     * <p>已发起过展示请求或广告已展示时只记录日志；否则登记缓存键、
     * 标记展示状态并调用 {@link RewardVideoAD#showAD()} 展示广告。</p>
     *
     * @param activity 用于展示广告的 Activity
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (showRequested) {
            Logger2.warn(null, StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1743591539416L) {
                System.out.println(endTime - startTime + "ms)");
            }
            return;
        }
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                showRequested = true;
                AdManager2.getInstance().addShowRecord(cacheKey, trackUrls);
                rewardVideoAd.showAD();
            } else {
                Logger2.warn(null, StringDecoder.decode(""));
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
    }

    /**
     * 构建广点通激励视频广告的元数据 JSON 对象。
     *
     * @return 包含广告元数据的 JSONObject
     * @throws Throwable 构建失败时抛出
     */
    public JSONObject getAdJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject adJson = parseBidResponse(rewardVideoAd);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return adJson;
    }

    /**
     * @return 始终返回 {@code true}
     */
    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return true;
    }

    /**
     * 创建并加载广点通激励视频广告，广告回调转发给监听器。
     */
    @Override
    public void onBidFailed() {
        long startTime = System.currentTimeMillis();
        RewardVideoADListener rewardListener = new RewardVideoADListener() {
            /** 广告点击回调 */
            @Override
            public void onADClick() {
                long startTime = System.currentTimeMillis();
                Logger2.debug(logTag, StringDecoder.decode(""));
                if (listener != null) {
                    reporter.setSessionId(AdManager2.getInstance().getActivePage());
                    listener.onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539416L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }

            /** 激励广告关闭回调 */
            @Override
            public void onADClose() {
                long startTime = System.currentTimeMillis();
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClosing();
                    reporter.setSessionId(AdManager2.getInstance().getActivePage());
                    listener.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539416L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }

            /** 激励视频广告曝光回调 */
            @Override
            public void onADExpose() {
                long startTime = System.currentTimeMillis();
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + StringDecoder.decode("") + sourceId + StringDecoder.decode("") + positionId);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539416L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }

            /** 激励视频广告加载成功回调 */
            @Override
            public void onADLoad() {
                long startTime = System.currentTimeMillis();
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + StringDecoder.decode("") + sourceId + StringDecoder.decode("") + positionId);
                if (loaded) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1743591539415L) {
                        System.out.println(endTime - startTime + "ms)");
                    }
                    return;
                }
                loaded = true;
                onBidResult(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                setExtras(rewardVideoAd.getExtraInfo());
                ready = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539415L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }

            /** 激励视频广告展示回调 */
            @Override
            public void onADShow() {
                long startTime = System.currentTimeMillis();
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + StringDecoder.decode("") + sourceId + StringDecoder.decode("") + positionId);
                boolean reported = AdManager2.getInstance().removeShowRecord(cacheKey);
                reporter.setEnabled(reported);
                boolean status = AdManager2.getInstance().checkSession(StringDecoder.decode(""), reporter.getSessionTag());
                reporter.setTrackingEnabled(status);
                if (listener != null) {
                    listener.onAdShowed();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539415L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }

            /** 广告错误回调：已加载时按展示失败处理，否则按加载失败处理 */
            @Override
            public void onError(AdError error) {
                long startTime = System.currentTimeMillis();
                int code = 500;
                String message = "";
                if (error != null) {
                    code = error.getErrorCode();
                    message = error.getErrorMsg();
                }
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + StringDecoder.decode("") + sourceId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + (error != null ? error.getErrorMsg() : ""));
                if (error != null) {
                    if (loaded) {
                        AdManager2.getInstance().removeShowRecord(cacheKey);
                        recordShowError(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                        onLoadError(code, message);
                    } else {
                        reportBidStatus("", 0, 3);
                        recordLoadError(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                        notifyFailure();
                    }
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539416L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }

            /** 激励视频广告播放达到激励条件回调 */
            @Override
            public void onReward(Map<String, Object> args) {
                long startTime = System.currentTimeMillis();
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + StringDecoder.decode(""));
                Object value = args.get(StringDecoder.decode(""));
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + value);
                if (listener != null) {
                    listener.onRewardFinish();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539416L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }

            /** 激励广告素材视频缓存完毕 */
            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539415L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }

            /** 视频播放完成 */
            @Override
            public void onVideoComplete() {
                long startTime = System.currentTimeMillis();
                Logger2.debug(logTag, RewardVideoAdapter.this.toString() + StringDecoder.decode(""));
                if (listener != null) {
                    listener.onVideoFinish();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1743591539416L) {
                    System.out.println(endTime - startTime + "ms)");
                }
            }
        };
        rewardVideoAd = createRewardVideoAd(context, adPositionId, rewardListener, slotId);
        rewardVideoAd.loadAD();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
    }

    /**
     * @return 始终返回 {@code true}
     */
    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return true;
    }

    /**
     * 向广点通 SDK 发送竞价获胜通知。
     *
     * <p>调用 {@link LiteAbstractAD#sendWinNotification(int)}，传入 maxECPM 值。</p>
     */
    @Override
    public void onAdLoadSuccess() {
        long startTime = System.currentTimeMillis();
        LiteAbstractAD ad = rewardVideoAd;
        if (ad != null) {
            ad.sendWinNotification(clearPriceCents);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
    }

    /**
     * 向广点通 SDK 发送竞价失败通知。
     *
     * <p>调用 {@link LiteAbstractAD#sendLossNotification(int, int, String)}。</p>
     *
     * @param msg 随通知上报的字符串
     * @param ecpm 随通知上报的价格
     */
    @Override
    public void onAdLoadFailed(String msg, int ecpm) {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            Logger2.debug(logTag, StringDecoder.decode("") + getAdSource().getSourceName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + msg + StringDecoder.decode("") + ecpm);
            rewardVideoAd.sendLossNotification(ecpm, 1, msg);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
    }

    /**
     * @return 始终返回 {@code true}
     */
    @Override
    public boolean isVideoValid() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1743591539416L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return true;
    }
}
