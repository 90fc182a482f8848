/*
 * Runs in-app purchases and membership lookups over the remote order API, and keeps a membership
 * cache (expire time, token, cache time, signature) in one MMKV store that the constructor loads
 * into fields. Payment methods create an order, persist the returned expire time, decrypt the
 * order payload and hand it to a payment service chosen by channel type; the outcome goes back
 * through the callbacks and a report event. getMemberInfo and checkCode answer from the cached
 * fields when they can and only call the server otherwise. The static accessors let the anonymous
 * callbacks read and write the private state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {
    /**
     * Used for the device-info lookup, the package check and as the context passed to the
     * channel-1 payment service.
     */
    private Application application;
    /**
     * Never loaded from storage; it stays null until setUserId is called, and createOrder,
     * requestPayment and queryOrderList all receive whatever value it holds at call time.
     */
    private String userId;
    private String token;
    private long expireTime;
    private OrderApi orderApi;

    /**
     * Wall-clock millis of the last successful membership fetch; getMemberInfo passes it to
     * TimeStampStore.isValid to decide whether the cache is still fresh.
     */
    private long cacheTime;
    /**
     * Signature persisted alongside the cache; getMemberInfo compares it with computeSignature to
     * detect cached data written under a different device, app key or channel.
     */
    private String savedSignature;
    private static final String storeName = StringDecoder.decode("");
    private static final String expireKey = StringDecoder.decode("");
    private static final String tokenKey = StringDecoder.decode("");
    private static final String cacheTimeKey = StringDecoder.decode("");
    private static final String signatureKey = StringDecoder.decode("");


    public InnerBuyManager(Application application) {
        this.application = application;
        this.orderApi = new OrderApi(application);

        // decodeLong for cacheTimeKey has no explicit default and decodeString for signatureKey
        // may return null, which is why getMemberInfo tests savedSignature with TextUtils.isEmpty.
        MMKV mmkv = MmkvFactory.getMmkv(storeName);
        expireTime = mmkv.decodeLong(expireKey, 0L);
        cacheTime = mmkv.decodeLong(cacheTimeKey);
        token = mmkv.decodeString(tokenKey, "");
        savedSignature = mmkv.decodeString(signatureKey);
    }


    /**
     * Builds the signature by plain concatenation of one device-info field, the SDK app key and
     * the ad channel; a change in any of the three gives a different string.
     */
    private String computeSignature() {

        JSONObject deviceInfo = RequestParamsBuilder.buildDeviceInfo(application);
        String raw = deviceInfo.optString(StringDecoder.decode("")) + SdkBootstrap.getAppKey()
                + SdkBootstrap.getAdConfig().getChannel();

        return raw;
    }


    @Override
    public String getUserId() {

        return userId;
    }

    @Override
    public void pay(OrderRequest args,
                          SuccessCallback<PayResult> successCallback,
                          ErrorCallback errorCallback) {
        int payType;


        // pay always uses channel type 1 with the top activity, so it follows the PayService
        // branch of payWithChannel.
        payType = 1;

        payWithChannel(ActivityUtils.getTopActivity(),payType,args, successCallback, errorCallback);
    }

    @Override
    public void payWithChannel(Activity activity, int payChannelType, OrderRequest request,
                          SuccessCallback<PayResult> successCallback,
                          ErrorCallback errorCallback) {
        // Only types 0, 1 and 2 are accepted; anything else fails at once without any network
        // call.
        if (payChannelType != 0 && payChannelType != 1 && payChannelType != 2) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            return;
        }
        // Type 0 is treated as 1; for example, a request with type 0 ends in PayService.payOrder,
        // just like type 1.
        if (payChannelType == 0) {
            payChannelType = 1;
        }
        // Copied into a final local so the anonymous callbacks below can capture the normalized
        // type.
        final int channelType = payChannelType;

        orderApi.createOrder(userId, request.getProductId(), request.getPayType(), channelType,
                request.getOrderType(), new AdRequestListener.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        if (response == null) {
                            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                            return;
                        }

                        String orderId = response.optString(StringDecoder.decode(""));
                        String encryptedData = response.optString(StringDecoder.decode(""));
                        long expireAt = response.optLong(StringDecoder.decode(""));
                        // The expire time (and the current signature) is persisted before
                        // decryption, so it is kept even if decryption or the payment that follows
                        // fails.
                        updateExpireTime(InnerBuyManager.this, expireAt);

                        // The catch also covers the service lookups and payOrder/launchPay calls
                        // made inside this block, not just decryption; in that path no report
                        // event is sent.
                        try {
                            String decryptedOrder = Decryptor.decrypt(encryptedData);
                            if (channelType == 1) {

                                // Channel 1 hands the decrypted order to PayService with the
                                // application context, not the caller's activity.
                                ServiceLocator.get(PayService.class).payOrder(getApplication(InnerBuyManager.this),
                                        decryptedOrder,
                                        new ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                AdLogger.logEvent(orderId);

                                                PayResult result = new PayResult();
                                                result.setOrderId(orderId);
                                                successCallback.onSuccess(result);
                                                // Success is reported with result code 200 and an
                                                // empty message, after the caller's callback has
                                                // run.
                                                reportOrder(InnerBuyManager.this, orderId, channelType, 200, "");
                                            }

                                            @Override
                                            public void onFailure(int errorCode, String errorMessage) {
                                                AdLogger.logStatus(errorCode, errorMessage);
                                                errorCallback.onError(new ApiError(errorCode, errorMessage));
                                                // Failures are reported with the service's own error
                                                // code and message, so the report matches what the
                                                // caller received.
                                                reportOrder(InnerBuyManager.this, orderId, channelType, errorCode, errorMessage);
                                            }
                                        });
                            } else if (channelType == 2) {
                                // Channel 2 needs the caller's activity and also passes the order
                                // id to OrderService.launchPay.
                                ServiceLocator.get(OrderService.class).launchPay(activity, decryptedOrder, orderId, new ActionCallbackAlt() {
                                    @Override
                                    public void onAction() {
                                        AdLogger.logEvent(orderId);

                                        PayResult result = new PayResult();
                                        result.setOrderId(orderId);
                                        successCallback.onSuccess(result);
                                        reportOrder(InnerBuyManager.this, orderId, channelType, 200, "");
                                    }

                                    @Override
                                    public void onFailure(int errorCode, String errorMessage) {
                                        AdLogger.logStatus(errorCode, errorMessage);
                                        errorCallback.onError(new ApiError(errorCode, errorMessage));
                                        reportOrder(InnerBuyManager.this, orderId, channelType, errorCode, errorMessage);
                                    }
                                });
                            }
                        } catch (Exception decryptException) {
                            AdLogger.logStatus(-1, StringDecoder.decode(""));
                            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                        }
                    }
                }, error -> {
                    // Network failures of createOrder are converted once and both logged and
                    // returned; no report event is sent because no order id exists yet.
                    ApiError apiError = ApiError.fromError(error);
                    AdLogger.logStatus(apiError.getCode(), StringDecoder.decode("") + apiError.getMessage());
                    errorCallback.onError(apiError);
                });
    }

    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback) {
        orderApi.queryOrder(orderId, new AdRequestListener.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // fastjson maps the whole response object onto OrderStatus; the error callback
                // fires only if the parse yields null.
                OrderStatus orderStatus = JSON.parseObject(response.toString(), OrderStatus.class);

                if (orderStatus != null) {
                    successCallback.onSuccess(orderStatus);
                } else {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                }
            }
        }, new AdRequestListener.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                errorCallback.onError(ApiError.fromError(error));
            }
        });
    }

    @Override
    public void payByApp(OrderRequest request,
                            SuccessCallback<PayResult> successCallback,
                            ErrorCallback errorCallback) {

        // payByApp fails immediately if the required package is not installed, without contacting
        // the server.
        boolean installed = PackageHelper.isPackageInstalled(application, StringDecoder.decode(""));

        if (!installed) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            return;
        }

        // Fixed channel 2 for app payments; unlike payWithChannel, no payment is launched here and
        // no report event is sent.
        int paymentChannel = 2;
        orderApi.requestPayment(userId, request.getProductId(), paymentChannel,
                new AdRequestListener.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                            return;
                        }

                        String encryptedOrder = response.optString(StringDecoder.decode(""));
                        String obfuscatedOrder = response.optString(StringDecoder.decode(""));
                        long expireAt = response.optLong(StringDecoder.decode(""));
                        // As in payWithChannel, the expire time is saved before decryption so a
                        // failed decrypt does not lose it.
                        updateExpireTime(InnerBuyManager.this, expireAt);


                        try {
                            String decryptedOrder = Decryptor.decrypt(encryptedOrder);
                            OrderService orderService = ServiceLocator.get(OrderService.class);
                            // The decrypted order is only stored through OrderService; success is
                            // returned immediately, with the order id taken from the second
                            // response field rather than the first.
                            orderService.saveOrderData(SdkBootstrap.getApplicationContext(), decryptedOrder);

                            PayResult result = new PayResult();
                            result.setOrderId(obfuscatedOrder);
                            successCallback.onSuccess(result);

                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
                        }
                    }
                }, error -> {
                    ApiError apiError = ApiError.fromError(error);
                    errorCallback.onError(apiError);
                });
    }

    @Override
    public void checkCode(String token, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
        // An empty token is rejected; the error callback is null-checked only on this path, while
        // later paths call both callbacks unguarded.
        if (TextUtils.isEmpty(token)) {
            if (errorCallback != null) {
                errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            }
            return;

        }

        // When a token is already cached the check is local: equal strings succeed and any
        // mismatch returns code 2, the same code the server path uses for status 2, and no request
        // is made.
        if (!TextUtils.isEmpty(this.token)) {
            if (this.token.equals(token)) {
                successCallback.onSuccess(StringDecoder.decode(""));
            } else {
                errorCallback.onError(new ApiError(2, StringDecoder.decode("")));
            }
            return;
        }

        orderApi.verifyCode(token, new AdRequestListener.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optInt returns 0 when the field is missing, which lands in the default branch
                // and yields error code 0.
                int status = response.optInt(StringDecoder.decode(""));
                switch (status) {
                    case 1: {
                        // Only status 1 stores the token, both in memory and in MMKV, so later
                        // calls take the local comparison path above.
                        setToken(InnerBuyManager.this, token);
                        MMKV mmkv = MmkvFactory.getMmkv(storeName);
                        mmkv.encode(tokenKey, token);
                        successCallback.onSuccess(StringDecoder.decode(""));
                        break;
                    }
                    case 2: {
                        errorCallback.onError(new ApiError(2, StringDecoder.decode("")));
                        break;
                    }
                    case 3: {
                        errorCallback.onError(new ApiError(3, StringDecoder.decode("")));
                        break;
                    }
                    default: {
                        errorCallback.onError(new ApiError(0, StringDecoder.decode("")));
                        break;
                    }
                }
            }
        }, new AdRequestListener.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                // Every transport failure is reported as code 500 with the Volley message, which
                // may be null.
                errorCallback.onError(new ApiError(500, error.getMessage()));
            }
        });
    }

    @Override
    public void getMemberInfo(SuccessCallback<MemberInfo> successCallback) {
        // Cached data belongs to another signature: drop it
        if (!(TextUtils.isEmpty(savedSignature)) && !computeSignature().equals(savedSignature)) {
            // clearAll wipes the entire named store, including the saved signature; resetting the
            // fields too forces the network fetch below. For example, saved "A" against current
            // "B" clears everything and, with expireTime and cacheTime now 0, goes straight to
            // fetchInnerBuyInfo.
            clearCache();
            expireTime = 0L;
            token = "";
            cacheTime = 0L;
        }

        // Any positive expire time is returned from memory without asking the server or checking
        // the cache age.
        if (expireTime > 0L) {
            MemberInfo response = new MemberInfo();
            response.setExpireTime(expireTime);
            response.setToken(token);
            successCallback.onSuccess(response);
            return;
        }

        // Reached only when expireTime is 0, so this fresh-cache answer always reports expire time
        // 0 with the cached token.
        if (cacheTime > 0L) {
            long now = System.currentTimeMillis();
            if (TimeStampStore.isValid(now, cacheTime)) {
                MemberInfo response = new MemberInfo();
                response.setExpireTime(expireTime);
                response.setToken(token);
                successCallback.onSuccess(response);
                return;
            }
        }

        orderApi.fetchInnerBuyInfo(new AdRequestListener.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String tokenValue = response.optString(StringDecoder.decode(""));
                long expireValue = response.optLong(StringDecoder.decode(""));
                // A specific server token value is normalized to an empty string before it is
                // cached and returned.
                if (StringDecoder.decode("").equals(tokenValue)) {
                    tokenValue = "";
                }

                MemberInfo result = new MemberInfo();
                result.setExpireTime(expireValue);
                result.setToken(tokenValue);

                setExpireTime(InnerBuyManager.this, expireValue);
                setToken(InnerBuyManager.this, tokenValue);
                setCacheTime(InnerBuyManager.this, System.currentTimeMillis());

                // Writes all four keys, including the signature computed now, so the next
                // signature check compares against the current device, app key and channel.
                MMKV mmkv = MmkvFactory.getMmkv(storeName);
                mmkv.encode(expireKey, expireValue);
                mmkv.encode(tokenKey, tokenValue);
                mmkv.encode(cacheTimeKey, getCacheTime(InnerBuyManager.this));
                mmkv.encode(signatureKey, getSignature(InnerBuyManager.this));

                successCallback.onSuccess(result);
            }
        }, new AdRequestListener.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                // A failed fetch still reports success with expire time 0 and an empty token;
                // nothing is persisted, so the next call retries the request.
                MemberInfo resp = new MemberInfo();
                resp.setExpireTime(0L);
                resp.setToken("");
                successCallback.onSuccess(resp);
            }
        });
    }

    @Override
    public void getOrderList(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        orderApi.queryOrderList(userId, response -> {
            JSONArray orderArray = response.optJSONArray(StringDecoder.decode(""));
            if (orderArray != null) {
                successCallback.onSuccess(orderArray);
            } else {
                errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            }
        }, error -> errorCallback.onError(ApiError.fromError(error)));
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void queryAllOrders(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        // A null product id asks queryOrders for every order rather than one product's orders.
        queryOrders(null, successCallback, errorCallback);
    }

    @Override
    public void queryOrders(String productId, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        orderApi.queryOrders(productId, response -> {
            JSONArray gatewayDetails = response.optJSONArray(StringDecoder.decode(""));
            if (gatewayDetails != null) {
                successCallback.onSuccess(gatewayDetails);
            } else {
                errorCallback.onError(new ApiError(-1, StringDecoder.decode("")));
            }
        }, error -> errorCallback.onError(ApiError.fromError(error)));
    }

    private void sendOrderReport(String orderId, final int paymentType, final int resultCode, final String resultMessage) {
        JSONObject payload = new JSONObject();
        // If a put fails the exception is only printed, and the event below is still sent with
        // whatever fields were added.
        try {
            payload.put(StringDecoder.decode(""), orderId);
            payload.put(StringDecoder.decode(""), paymentType);
            payload.put(StringDecoder.decode(""), resultCode);
            payload.put(StringDecoder.decode(""), resultMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdConfig3 config = ServiceLocator.get(AdConfig3.class);
        config.reportEvent(StringDecoder.decode(""), payload);

    }

    /**
     * Static bridge so the anonymous callbacks in payWithChannel can reach the private
     * sendOrderReport.
     */
    public static void reportOrder(InnerBuyManager manager, String orderId, final int paymentType, final int resultCode, final String resultMessage) {
        manager.sendOrderReport(orderId, paymentType, resultCode, resultMessage);

    }

    public static long getCacheTime(InnerBuyManager manager) {
        return manager.cacheTime;

    }

    public static String setToken(InnerBuyManager manager, String token) {
        manager.token = token;
        return token;

    }

    /**
     * Unlike setExpireTime, this also persists the value and refreshes the stored signature, tying
     * the saved expire time to the current device, app key and channel.
     */
    private void saveExpireTime(long newExpireTime) {
        this.expireTime = newExpireTime;
        MMKV mmkv = MmkvFactory.getMmkv(storeName);
        mmkv.encode(expireKey, newExpireTime);
        String sig = computeSignature();
        mmkv.encode(signatureKey, sig);

    }

    /**
     * Changes memory only; getMemberInfo persists the value itself right after calling this.
     */
    public static long setExpireTime(InnerBuyManager manager, long expireTime) {
        manager.expireTime = expireTime;
        return expireTime;

    }

    public static void updateExpireTime(InnerBuyManager manager, long newExpireTime) {
        manager.saveExpireTime(newExpireTime);

    }

    /**
     * Removes every key in the store, not only the membership entries.
     */
    private void clearCache() {
        MmkvFactory.getMmkv(storeName).clearAll();

    }

    /**
     * Memory-only setter; the caller writes the value to MMKV separately.
     */
    public static long setCacheTime(InnerBuyManager manager, long cacheTime) {
        manager.cacheTime = cacheTime;
        return cacheTime;

    }

    /**
     * Recomputed on every call instead of returning the cached savedSignature field.
     */
    public static String getSignature(InnerBuyManager manager) {
        return manager.computeSignature();

    }

    /**
     * Lets the channel-1 callback pass the application context to PayService.
     */
    public static Application getApplication(InnerBuyManager manager) {
        return manager.application;

    }

}
