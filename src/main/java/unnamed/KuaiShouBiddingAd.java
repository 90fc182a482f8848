package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KuaiShouBiddingAd extends AbstractBiddingLoader {

    public String bidResponse;

    public KuaiShouBiddingAd(
            Context context,
            AdRequest adRequest,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdCallback2 adCallback,
            AdContainer adContainer,
            String str
    ) {
        super(context, adRequest, positionConfigItem, adCallback, adContainer, str);
    }

    /** The network's details of the loaded ad (its AdInfo), read by reflection. */
    public abstract Object fetchAdInfo() throws Throwable;

    public boolean canRequest() {
        return hasValidConfig();
    }

    @Override
    public void fillAdInfo() {
        AdInfo adInfo;
        try {
            adInfo = (AdInfo) fetchAdInfo();
            if (adInfo == null) {
                return;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            AdLogger2.error(null, EncodedStrings.decode(""));
            return;
        }
        // 有应用名时记录应用信息, 否则记录商品名
        AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
        if (adBaseInfo != null) {
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                biddingCache.setAppName(adInfo.adBaseInfo.appName);
                biddingCache.setAdvertiser(adInfo.adBaseInfo.corporationName);
                biddingCache.setAppPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                biddingCache.setAppName(adInfo.adBaseInfo.productName);
            }
            biddingCache.setDescription(adInfo.adBaseInfo.adDescription);
        }
    }

    @Override
    public void requestBid() {
        if (canRequest()) {
            String bidRequestToken = fetchBidToken();
            if (TextUtils.isEmpty(bidRequestToken)) {
                postReport(String.valueOf(504), EncodedStrings.decode(""));
                return;
            }

            BidRequestManager.getInstance().requestBidding(
                    sourceId,
                    posId,
                    bidRequestToken,
                    posId,
                    new BiddingCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                            handleBidResponse((KuaiShouS2SBiddingBean.Resp) obj);
                        }

                        @Override
                        public void onFail(String message) {
                            reportFailure(KuaiShouBiddingAd.this, String.valueOf(510), message);
                        }

                        public void handleBidResponse(KuaiShouS2SBiddingBean.Resp response) {
                            KuaiShouS2SBiddingBean.KsOriginResponse originResponse = response.getKsOriginResponse();
                            String result = String.valueOf(originResponse.getResult());
                            String errorMsg = originResponse.getErrorMsg();
                            List<KuaiShouS2SBiddingBean.AdBids> bidsList = originResponse.getAdBidsList();
                            if (!(originResponse.getResult() == 1 && !bidsList.isEmpty()) || TextUtils.isEmpty(String.valueOf(bidsList.get(0).getBidEcpm()))) {
                                // 竞价失败
                                if (TextUtils.isEmpty(result)) {
                                    result = String.valueOf(512);
                                }
                                if (TextUtils.isEmpty(errorMsg)) {
                                    errorMsg = EncodedStrings.decode("");
                                }
                                reportFailure(KuaiShouBiddingAd.this, result, errorMsg);
                            } else {
                                KuaiShouS2SBiddingBean.AdBids adBids = bidsList.get(0);
                                // 竞价成功
                                String winNoticeUrl = adBids.getWinNoticeUrl();
                                long bidEcpm = adBids.getEcpm();
                                if (!TextUtils.isEmpty(winNoticeUrl)) {
                                    winNoticeUrl = winNoticeUrl.replace(EncodedStrings.decode(""), String.valueOf(bidEcpm));
                                }

                                try {
                                    KuaiShouS2SBiddingBean.AdBids.Builder builder = originResponse.getAdBids(0).toBuilder().setBidEcpm(bidEcpm);
                                    builder.setWinNoticeUrl(winNoticeUrl);
                                    KuaiShouS2SBiddingBean.AdBids newBidBean = builder.build();
                                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder originResponseBuilder = originResponse.toBuilder().setAdBids(
                                            0,
                                            newBidBean
                                    );
                                    KuaiShouS2SBiddingBean.KsOriginResponse newKsOriginResponse = originResponseBuilder.build();
                                    // 快手广告的返回值
                                    bidResponse = JsonFormat.printToString(newKsOriginResponse);
                                    Double bidPrice = bidEcpm / 100.0;
                                    // 竞胜上报
                                    KuaiShouBiddingAd.reportWin(KuaiShouBiddingAd.this, bidResponse, bidPrice, winNoticeUrl, adBids.getLossNoticeUrl());
                                } catch (Exception e) {
                                    result = String.valueOf(512);
                                    errorMsg = EncodedStrings.decode("");
                                    reportFailure(KuaiShouBiddingAd.this, result, errorMsg);
                                }
                            }
                        }
                    }
            );
        } else {
            onBidFailed();
        }
    }

    @Override
    public boolean isReady() {
        return canRequest();
    }

    @Override
    public void onBidWon() {
        if (positionKey != null) {
            double price = getPrice();
            String url = positionKey.replace(EncodedStrings.decode(""), String.valueOf(price))
                    .replace(EncodedStrings.decode(""), String.valueOf(clearPriceCents));

            AdLogger2.info(logTag + EncodedStrings.decode(""),
                    EncodedStrings.decode("") + price
                            + EncodedStrings.decode("") + clearPriceCents + url);

            JsonApiRequest zhRequest = (JsonApiRequest) ReactiveChainFactory.create(SdkBootstrap.getApplicationContext())
                    .withUrl(url)
                    .setResponseListener(response -> logLoadResult(response))
                    .setErrorListener(this::logVolleyError).buildListeners();
            zhRequest.start();
        }
    }

    @Override
    public void onBidLost() {
        if (sessionToken != null) {
            AdLoader loader = failedLoader;
            String adSource = loader != null ? loader.getAdSource().getSourceType() : "";
            int templateType = parseTemplateType(adSource);
            String templateValue = EncodedStrings.decode("");
            if (templateType == 2) {
                templateValue = resolveTemplateValue(adSource);
            }
            String reportUrl = sessionToken.replace(EncodedStrings.decode(""), String.valueOf(priceCents))
                    .replace(EncodedStrings.decode(""), String.valueOf(templateType))
                    .replace(EncodedStrings.decode(""), templateValue);

            AdLogger2.info(logTag + EncodedStrings.decode(""),
                    EncodedStrings.decode("") + sessionToken);
            AdLogger2.info(logTag + EncodedStrings.decode(""),
                    EncodedStrings.decode("") + priceCents
                            + EncodedStrings.decode("") + templateType
                            + EncodedStrings.decode("") + templateValue);
            AdLogger2.info(logTag + EncodedStrings.decode(""),
                    EncodedStrings.decode("") + reportUrl);

            JsonApiRequest zhRequest = (JsonApiRequest) ReactiveChainFactory.create(SdkBootstrap.getApplicationContext())
                    .withUrl(reportUrl)
                    .setResponseListener(str -> logResult(str))
                    .setErrorListener(zhVolleyError -> logRequestError(zhVolleyError)).buildListeners();
            zhRequest.start();
        }
    }

    /**
     * 广告内容参数
     */
    public KsScene.Builder buildScene() {
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(posId));
        Map<String, String> map = new HashMap<>();
        map.put(EncodedStrings.decode(""), getRewardUserId());
        map.put(EncodedStrings.decode(""), getRewardExtra());
        builder.rewardCallbackExtraData(map);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    /**
     * 支持激励视频
     */
    @Override
    public boolean isRewardSupported() {
        return true;
    }

    private void logLoadResult(String response) {
        AdLogger2.info(logTag + EncodedStrings.decode(""),
                EncodedStrings.decode(""));
    }


    private String fetchBidToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        } else {
            return KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        }
    }

    public static void reportFailure(KuaiShouBiddingAd kuaishouBiddingAd, String code, String reason) {
        kuaishouBiddingAd.postReport(code, reason);
    }

    public static void reportWin(KuaiShouBiddingAd kuaishouBiddingAd, String bidResponse, Double price, String winNoticeUrl, String lossNoticeUrl) {
        kuaishouBiddingAd.setupLoader(bidResponse, price, winNoticeUrl, lossNoticeUrl);
    }

    /**
     * 解析竞败上报模板数据
     */
    private int parseTemplateType(String adPosition) {
        if (EncodedStrings.decode("").equals(adPosition)) {
            return 1;
        }
        return 2;
    }

    /**
     * 按广告来源取竞败上报的替换值
     */
    private String resolveTemplateValue(String adPosition) {
        String reason;
        if (EncodedStrings.decode("").equals(adPosition)) {
            reason = EncodedStrings.decode("");
        } else if (EncodedStrings.decode("").equals(adPosition)) {
            reason = EncodedStrings.decode("");
        } else if (EncodedStrings.decode("").equals(adPosition)) {
            reason = EncodedStrings.decode("");
        } else {
            reason = EncodedStrings.decode("");
        }
        return reason;
    }

    private void logRequestError(VolleyError volleyError) {
        AdLogger2.info(logTag + EncodedStrings.decode(""),
                EncodedStrings.decode(""));
    }

    private void logResult(String response) {
        AdLogger2.info(logTag + EncodedStrings.decode(""),
                EncodedStrings.decode(""));
    }

    private void logVolleyError(VolleyError volleyError) {
        AdLogger2.info(logTag + EncodedStrings.decode(""),
                EncodedStrings.decode(""));
    }

    private void submitReport(String code, String reason) {
        if (finished) {
            return;
        }
        stopLoad();
        onLoadFailed(code + EncodedStrings.decode("") + reason);
        onBidLost();
    }

    private void postReport(String code, String reason) {
        TaskRunner2.execute(() -> submitReport(code, reason));
    }

    /**
     * 快手 SDK 可用时执行, 否则按失败处理
     */
    public void runWhenReady(Runnable callback) {
        if (KsAdSDK.getLoadManager() == null) {
            stopLoad();
            onLoadFailed(EncodedStrings.decode(""));
        } else {
            callback.run();
        }
    }

    /**
     * 前置参数
     *
     * @param customData 预先请求的竞价参数
     */
    public void applyExtras(Map<String, Object> customData) {
        if (customData != null) {
            Object object = customData.get(EncodedStrings.decode(""));
            if (object != null) {
                biddingCache.setExtra(object.toString());
            }
        }
    }

    /**
     * 返回竞价价格，单位分
     */
    @Override
    public int computeClearPrice() {
        double s02 = Math.random() * 5.0;
        double floor = Math.floor(s02 + 1.0);
        return Math.max(0, BigDecimal.valueOf(getPrice() - (floor * 0.01d)).multiply(BigDecimal.valueOf(100L)).intValue());
    }
}
