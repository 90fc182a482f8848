package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通激励视频广告抽象类
 */
public abstract class BaseRewardBidAd extends AbstractBiddingLoader {

    private static final String PRICE_PLACEHOLDER =  StringDecoder.decode("");

    private static final String ATTEMPT_PLACEHOLDER =  StringDecoder.decode("");

    private static final String ECPM_PLACEHOLDER =  StringDecoder.decode("");

    private static final String CODE_PLACEHOLDER =  StringDecoder.decode("");

    public WeakReference<Activity> activityRef;

    public final int bidMode = AdConfigRepository.getInstance().getBidMode();


    public BaseRewardBidAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigBean, AdCallback2 callback2, AdContainer adContainer, String str) {
        super(context, adRequest, positionConfigBean, callback2, adContainer, str);
        // 获取Activity上下文
        getActivity();
    }

    public static void reportBidWin(BaseRewardBidAd baseRewardBidAd, String str, Double d, String str2, String str3) {
        long nanoTime = System.currentTimeMillis();
        baseRewardBidAd.setupLoader(str, d, str2, str3);
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis1 = currentTimeMillis - nanoTime;
        if (currMillis1 > 1743591539406L) {
            System.out.println(currMillis1 + "ms)");
        }
    }

    private void onReportFailure(VolleyError volleyError) {
        long nanoTime = System.currentTimeMillis();
        AdLogger2.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis2 = currentTimeMillis - nanoTime;
        if (currMillis2 > 1743591539406L) {
            System.out.println(currMillis2 + "ms)");
        }
    }

    private void onReportSuccess(String str) {
        long nanoTime = System.currentTimeMillis();
        AdLogger2.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis3 = currentTimeMillis - nanoTime;
        if (currMillis3 > 1743591539406L) {
            System.out.println(currMillis3 + "ms)");
        }
    }

    public static void sendBidToken(BaseRewardBidAd baseRewardBidAd, String str) {
        long nanoTime = System.currentTimeMillis();
        baseRewardBidAd.sendToken(str);
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis4 = currentTimeMillis - nanoTime;
        if (currMillis4 > 1743591539406L) {
            System.out.println(currMillis4 + "ms)");
        }
    }

    private void logLoadFailure(VolleyError volleyError) {
        long nanoTime = System.currentTimeMillis();
        AdLogger2.debug(this.logTag, StringDecoder.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis5 = currentTimeMillis - nanoTime;
        if (currMillis5 > 1743591539406L) {
            System.out.println(currMillis5 + "ms)");
        }
    }

    public static void reloadAd(BaseRewardBidAd baseRewardBidAd) {
        long nanoTime = System.currentTimeMillis();
        baseRewardBidAd.onBidFailed();
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis6 = currentTimeMillis - nanoTime;
        if (currMillis6 > 1743591539406L) {
            System.out.println(currMillis6 + "ms)");
        }
    }

    private void logBidFailure(String str) {
        long nanoTime = System.currentTimeMillis();
        AdLogger2.debug(this.logTag, StringDecoder.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis7 = currentTimeMillis - nanoTime;
        if (currMillis7 > 1743591539406L) {
            System.out.println(currMillis7 + "ms)");
        }
    }

    private void requestBuyerIdAndBid() {
        long nanoTime = System.currentTimeMillis();
        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
        if (!TextUtils.isEmpty(buyerId))
            GdtBiddingClient.getInstance().requestBid(getPosId(), adPositionId, buyerId, getSessionId(), getSourceName(),
                    new BiddingCallback() {
                        private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                            long nanoTime = System.currentTimeMillis();
                            String token = resp.getToken();
                            List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                            if (!seatbidList.isEmpty()) {
                                List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                                if (!bidList.isEmpty()) {
                                    GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                    if (String.valueOf(bid.getPrice()) != null) {
                                        try {
                                            Double valueOf = Double.valueOf(bid.getPrice() / 100.0d);
                                            BaseRewardBidAd.reportBidWin(BaseRewardBidAd.this, token, valueOf, bid.getNurl(), bid.getLurl());
                                            long currentTimeMillis = System.currentTimeMillis();
                                            long currMillis2 = currentTimeMillis - nanoTime;
                                            if (currMillis2 > 1743591539404L) {
                                                System.out.println(currMillis2 + "ms)");
                                                return;
                                            }
                                            return;
                                        } catch (Exception e) {
                                            // 处理出价异常时按失败结果上报
                                        }
                                    }
                                }
                            }
                            String num_512 = String.valueOf(512);
                            String bid_error = StringDecoder.decode("");
                            if (!TextUtils.isEmpty(resp.getNbr())) {
                                num_512 = resp.getNbr();
                                if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                } else if (StringDecoder.decode("").equals(num_512)) {
                                    bid_error = bid_error + StringDecoder.decode("");
                                }
                            }
                            dispatchResult(num_512, bid_error);
                            long currentTimeMillis = System.currentTimeMillis();
                            long currMillis2 = currentTimeMillis - nanoTime;
                            if (currMillis2 > 1743591539404L) {
                                System.out.println(currMillis2 + "ms)");
                            }
                        }

                        private void dispatchResult(String str, String str2) {
                            long nanoTime = System.currentTimeMillis();
                            TaskRunner2.post(() -> finishBid(str, str2));
                            long currentTimeMillis = System.currentTimeMillis();
                            long currMillis2 = currentTimeMillis - nanoTime;
                            if (currMillis2 > 1743591539404L) {
                                System.out.println(currMillis2 + "ms)");
                            }
                        }

                        private void finishBid(String num_512, String bid_error) {
                            long nanoTime = System.currentTimeMillis();
                            BaseRewardBidAd.reloadAd(BaseRewardBidAd.this);
                            BaseRewardBidAd.sendBidToken(BaseRewardBidAd.this, num_512 + StringDecoder.decode("") + bid_error);
                            BaseRewardBidAd.this.reportBidStatus("", 0, 4);
                            long currentTimeMillis = System.currentTimeMillis();
                            long currMillis2 = currentTimeMillis - nanoTime;
                            if (currMillis2 > 1743591539404L) {
                                System.out.println(currMillis2 + "ms)");
                            }
                        }

                        @Override
                        public void onFail(String str) {
                            long nanoTime = System.currentTimeMillis();
                            dispatchResult(String.valueOf(510), str);
                            long currentTimeMillis = System.currentTimeMillis();
                            long currMillis2 = currentTimeMillis - nanoTime;
                            if (currMillis2 > 1743591539404L) {
                                System.out.println(currMillis2 + "ms)");
                            }
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            long nanoTime = System.currentTimeMillis();
                            dispatchResponse((GDTS2SBiddingBean.Resp) obj);
                            long currentTimeMillis = System.currentTimeMillis();
                            long currMillis2 = currentTimeMillis - nanoTime;
                            if (currMillis2 > 1743591539404L) {
                                System.out.println(currMillis2 + "ms)");
                            }
                        }

                        public void dispatchResponse(GDTS2SBiddingBean.Resp resp) {
                            long nanoTime = System.currentTimeMillis();
                            TaskRunner2.post(() -> handleResponse(resp));
                            long currentTimeMillis = System.currentTimeMillis();
                            long currMillis = currentTimeMillis - nanoTime;
                            if (currMillis > 1743591539404L) {
                                System.out.println(currMillis + "ms)");
                            }
                        }
                    });
        else {
            TaskRunner2.post(() -> performReload());
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long currMillis3 = currentTimeMillis2 - nanoTime;
        if (currMillis3 > 1743591539406L) {
            System.out.println(currMillis3 + "ms)");
        }
    }

    private void performReload() {
        long nanoTime = System.currentTimeMillis();
        sendToken(StringDecoder.decode(""));
        onBidFailed();
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539406L) {
            System.out.println(currMillis + "ms)");
        }
    }

    @Override
    public void handleBiddingWin(AdLoader adLoader) {
        long nanoTime = System.currentTimeMillis();
        super.handleBiddingWin(adLoader);
        if (bidMode == AdStatusCodes.MODE_BIDDING && !isEnabled()) {
            onAdLoadSuccess();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539406L) {
            System.out.println(currMillis + "ms)");
        }
    }

    @Override
    public void handleBiddingLoss(AdLoader adLoader) {
        long nanoTime = System.currentTimeMillis();
        super.handleBiddingLoss(adLoader);
        if (bidMode == AdStatusCodes.MODE_BIDDING && !isEnabled()) {
            onAdLoadFailed(
                    adLoader.getAdSource().getAdSourceName().equals(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("")
                    ,priceCents);
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis2 = currentTimeMillis - nanoTime;
        if (currMillis2 > 1743591539406L) {
            System.out.println(currMillis2 + "ms)");
        }
    }

    @Override
    public void reportBidResult() {
        long nanoTime = System.currentTimeMillis();
        JSONObject jSONObject = null;
        try {
            JSONObject jSONObject2 = (JSONObject) getExtraData();
            if (jSONObject2 != null) {
                JSONObject jSONObject3 = new JSONObject();
                jSONObject = jSONObject3;
                String optString = jSONObject2.optString(StringDecoder.decode(""), null);
                jSONObject3.put(StringDecoder.decode(""), jSONObject2.optString(StringDecoder.decode(""), null));
                jSONObject3.put(StringDecoder.decode(""), jSONObject2.optString(StringDecoder.decode(""), null));
                JSONObject jSONObject4 = new JSONObject(jSONObject2.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                jSONObject3.put(StringDecoder.decode(""), jSONObject4.optString(StringDecoder.decode(""), null));
                jSONObject3.put(StringDecoder.decode(""), jSONObject4.optString(StringDecoder.decode(""), null));
                if (TextUtils.isEmpty(optString)) {
                    JSONObject optJSONObject = jSONObject4.optJSONObject(StringDecoder.decode(""));
                    if (optJSONObject != null) {
                        optString = optJSONObject.optString(StringDecoder.decode(""));
                    }
                }
                jSONObject3.put(StringDecoder.decode(""), optString);
            }
            if (SdkBootstrap.isDebugMode()) {
                String str = this.logTag;
                StringBuilder a2 = new StringBuilder().append(StringDecoder.decode(""));
                a2.append(jSONObject != null ? jSONObject.toString() : StringDecoder.decode(""));
                AdLogger2.info(str, a2.toString());
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
            AdLogger2.error(null, StringDecoder.decode(""));
        } finally {
            if (jSONObject != null) {
                this.reporter.setAdPosId(jSONObject.optString(StringDecoder.decode(""), null));
                this.reporter.setToken(jSONObject.optString(StringDecoder.decode(""), null));
                this.reporter.setPredictEcpm(jSONObject.optString(StringDecoder.decode(""), null));
                this.reporter.setCacheAdId(jSONObject.optString(StringDecoder.decode(""), null));
                this.reporter.setSessionId(jSONObject.optString(StringDecoder.decode(""), null));
            }
        }
        try {
            this.reporter.setPluginVersionName(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable th) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539406L) {
            System.out.println(currMillis + "ms)");
        }
    }

    @Override
    public void requestBid() {
        long nanoTime = System.currentTimeMillis();
        if (this.status == AdStatusCodes.STATE_BID_READY) {
            if(bidMode == AdStatusCodes.MODE_NON_BIDDING){
                TaskRunner2.execute(() -> {
                    requestBuyerIdAndBid();
                });
            }else {
                this.slotId = null;
                this.bidPrice = null;
                startLoad();
            }
        } else {

            this.slotId = null;
            this.bidPrice = null;
            startLoad();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539405L) {
            System.out.println(currMillis + "ms)");
        }
    }

    public void onBidResult(int i, String str) {
        long nanoTime = System.currentTimeMillis();
        if (this.status == AdStatusCodes.STATE_BID_READY) {
            if(bidMode == AdStatusCodes.MODE_NON_BIDDING){
                if (this.bidPrice != null) {
                    // 存储当前竞价ECPM价格
                    updateEcpm(this.bidPrice);
                }
            }else {
                if (i != AdStatusCodes.NO_PRICE) {
                    updateEcpm(i / 100.0d);
                }
            }
        } else {
            try {
                updateEcpm(Double.valueOf(str));
            } catch (Exception e) {
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539405L) {
            System.out.println(currMillis + "ms)");
        }
    }

    @Override
    public ShowCallback wrapShowCallback(ShowCallback showCallback) {
        long nanoTime = System.currentTimeMillis();
        TextViewBase textViewBase = new TextViewBase(showCallback);
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539405L) {
            System.out.println(currMillis + "ms)");
        }
        return textViewBase;
    }

    public Activity getActivity() {
        long nanoTime = System.currentTimeMillis();
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null || weakReference.get() == null) {
            WeakReference<Activity> weakReference2 = new WeakReference<>(ActivityUtils.getActivityByContext(this.appContext));
            if (weakReference2.get() == null) {
                weakReference2 = new WeakReference<>(ActivityUtils.getTopActivity());
            }
            this.activityRef = weakReference2;
        }
        Activity activity = this.activityRef.get();
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis2 = currentTimeMillis - nanoTime;
        if (currMillis2 > 1743591539405L) {
            System.out.println(currMillis2 + "ms)");
        }
        return activity;
    }

    public String getPosId() {
        long nanoTime = System.currentTimeMillis();
        String logAppId = ((GdtAdSource) getAdSource()).logAppId();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - nanoTime > 1743591539405L) {
            System.out.println((currentTimeMillis - nanoTime) + "ms)");
        }
        return logAppId;
    }

    @Override
    public AdEventListener wrapAdListener(AdEventListener adEventListener) {
        long nanoTime = System.currentTimeMillis();
        TextViewWrapper adListenerWrapper = new TextViewWrapper(adEventListener);
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539405L) {
            System.out.println(currMillis + "ms)");
        }
        return adListenerWrapper;
    }

    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener listener, String bidToken) {
        long nanoTime = System.currentTimeMillis();
        Boolean valueOf;
        if (this.muteFlag != 0) {
            valueOf = Boolean.valueOf(muteFlag == 1 ? false : true);
        } else {
            valueOf = null;
        }
        RewardVideoAD rewardVideoAD;
        if (TextUtils.isEmpty(bidToken)) {
            if (valueOf != null) {
                rewardVideoAD = new RewardVideoAD(context, posId, listener, valueOf.booleanValue());
            } else {
                rewardVideoAD = new RewardVideoAD(context, posId, listener);
            }
        } else if (valueOf != null) {
            rewardVideoAD = new RewardVideoAD(context, posId, listener, valueOf.booleanValue(), bidToken);
        } else {
            rewardVideoAD = new RewardVideoAD(context, posId, listener, true, bidToken);
        }
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getCustomData()).build());
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539405L) {
            System.out.println(currMillis + "ms)");
        }
        return rewardVideoAD;
    }

    public JSONObject parseBidResponse(Object obj) throws Throwable {
        long nanoTime = System.currentTimeMillis();
        AdLogger2.debug(this.logTag, StringDecoder.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        Object a2 = AdDataParser.parseValue(StringDecoder.decode(""), obj);
        long currentTimeMillis2 = System.currentTimeMillis();
        JSONObject jSONObject = a2 != null ? (JSONObject) a2 : null;
        AdLogger2.debug(this.logTag, StringDecoder.decode("") + (a2 != null ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode("") + (currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(""));
        long currentTimeMillis3 = System.currentTimeMillis();
        long currMillis = currentTimeMillis3 - nanoTime;
        if (currMillis > 1743591539406L) {
            System.out.println(currMillis + "ms)");
        }

        return jSONObject;
    }


    public void onLoadError(int i, String str) {
        long nanoTime = System.currentTimeMillis();
        AdCallback2 adCallback2 = this.adCallback;
        if (adCallback2 != null) {
            if (adCallback2 instanceof AdListener) {
                ((AdListener) adCallback2).onError(new AdError2(i, str));
            } else {
                adCallback2.onFailure();
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539406L) {
            System.out.println(currMillis + "ms)");
        }
    }

    @Override
    public void onBidLost() {
        long nanoTime = System.currentTimeMillis();
        reportBidStatus(getAdSourceName(), this.priceCents, 1);
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539406L) {
            System.out.println(currMillis + "ms)");
        }
    }

    @Override
    public boolean isEnabled() {
        long nanoTime = System.currentTimeMillis();
        boolean z = this.bidMode == AdStatusCodes.MODE_NON_BIDDING;
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis2 = currentTimeMillis - nanoTime;
        if (currMillis2 > 1743591539405L) {
            System.out.println(currMillis2 + "ms)");
        }
        return z;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long nanoTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceResolver.resolve(this);
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis2 = currentTimeMillis - nanoTime;
        if (currMillis2 > 1743591539405L) {
            System.out.println(currMillis2 + "ms)");
        }
        return adSourceType;
    }

    @Override
    public void onBidWon() {
        long nanoTime = System.currentTimeMillis();
        String str = this.positionKey;
        if (str != null) {
            boolean z = this.status == AdStatusCodes.STATE_BID_READY;
            boolean z2 = this.bidMode == AdStatusCodes.MODE_NON_BIDDING;
            if (z && z2) {
                // 替换url中的价格占位符
                this.positionKey = this.positionKey.replace(PRICE_PLACEHOLDER, BigDecimal.valueOf(getEcpm()).multiply(BigDecimal.valueOf(100L)).toString());
                this.positionKey = this.positionKey.replace(ATTEMPT_PLACEHOLDER, this.clearPriceCents == 0 ? "" : String.valueOf(this.clearPriceCents));
                AdLogger2.debug(this.logTag, StringDecoder.decode("") + this.clearPriceCents + StringDecoder.decode("") + this.positionKey);
                JsonApiRequest b = (JsonApiRequest) ReactiveChainFactory.create(SdkBootstrap.getApplicationContext())
                        .setBody(this.positionKey).onSuccess(s3 -> logBidFailure(s3))
                        .onError(e -> logLoadFailure(e))
                        .build();
                b.start();
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis2 = currentTimeMillis - nanoTime;
        if (currMillis2 > 1743591539406L) {
            System.out.println(currMillis2 + "ms)");
        }
    }

    public void setExtras(Map<String, Object> map) {
        long nanoTime = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(""));
            if (obj instanceof String) {
                this.reporter.setExtra((String) obj);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539405L) {
            System.out.println(currMillis + "ms)");
        }
    }

    public void reportBidStatus(String str, int i, int i2) {
        long nanoTime = System.currentTimeMillis();
        boolean z = this.sessionToken != null;
        boolean z2 = this.status == AdStatusCodes.STATE_BID_READY;
        boolean z3 = this.bidMode == AdStatusCodes.MODE_NON_BIDDING;
        if (z && z2 && z3) {
            String valueOf = i == 0 ? "" : String.valueOf(i);
            String str2 = this.logTag + StringDecoder.decode("");
            AdLogger2.debug(str2, StringDecoder.decode("") + this.sessionToken + StringDecoder.decode("") + PRICE_PLACEHOLDER + StringDecoder.decode("") + valueOf + StringDecoder.decode("") + ECPM_PLACEHOLDER + StringDecoder.decode("") + str + StringDecoder.decode("") + CODE_PLACEHOLDER + StringDecoder.decode("") + i2);
            this.sessionToken = this.sessionToken.replace(PRICE_PLACEHOLDER, valueOf).replace(ECPM_PLACEHOLDER, str).replace(CODE_PLACEHOLDER, String.valueOf(i2));
            AdLogger2.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode("") + i + StringDecoder.decode("") + this.sessionToken);
            JsonApiRequest b = (JsonApiRequest) ReactiveChainFactory.create(SdkBootstrap.getApplicationContext()).setBody(this.sessionToken).onSuccess(s13 -> onReportSuccess(s13)).onError(e -> onReportFailure(e)).build();
            b.start();
        }
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539406L) {
            System.out.println(currMillis + "ms)");
        }
    }

    @Override
    public boolean hasActivity() {
        long nanoTime = System.currentTimeMillis();
        boolean z = getActivity() != null;
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539405L) {
            System.out.println(currMillis + "ms)");
        }
        return z;
    }

    @Override
    public boolean isSupported() {
        long nanoTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        long currMillis = currentTimeMillis - nanoTime;
        if (currMillis > 1743591539406L) {
            System.out.println(currMillis + "ms)");
        }
        return true;
    }

    // 竞价模式下广告加载成功时回调子类
    public abstract void onAdLoadSuccess();

    /** 竞价模式下广告加载失败时回调子类
     * @param code 广告源对应的代码
     * @param posId 广告位id
     */
    public abstract void onAdLoadFailed(String code, int posId);

    public interface AdStatusCodes {
        int MODE_BIDDING = 3;

        int NO_PRICE = -1;

        int STATE_BID_READY = 5;

        int STATE_FAILED = 4;

        int MODE_NON_BIDDING = 1;

        int STATE_LOADING = 2;
    }
}
