package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK server's member-token requests: a token for an invite code, and a token submitted with an
 * order.
 */
public class TokenApi {
    private final Context context;

    public TokenApi(Context context) {
        // This context is kept and used for every request this object sends.
        this.context = context;
    }

    public void fetchToken(String inviteCode, AdRequestListener.ResponseListener<JSONObject> listener,
                           AdRequestListener.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            // A failed put is only logged, and the request still goes out with whatever params
            // hold.
            params.put(StringDecoder.decode(""), inviteCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringDecoder.decode(""), params, listener, errorListener);
    }

    public void submit(String token, String orderNo, AdRequestListener.ResponseListener<JSONObject> listener,
                       AdRequestListener.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            // Token and order number go in one params object; JSONObject.put with a null value
            // removes the key instead.
            params.put(StringDecoder.decode(""), token);
            params.put(StringDecoder.decode(""), orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringDecoder.decode(""), params, listener, errorListener);
    }

    private void post(String path, JSONObject params, AdRequestListener.ResponseListener<JSONObject> listener,
                      AdRequestListener.ErrorListener errorListener) {
        // Every token request goes to the API host, with its URL built by signParams from host and
        // path, and is sent as a plain request.
        RequestSender.builderFor(context)
                .setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostD(), path, StringDecoder.decode("")))
                .setParams(params)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendPlain();
    }
}
