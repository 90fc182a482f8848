package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

import com.yao.guang.convert.Convert;

import org.json.JSONObject;

/**
 * 广告配置请求器
 */
public class AdConfigRequester extends BaseAdRequester {
    
    private static final String TAG = StringDecoder.decode("");
    
    public AdConfigRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542344L) {
            System.out.println(elapsed + "ms)");
        }
        return baseUrl;
    }

    @Override
    public String encode(String path) {
        long startTime = System.currentTimeMillis();
        String url = RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(), getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542344L) {
            System.out.println(elapsed + "ms)");
        }
        return url;
    }

    /**
     * 在后台线程异步请求广告配置
     */
    public void requestAdConfigAsync(final AdPositionRequest adPositionRequest,
                                     final AdRequestListener.ResponseListener<PositionConfigBean> responseListener,
                                     final AdRequestListener.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                requestAdConfig(adPositionRequest, responseListener, errorListener);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542344L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /*
     * 请求广告配置
     */
    private void requestAdConfig(final AdPositionRequest adPositionRequest,
                                      final AdRequestListener.ResponseListener<PositionConfigBean> responseListener,
                                      final AdRequestListener.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean isTestEnable =
                SdkBootstrap.getAdConfig().isTestMode();
        String url;
        if (isTestEnable) {
            url = encode(StringDecoder.decode(""));
        } else {
            url = encode(StringDecoder.decode(""));
        }
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(Convert.encrypt(adPositionRequest.getPositionId()))
                .setSessionId(Convert.encrypt(adPositionRequest.getSessionId()))
                .setRealtimeBid(true)
                .setNetworkType(Convert.encrypt(NetworkInfo2.getNetworkType(SdkBootstrap.getApplicationContext())))
                .setOperationCount((int)SdkSettings.getInstance().getOperationCount())
                .setRealTimeBidType(adPositionRequest.getRealTimeBidType());
        if (AdConfigCache.containsLoadedPosition(adPositionRequest.getPositionId())) {
            builder.setPreStgId(
                    Convert.encrypt(AdConfigCache.getStgIdByPosition(adPositionRequest.getPositionId())));
        } else {
            AdLogger2.log(StringDecoder.decode("") + adPositionRequest.getPositionId(), StringDecoder.decode("") + adPositionRequest.getPositionId() + StringDecoder.decode(""));
        }
        //聚合sdk版本满足要求时声明支持竞价
        AdRegistry.AdSourceInfo info = AdRegistry.getSourceInfo(StringDecoder.decode(""));
        if (info != null && info.sdkVersion >= 220) {
            builder.setBidSupport(true);
        }
        if (adPositionRequest.getStgType() > 0) {
            builder.setStgType(adPositionRequest.getStgType());
        }
        if (adPositionRequest.getCachePrice() != null) {
            builder.setCachePrice(adPositionRequest.getCachePrice());
        }
        if (adPositionRequest.getMaxBidEcpmMap() != null) {
            builder.putAllMaxBidEcpmMap(adPositionRequest.getMaxBidEcpmMap());
        }
        if (AdLoaderManager.AdBridge.isConfigReady()) {
            builder.putAllCustomTagMap(AdLoaderManager.AdBridge.getConfigMap());
        }
        if (adPositionRequest.getAdPositionType() > 0) {
            builder.setFirstAdPositionType(AdPositionCache.isTypeShown(adPositionRequest.getAdPositionType()) ? 0 : 1);
            AdPositionCache.markTypeShown(adPositionRequest.getAdPositionType());
        }
        builder.setFirstSessionId(Convert.encrypt(AdConfigCache.getConfigVersion()));
        int isFirstAdPos = AdPositionCache.isPositionShown(adPositionRequest.getPositionId()) ? 0 : 1;
        if (isFirstAdPos == 1) {
            AdPositionCache.markPositionShown(adPositionRequest.getPositionId());
        }
        builder.setFirstAdPosId(isFirstAdPos);
        //命中过滤的广告位设置超时重试策略
        RetryPolicy retryPolicy = null;
        if (AdPositionFilter.getInstance().isFiltered(adPositionRequest.getPositionId())) {
            AdConfig4 fomCfg = AdConfigCache.loadSourceConfigs();
            int timeoutMs = 5000;
            if (fomCfg != null && fomCfg.timeoutMs > 0) {
                timeoutMs = fomCfg.timeoutMs;
            }
            retryPolicy = new RetryPolicy(
                    timeoutMs,
                    0,
                    1.0f
            );
        }
        ProtobufRequest
                .skipAuth(
                        SdkBootstrap.getApplicationContext(),
                        AdConfigProto.AdConfigResp.getDefaultInstance()
                )
                .setRequestMessage(builder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(retryPolicy)
                .setResponseListener(resp -> {
                    long callbackStart = System.currentTimeMillis();
                    if (responseListener != null) {
                        responseListener.onResponse(AdConfigResponseMapper.map(resp));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1743591542344L) {
                        System.out.println(callbackElapsed + "ms)");
                    }
                })
                .setErrorListener(errorListener)
                .build()
                .execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542344L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 上报事件
     */
    public void reportEvent(String position, String event,
                            AdRequestListener.ResponseListener<JSONObject> listener,
                            AdRequestListener.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean isTestEnable =
                SdkBootstrap.getAdConfig().isTestMode();
        String url;
        if (isTestEnable) {
            url = encode(StringDecoder.decode(""));
        } else {
            url = encode(StringDecoder.decode(""));
        }
        // 创建 JSONObject，设置参数
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(""), position);
            postData.put(StringDecoder.decode(""), event);
            postData.put(StringDecoder.decode(""), NetworkInfo2.getNetworkType(SdkBootstrap.getApplicationContext()));
            postData.put(StringDecoder.decode(""), SdkSettings.getInstance().getOperationCount());
            if(AdConfigCache.containsLoadedPosition(position)) {
                postData.put(StringDecoder.decode(""), AdConfigCache.getStgIdByPosition(position));
            } else {
                AdLogger2.log(StringDecoder.decode("") + position, StringDecoder.decode("") + position + StringDecoder.decode(""));
            }
            //上报事件是否支持实时竞价
            AdRegistry.AdSourceInfo info = AdRegistry.getSourceInfo(StringDecoder.decode(""));
            if (info != null && info.sdkVersion >= 220) {
                postData.put(StringDecoder.decode(""), true);
            }
            JsonApiRequest jsonApiRequest = HttpClient.newRequest(SdkBootstrap.getApplicationContext())
                    .url(url)
                    .setBody(postData)
                    .setResponseListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy2(15000, 3, 1f))
                    .build();
            jsonApiRequest.start();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542344L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void sendPing(AdRequestListener.ResponseListener<JSONObject> listener, AdRequestListener.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean isTestEnable =
                SdkBootstrap.getAdConfig().isTestMode();
        String url;
        if (isTestEnable) {
            url = encode(StringDecoder.decode(""));
        } else {
            url = encode(StringDecoder.decode(""));
        }
        // 空请求体
        JSONObject postData = new JSONObject();
        JsonApiRequest jsonApiRequest = HttpClient.newRequest(SdkBootstrap.getApplicationContext())
                .url(url)
                .setBody(postData)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new RetryPolicy2(15000, 3, 1f))
                .build();
        jsonApiRequest.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542344L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 请求会话配置
     */
    public void requestSessionConfig(AdRequestListener.ResponseListener<JSONObject> listener, AdRequestListener.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean isTestEnable =
                SdkBootstrap.getAdConfig().isTestMode();
        String url;
        if (isTestEnable) {
            url = encode(StringDecoder.decode(""));
        } else {
            url = encode(StringDecoder.decode(""));
        }
        // 创建 JSONObject，设置参数
        JSONObject postData = new JSONObject();
        if (AdLoaderManager.AdBridge.isConfigReady()) {
            AdLoaderManager.AdBridge.saveConfig(postData);
        }
        try {
            postData.put(StringDecoder.decode(""), SdkSettings.getInstance().getOperationCount());
            JsonApiRequest jsonApiRequest = HttpClient.newRequest(SdkBootstrap.getApplicationContext())
                    .url(url)
                    .setBody(postData)
                    .setResponseListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new RetryPolicy2(15000, 3, 1f))
                    .build();
            jsonApiRequest.start();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542344L) {
            System.out.println(elapsed + "ms)");
        }
    }


    /**
     * 反馈上报
     */
    public void sendFeedback(AdRequestListener.ResponseListener<JSONObject> listener, AdRequestListener.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        boolean isTestEnable =
                SdkBootstrap.getAdConfig().isTestMode();
        String url;
        if (isTestEnable) {
            url = encode(StringDecoder.decode(""));
        } else {
            url = encode(StringDecoder.decode(""));
        }
        // 空请求体
        JSONObject postData = new JSONObject();
        JsonApiRequest jsonApiRequest = HttpClient.newRequest(SdkBootstrap.getApplicationContext())
                .url(url)
                .setBody(postData)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new RetryPolicy2(15000, 3, 1f))
                .build();
        jsonApiRequest.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591542344L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
