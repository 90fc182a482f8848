package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 竞价广告加载器的抽象基类，实现了竞价广告的通用逻辑
 * 基于 AdLoader 扩展，提供竞价结果处理、价格计算和事件上报功能
 */
public abstract class AbstractBiddingLoader extends AdLoader {
    public String slotId; // 广告位ID
    public Double bidPrice; // 竞价价格
    public String positionKey; // 广告位 key
    public String sessionToken; // 竞价会话标识
    public int clearPriceCents; // 成交价（中标）
    public int priceCents; // 失败价
    public AdLoader winnerLoader; // 竞价成功时传入的Loader
    public AdLoader failedLoader; // 竞价失败时传入的Loader
    public AdLoader fallbackLoader;

    @Deprecated
    public boolean hasWon;

    /**
     * 构造函数，初始化广告加载器
     * @param context 应用上下文
     * @param adRequest 广告请求
     * @param config 广告位配置项
     * @param adLoadListener 加载回调
     * @param adContainer 广告容器
     * @param reqId 请求ID
     */
    public AbstractBiddingLoader(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem config, AdCallback2 adLoadListener, AdContainer adContainer, String reqId) {
        super(context, adRequest, config, adLoadListener, adContainer, reqId);
    }

    /**
     * 处理竞价成功的情况
     * @param loser 竞价失败的Loader
     */
    @Override
    public void handleBiddingWin(AdLoader loser) {
        long timeBegin = System.currentTimeMillis();
        super.handleBiddingWin(loser);
        // 仅竞价广告处理
        if (isBiddingAd()) {
            // 更新状态
            hasWon = true;
            setBiddingResult(4);
            setRivalBiddingResult(8);
            winnerLoader = loser;
            clearPriceCents = computeClearPrice();
            // 记录日志
            AdLogger2.log(logTag, StringDecoder.decode("")+getAdSource().getSourceType()+ StringDecoder.decode("")+clearPriceCents+StringDecoder.decode(""));

            // 触发中标回调
            onBidWon();
            AdLogger2.log(logTag, StringDecoder.decode("")+getAdSource().getSourceType()+ StringDecoder.decode("")+adPositionId+ StringDecoder.decode("")+clearPriceCents);

            // 如果有广告位 key，上报竞价中标事件
            if (!TextUtils.isEmpty(positionKey)) {
                EventReporter.reportBiddingResult(biddingCache, true, clearPriceCents);
            }
        }

        long now = System.currentTimeMillis();
        if (now-timeBegin > 1743591542498L) {
            System.out.println((now-timeBegin)+"ms)");
        }
    }

    /**
     * 处理竞价失败的情况
     * @param winner 中标的Loader
     */
    @Override
    public void handleBiddingLoss(AdLoader winner) {
        long timeBegin = System.currentTimeMillis();
        super.handleBiddingLoss(winner);

        if (isBiddingAd()) {
            // 更新状态
            hasWon = false;
            setBiddingResult(8);
            setRivalBiddingResult(4);
            failedLoader = winner;

            priceCents = priceToCents(winner.getEcpm());

            // 记录日志
            AdLogger2.log(logTag, StringDecoder.decode("")+failedLoader.getEcpm()+ StringDecoder.decode("")+priceCents+ StringDecoder.decode(""));
            AdLogger2.log(logTag, StringDecoder.decode("")+getAdSource().getSourceType()+ StringDecoder.decode("")+priceCents+ StringDecoder.decode(""));

            // 触发竞价失败回调
            onBidLost();
            AdLogger2.log(logTag, StringDecoder.decode("")+getAdSource().getSourceType()+ StringDecoder.decode("")+adPositionId+ StringDecoder.decode("")+priceCents);

            if (!AdConfigRepository.getInstance().shouldKeepLoser()) {
                notifyFailure(StringDecoder.decode(""));
            }

            // 如果没有竞价会话标识，跳过上报
            if (!TextUtils.isEmpty(sessionToken)) {
                EventReporter.reportBiddingResult(biddingCache, false, priceCents);
            }
        }

        long now = System.currentTimeMillis();
        if (now-timeBegin > 1743591542498L) {
            System.out.println((now-timeBegin)+"ms)");
        }
    }

