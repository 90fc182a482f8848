package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CsjBidAd extends AbstractBiddingLoader {

    public String adMarkup;
    public boolean renderControlEnabled;

    private AdSlot.Builder adSlotBuilder;


    public CsjBidAd(Context context, AdRequest request, PositionConfigBean.PositionConfigItem configItem, AdCallback2 callback2, AdContainer adContainer, String bidSourceId2) {
        super(context, request, configItem, callback2, adContainer, bidSourceId2);
    }

    @Override
    public void requestBid() {
        if (!hasValidConfig()) {
            handleNoBid();
            return;
        }

        String token = getRequestToken();
        if (TextUtils.isEmpty(token)) {
            loadAdAsync(String.valueOf(504), StringDecoder.decode(""));
            return;
        }

        long reservePriceCents = 0;
        if (AdConfigRepository.getEcpm() != null) {
            Double peakValue = AdConfigRepository.getEcpm();
            if (peakValue != null && peakValue > 0.0) {
                reservePriceCents = BigDecimal.valueOf(peakValue.doubleValue())
                        .multiply(BigDecimal.valueOf(100.0))
                        .intValue();
            }
        }

        BidManager.getInstance().requestS2SBid(
                token,
                slotId,
                positionId,
                appId,
                getAppKey(),
                reservePriceCents,
                new BiddingCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        onResponse((CSJS2SBiddingBean.Resp) response);
                    }

                    @Override
                    public void onFail(String reason) {
                        String error = TextUtils.isEmpty(reason) ? StringDecoder.decode("") : reason;
                        notifyBidFailure(CsjBidAd.this, String.valueOf(510), error);
                    }

                    public void onResponse(final CSJS2SBiddingBean.Resp result) {
                        BackgroundExecutor.execute(() -> {
                            String status = String.valueOf(result.getStatusCode());
                            if (TextUtils.isEmpty(status)) {
                                status = String.valueOf(512);
                            }

                            adMarkup = result.getAdm();
                            if (StringDecoder.decode("").equals(status) && !TextUtils.isEmpty(adMarkup)) {
                                try {
                                    Double bidPrice = Double.parseDouble(String.valueOf(result.getPrice()));
                                    ProtocolStringList winUrls = result.getWinNoticeUrlList();
                                    ProtocolStringList lossUrls = result.getLossNoticeUrlList();
                                    String winUrlJson = JSON.toJSONString(winUrls);
                                    String lossUrlJson = JSON.toJSONString(lossUrls);
                                    TaskRunner2.post(() -> notifyWin(result, bidPrice, winUrlJson, lossUrlJson));
                                    return;
                                } catch (Exception e) {
                                    status = String.valueOf(512);
                                }
                            }
                            String desc = result.getDesc();
                            String failStatus = status;
                            TaskRunner2.post(() -> notifyFailure(failStatus, desc));
                        });
                    }

                    private void notifyWin(CSJS2SBiddingBean.Resp result, Double price, String winUrlJson, String lossUrlJson) {
                        adMarkup = result.getAdm();
                        notifyBidWithPrice(CsjBidAd.this, adMarkup, price, winUrlJson, lossUrlJson);
                    }

                    private void notifyFailure(String status, String desc) {
                        notifyBidFailure(CsjBidAd.this, status, TextUtils.isEmpty(desc) ? StringDecoder.decode("") : desc);
                    }
                });
    }

    public abstract String getRequestToken();

    @Override
    public boolean isCacheValid() {
        return true;
    }

    public void configureBuilder(AdSlot.Builder builder) {
        if (AdSettings.getInstance().isPrimeRitEnabled()) {
            AdLogger2.info(logTag, StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId + StringDecoder.decode("") + getSequence());
            builder.setPrimeRit(codeId).setAdloadSeq(getSequence());
        } else {
            AdLogger2.info(logTag, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        }
    }


    @Override
    public boolean isReady() {
        return true;
    }

    public TTAdNative createAdNative2() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public void sendTrackingUrls() {
        super.sendTrackingUrls();
        List<String> trackingUrlList = JSON.parseArray(sessionToken, String.class);
        if (trackingUrlList != null) {
            for (String url : trackingUrlList) {
                String finalUrl = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                AdLogger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + finalUrl);
                ReactiveChainFactory.create(SdkBootstrap.getContext()).withUrl(finalUrl)
                        .onSuccess(response -> onRequestOk(response))
                        .onError(error -> onRequestErr(error))
                        .build().start();
            }
        }
    }

    private void onRequestOk(String response) {
        AdLogger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onRequestErr(VolleyError error) {
        AdLogger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public void onBidLost() {
        if (sessionToken == null || !hasValidConfig()) {
            return;
        }

        String lossReasonCode = "";
        AdLoader loader = failedLoader;
        if (loader != null) {
            String sourceType = loader.getAdSource().getSourceType();
            if (sourceType.equals(StringDecoder.decode(""))) {
                lossReasonCode = StringDecoder.decode("");
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                lossReasonCode = StringDecoder.decode("");
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                lossReasonCode = StringDecoder.decode("");
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                lossReasonCode = StringDecoder.decode("");
            } else if (sourceType.equals(StringDecoder.decode(""))) {
                lossReasonCode = StringDecoder.decode("");
            } else {
                lossReasonCode = "";
            }
        }

        List<String> trackingUrlList = JSON.parseArray(sessionToken, String.class);
        if (trackingUrlList != null) {
            for (String url : trackingUrlList) {
                String finalUrl = url.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                        .replace(StringDecoder.decode(""), String.valueOf(priceCents))
                        .replace(StringDecoder.decode(""), lossReasonCode);
                AdLogger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("")
                        + String.valueOf(priceCents) + StringDecoder.decode("") + lossReasonCode + StringDecoder.decode("") + finalUrl);
                ReactiveChainFactory.create(SdkBootstrap.getContext()).withUrl(finalUrl)
                        .onSuccess(response -> logBidSuccess(response))
                        .onError(error -> logBidError(error))
                        .build().start();
            }
        }
    }

    @Override
    public void onBidWon() {
        if (positionKey == null || !hasValidConfig()) {
            return;
        }

        List<String> mirrorUrls = JSON.parseArray(positionKey, String.class);
        if (mirrorUrls != null) {
            for (String url : mirrorUrls) {
                AdLogger2.debug(logTag, StringDecoder.decode("") + url);
                ReactiveChainFactory.create(SdkBootstrap.getContext()).withUrl(url)
                        .onSuccess(response -> onRequestSuccess(response))
                        .onError(error -> onRequestFailure(error))
                        .build().start();
            }
        }
    }

    private void onRequestSuccess(String response) {
        AdLogger2.debug(logTag, StringDecoder.decode(""));
    }

    private void onRequestFailure(VolleyError error) {
        AdLogger2.debug(logTag, StringDecoder.decode(""));
    }

    private void logBidError(VolleyError error) {
        AdLogger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void logBidSuccess(String message) {
        AdLogger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public void handleExtras(Map<String, Object> serverExtras) {
        if (serverExtras != null) {
            Object placement = serverExtras.get(StringDecoder.decode(""));
            Object notes = serverExtras.get(StringDecoder.decode(""));
            AdLogger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + placement);
            AdLogger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + notes);
            if (placement instanceof String) {
                biddingCache.setPlacement((String) placement);
            }
            if (notes instanceof String) {
                biddingCache.setNote((String) notes);
            }
        }
    }

    // Takes the value from the first of several known locations that holds a non-empty one.
    private void readDescriptionFromJson(JSONObject json) {
        if (json.has(StringDecoder.decode(""))) {
            try {
                String ext = json.optString(StringDecoder.decode(""));
                String value = new JSONObject(ext).optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(value)) {
                    biddingCache.setDescription2(value);
                    return;
                }
            } catch (JSONException e) {
                // fall through to the next location
            }
        }
        if (json.has(StringDecoder.decode(""))) {
            try {
                JSONObject outer = json.optJSONObject(StringDecoder.decode(""));
                if (outer != null) {
                    String inner = outer.optString(StringDecoder.decode(""));
                    JSONObject nested = new JSONObject(inner).optJSONObject(StringDecoder.decode(""));
                    if (nested != null) {
                        String value = nested.optString(StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(value)) {
                            biddingCache.setDescription2(value);
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                // fall through to the next location
            }
        }
        try {
            String value = json.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(value)) {
                biddingCache.setDescription2(value);
            }
        } catch (Exception e) {
            // nothing left to try
        }
    }

    @Override
    public void loadBidConfig() {
        JSONObject config = null;
        JSONObject nestedConfig = null;

        try {
            config = (JSONObject) getExtraData();
            if (config != null && config.has(StringDecoder.decode(""))) {
                String innerConfig = config.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                nestedConfig = new JSONObject(innerConfig);
                nestedConfig.put(StringDecoder.decode(""), config.optString(StringDecoder.decode(""), null));
                nestedConfig.put(StringDecoder.decode(""), config.optString(StringDecoder.decode(""), null));
            }
        } catch (Throwable e) {
            AdLogger2.error(null, StringDecoder.decode(""));
            if (getAdObject() != null) {
                biddingCache.setLabel(getAdObject().getClass().getName());
            }
        } finally {
            if (nestedConfig != null) {
                biddingCache.setBidKey(nestedConfig.optString(StringDecoder.decode(""), null));
                biddingCache.setDescription2(nestedConfig.optString(StringDecoder.decode(""), null));
                biddingCache.setRegion(nestedConfig.optString(StringDecoder.decode(""), null));
                biddingCache.setGroupName(nestedConfig.optString(StringDecoder.decode(""), null));
                biddingCache.setDeviceName(nestedConfig.optString(StringDecoder.decode(""), null));
            }

            if (config != null && TextUtils.isEmpty(biddingCache.getToken())) {
                biddingCache.setDescription2(biddingCache.getCacheKeyValue());
            }
        }

        try {
            String pluginVersion = TTAdSdk.getAdManager().getPluginVersion();
            biddingCache.setLabel2(pluginVersion);
        } catch (Throwable ignored) {
            // Ignore
        }
    }

    public Object getAdObject() {
        return null;
    }

    public JSONObject parseJsonObject(Object object) throws Throwable {
        long startTime = System.currentTimeMillis();
        Object parsed = AdDataParser.parse(StringDecoder.decode(""), object);
        long endTime = System.currentTimeMillis();
        JSONObject json = parsed != null ? (JSONObject) parsed : null;
        AdLogger2.debug(logTag, StringDecoder.decode("") + StringDecoder.decode(parsed != null ? "" : "") + StringDecoder.decode("") + (endTime - startTime) + StringDecoder.decode(""));
        return json;
    }

    @Override
    public void reportLoss() {
        AdLogger2.debug(logTag, StringDecoder.decode("") + getSessionId() + StringDecoder.decode("") + getAdSourceName() + StringDecoder.decode(""));
        super.reportLoss();
    }

    public AdSlot buildAdSlot() {
        if (adSlotBuilder == null) {
            int screenWidth = ScreenUtils.getAppScreenWidth();
            int screenHeight = ScreenUtils.getAppScreenHeight();

            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(positionId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(screenWidth, screenHeight)
                    .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                    .setUserID(getUserId())
                    .setMediaExtra(getMediaExtra())
                    .setOrientation(1);

            adSlotBuilder = builder;
            configureBuilder(builder);

            if (renderControlEnabled) {
                builder.supportRenderControl();
            }

            if (getAdSourceType() == AdSourceType.SPLASH && adContainer != null) {
                ViewGroup container = adContainer.getContainerView();
                if (container != null) {
                    int width = container.getWidth();
                    int height = container.getHeight();
                    if (width > 0 && height > 0) {
                        builder.setImageAcceptedSize(width, height)
                                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                    } else {
                        builder.setImageAcceptedSize(screenWidth, screenHeight)
                                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(adMarkup)) {
            adSlotBuilder.withBid(adMarkup).setMediaExtra(getMediaExtra());
        }

        return adSlotBuilder.build();
    }

    private void loadAdInternal(String errorCode, String errorMessage) {
        if (finished) {
            return;
        }
        stopLoad();
        onLoadFailed(errorCode + StringDecoder.decode("") + errorMessage);
        onBidLost();
    }

    public static void notifyBidFailure(final CsjBidAd adInstance, final String errorCode, final String errorMessage) {
        adInstance.loadAdAsync(errorCode, errorMessage);
    }

    private void loadAdAsync(final String errorCode, final String errorMessage) {
        TaskRunner2.execute(() -> loadAdInternal(errorCode, errorMessage), false);
    }

    public static void notifyBidWithPrice(CsjBidAd adInstance, String winPrice, Double bidPrice, String winUrls, String lossUrls) {
        adInstance.setupLoader(winPrice, bidPrice, winUrls, lossUrls);
    }
}
