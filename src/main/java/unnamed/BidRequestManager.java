package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class BidRequestManager extends BaseAdRequester {
    public BidRequestManager() {
        super(SdkBootstrap.getApplicationContext());
    }

    public static BidRequestManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final BidRequestManager INSTANCE = new BidRequestManager();

        private InstanceHolder() {
        }

        public static BidRequestManager getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode("");
    }

    public String getSourceKey() {
        return RequestParamsBuilder.getApiHostA();
    }

    @Override
    public String encode(String path) {
        return RequestParamsBuilder.signParams(getSourceKey(), getBaseUrl(), path);
    }

    public final void requestBidding(String posId, String sdkId, String sdkToken,
                                     String sourceKey, BiddingCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        if (SdkBootstrap.getVersionCode() >= 30500
                ? AdConfigRepository.getInstance().isEnabledFor(StringDecoder.decode(""))
                : AdConfigRepository.getInstance().isLegacyEnabled()) {
            requestBiddingJson(posId, sdkId, AdConfigRepository.getInstance().getSdkToken(), sdkToken, callback);
        } else {
            requestBiddingLegacy(posId, sdkId, sourceKey, callback);
        }
    }

    private void requestBiddingLegacy(String posId, String sourceKey, String sdkToken,
                                      BiddingCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        ProtobufRequest request = ProtobufRequest.skipAuth(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(ValueEncryptor.encrypt(posId))
                        .setSessionId(ValueEncryptor.encrypt(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(sourceKey)).build())
                        .build())
                .setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(),
                        StringDecoder.decode(""), StringDecoder.decode("")))
                .setRetry(1)
                .setSuccessListener(response -> {
                    if (AdLogger2.isEnabled()) {
                        AdLogger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(response));
                    }
                    callback.onSuccess(response);
                })
                .setErrorListener(error -> callback.onFail(error.getMessage()))
                .build();
        request.execute();
    }

    private final void requestBiddingJson(String posId, String sourceKey, String sdkToken, String sourceKey2, BiddingCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        final String url = StringDecoder.decode("");
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), sdkToken);
            body.put(StringDecoder.decode(""), sourceKey2);
            body.put(StringDecoder.decode(""), posId);

            JSONObject impInfo = new JSONObject();
            impInfo.put(StringDecoder.decode(""), sourceKey);
            impInfo.put(StringDecoder.decode(""), 1);
            JSONArray arr = new JSONArray();
            arr.put(0, impInfo);
            body.put(StringDecoder.decode(""), arr);

            JsonApiRequest<JSONObject> client = HttpClient.create(SdkBootstrap.getApplicationContext())
                    .url(url)
                    .setBody(body)
                    .onSuccess(response -> {
                        try {
                            long result = response.optLong(StringDecoder.decode(""), -1);
                            String errorMsg = response.optString(StringDecoder.decode(""), "");
                            long llsid = response.optLong(StringDecoder.decode(""), -1);
                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder respBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(llsid)
                                    .setEgid(response.optString(StringDecoder.decode(""), ""))
                                    .setCookie(response.optString(StringDecoder.decode(""), ""))
                                    .setImpAdInfo(response.optString(StringDecoder.decode(""), ""))
                                    .setExtra(response.optString(StringDecoder.decode(""), ""));
                            JSONArray adArray = response.optJSONArray(StringDecoder.decode(""));
                            if (adArray != null && adArray.length() > 0) {
                                for (int i = 0; i < adArray.length(); i++) {
                                    JSONObject o = adArray.optJSONObject(i);
                                    if (o == null) {
                                        continue;
                                    }
                                    respBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                            .setCreativeId(o.optLong(StringDecoder.decode(""), -1))
                                            .setEcpm(o.optLong(StringDecoder.decode(""), 0))
                                            .setBidEcpm(o.optLong(StringDecoder.decode(""), 0))
                                            .setWinNoticeUrl(o.optString(StringDecoder.decode(""), ""))
                                            .setLossNoticeUrl(o.optString(StringDecoder.decode(""), ""))
                                            .build());
                                }
                            }
                            KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                                    .setRequestId(llsid + "")
                                    .setKsOriginResponse(respBuilder.build())
                                    .build();
                            callback.onSuccess(resp);
                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                    })
                    .setErrorListener(error -> {
                        String msg = StringDecoder.decode("");
                        if (error != null) msg = error.getMessage();
                        callback.onFail(msg);
                    })
                    .build();
            client.start();
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
    }
}
