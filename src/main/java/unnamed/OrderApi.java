package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK server's in-app purchase requests: orders (create, query, list), signed payments, member
 * codes and the member's purchase info.
 */
public class OrderApi {
    /**
     * The context every request is built with, kept for this object's lifetime.
     */
    private final Context context;

    public OrderApi(Context context) {
        this.context = context;
    }

    public void createOrder(String userId, String productId, int payType, int channelType, int orderType,
                            AdRequestListener.ResponseListener<JSONObject> listener,
                            AdRequestListener.ErrorListener errorListener) {
        // Parameters are added in argument order: user, product, pay type, channel type, order
        // type.
        post(StringDecoder.decode(""), params(userId, productId, payType, channelType, orderType), listener, errorListener);
    }

    public void queryOrder(String orderId, AdRequestListener.ResponseListener<JSONObject> listener,
                           AdRequestListener.ErrorListener errorListener) {
        post(StringDecoder.decode(""), params(orderId), listener, errorListener);
    }

    public void requestPayment(String userId, String productId, int paymentChannel,
                               AdRequestListener.ResponseListener<JSONObject> listener,
                               AdRequestListener.ErrorListener errorListener) {
        // paymentChannel is sent as given; this class does not check it.
        post(StringDecoder.decode(""), params(userId, productId, paymentChannel), listener, errorListener);
    }

    public void verifyCode(String code, AdRequestListener.ResponseListener<JSONObject> listener,
                           AdRequestListener.ErrorListener errorListener) {
        post(StringDecoder.decode(""), params(code), listener, errorListener);
    }

    public void fetchInnerBuyInfo(AdRequestListener.ResponseListener<JSONObject> listener,
                                  AdRequestListener.ErrorListener errorListener) {
        // The member's purchase info takes no parameters, so an empty object is sent.
        post(StringDecoder.decode(""), new JSONObject(), listener, errorListener);
    }

    public void queryOrderList(String userId, AdRequestListener.ResponseListener<JSONObject> listener,
                               AdRequestListener.ErrorListener errorListener) {
        post(StringDecoder.decode(""), params(userId), listener, errorListener);
    }

    public void queryOrders(String productId, AdRequestListener.ResponseListener<JSONObject> listener,
                            AdRequestListener.ErrorListener errorListener) {
        post(StringDecoder.decode(""), params(productId), listener, errorListener);
    }

    /** The request's values, each under its (hidden) key. */
    private JSONObject params(Object... values) {
        JSONObject params = new JSONObject();
        try {
            for (Object value : values) {
                params.put(StringDecoder.decode(""), value);
            }
        } catch (JSONException e) {
            // A failed put is only printed; the request still goes out with what was added.
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Every call shares the host and signing; only the path, parameters and listeners differ.
     */
    private void post(String path, JSONObject params, AdRequestListener.ResponseListener<JSONObject> listener,
                      AdRequestListener.ErrorListener errorListener) {
        RequestSender.builderFor(context)
                .setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostD(), path, StringDecoder.decode("")))
                .setParams(params)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendPlain();
    }
}
