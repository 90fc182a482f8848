package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK server's side of the Alipay sign-in: the auth info to start it with, the sign-in itself,
 * the user's info and the report of a failed payment's result.
 */
public class PostClient {
    private final Context context;

    public PostClient(Context context) {
        this.context = context;
    }

    public void requestAuth(AdRequestListener.ResponseListener<JSONObject> listener,
                            AdRequestListener.ErrorListener errorListener) {
        // Sends an empty object; the auth info needs nothing from the caller.
        post(StringDecoder.decode(""), new JSONObject(), listener, errorListener);
    }

    public void postAuth(String authCode, String alipayUserId, AdRequestListener.ResponseListener<JSONObject> listener,
                         AdRequestListener.ErrorListener errorListener) {
        post(StringDecoder.decode(""), params(authCode, alipayUserId), listener, errorListener);
    }

    public void fetchInfo(String orderInfo, String authInfo, AdRequestListener.ResponseListener<JSONObject> listener,
                          AdRequestListener.ErrorListener errorListener) {
        post(StringDecoder.decode(""), params(orderInfo, authInfo), listener, errorListener);
    }

    /**
     * No listeners are given, so neither the answer nor an error reaches the caller.
     */
    public void sendPair(String result, String reference) {
        post(StringDecoder.decode(""), params(result, reference), null, null);
    }

    /**
     * The two values go in the order given, each under its own key.
     */
    private JSONObject params(String first, String second) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), first);
            params.put(StringDecoder.decode(""), second);
        } catch (JSONException e) {
            // A failed put is only printed; the request still goes out with what was added.
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Same host, signing and sending as OrderApi; only the path and parameters differ.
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