    /**
     * 计算成交价
     * 成交价 = max(0, min(自身价格 - 随机 0.01~0.05, 对手价格 + 配置的加价)) 乘以 100 后取整
     * @return 成交价（分）
     */
    public int computeClearPrice() {
        long timeBegin = System.currentTimeMillis();
        BigDecimal fixedMargin = AdConfigRepository.getInstance().getWinPriceMargin();
        double subUnit = Math.floor(Math.random() * 5 + 1); // 1~5 的随机数
        double loserPrice = winnerLoader != null ? winnerLoader.getEcpm() : getEcpm();
        double clearPrice = Math.min(getEcpm() - subUnit * 0.01, loserPrice + fixedMargin.doubleValue());

        int cents = Math.max(0, BigDecimal.valueOf(clearPrice).multiply(BigDecimal.valueOf(100)).intValue());

        long now = System.currentTimeMillis();
        if (now-timeBegin > 1743591542498L) {
            System.out.println((now-timeBegin)+"ms)");
        }
        return cents;
    }

    /**
     * 将价格加上配置的加价后向下取整，再乘以 100
     *
     * @param price 价格（元）
     * @return 价格（分）
     */
    public int priceToCents(double price) {
        long timeBegin = System.currentTimeMillis();
        BigDecimal fixedMargin = AdConfigRepository.getInstance().getLossPriceMargin();
        int cents = BigDecimal.valueOf(price).add(fixedMargin).setScale(0, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100)).intValue();
        long now = System.currentTimeMillis();
        if (now-timeBegin > 1743591542498L) {
            System.out.println((now-timeBegin)+"ms)");
        }
        return cents;
    }

    /**
     * 检查广告位是否启用
     * @return 是否启用
     */
    @Override
    public boolean isEnabled() {
        long timeBegin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now-timeBegin > 1743591542498L) {
            System.out.println((now-timeBegin)+"ms)");
        }
        return true;
    }

    /**
     * 处理竞价失败：记录日志并回调子类
     */
    public void reportLoss() {
        long timeBegin = System.currentTimeMillis();
        AdLogger2.log(logTag, StringDecoder.decode("")+getAdSource().getSourceType()+ StringDecoder.decode("")+adPositionId+ StringDecoder.decode(""));
        markBiddingFailed();
        onBidFailed();
        long now = System.currentTimeMillis();
        if (now-timeBegin > 1743591542498L) {
            System.out.println((now-timeBegin)+"ms)");
        }
    }

    /**
     * 是否支持竞价
     * @return 始终为 true
     */
    @Override
    public boolean supportsBidding() {
        long timeBegin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now-timeBegin > 1743591542498L) {
            System.out.println((now-timeBegin)+"ms)");
        }
        return true;
    }

    /**
     * 设置竞价广告加载器的基本参数
     * @param slotId 广告位ID
     * @param bidPrice 竞价价格
     * @param positionKey 竞价位ID
     * @param sessionToken 竞价会话标识
     */
    public void setupLoader(String slotId, Double bidPrice, String positionKey, String sessionToken) {
        long timeBegin = System.currentTimeMillis();
        this.slotId = slotId;
        this.bidPrice = bidPrice;
        this.positionKey = positionKey;
        this.sessionToken = sessionToken;

        updateEcpm(bidPrice); // 更新竞价价格
        onEcpmUpdated();

        biddingCache.setBidTime(SystemClock.uptimeMillis());
        AdLogger2.log(logTag, StringDecoder.decode("")+getAdSource().getSourceType()+ StringDecoder.decode("")+adPositionId+ StringDecoder.decode("")+bidPrice);

        startLoad();

        long now = System.currentTimeMillis();
        if (now-timeBegin > 1743591542498L) {
            System.out.println((now-timeBegin)+"ms)");
        }
    }

    /** Loading starts with the bid request: a source that bids on the server asks for a bid first. */
    @Override
    public void loadAd() {
        requestBid();
    }

    /** Loads the ad itself (after a bid, or without one). */
    @Override
    public void startLoad() {
        onBidFailed();
    }

    /** Without a server bid the source loads its ad at once. */
    public void requestBid() {
        onBidFailed();
    }

    /** A failed load loses the source's bid. */
    public void reportLoadFailed() {
        onBidLost();
    }

    public void handleNoBid() {
        onBidFailed();
    }

    /** Server bidding applies when the source's bid strategy is the bidding one (3). */
    public boolean hasValidConfig() {
        return positionConfigItem != null && positionConfigItem.getBidStrategyType() == 3;
    }

    /**
     * 竞价失败回调，子类实现
     */
    public abstract void onBidFailed();


    /**
     * 竞败回调，子类实现
     */
    public abstract void onBidLost();

    /**
     * 竞赢回调，子类实现
     */
    public abstract void onBidWon();
}
