package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The SDK server's user requests: the user's info, the current user, a bind (sign-in) with its
 * values, and a request with the caller's params.
 */
public class UserInfoRepository {
    private final Context context;

    public UserInfoRepository(Context context) {
        this.context = context;
    }

    public void requestUserInfo(AdRequestListener.ResponseListener<JSONObject> listener,
                                AdRequestListener.ErrorListener errorListener) {
        // Sends an empty JSON body; the decoded path alone says what is asked for.
        post(StringDecoder.decode(""), new JSONObject(), listener, errorListener);
    }

    public void fetchCurrentUser(AdRequestListener.ResponseListener<JSONObject> listener,
                                 AdRequestListener.ErrorListener errorListener) {
        post(StringDecoder.decode(""), new JSONObject(), listener, errorListener);
    }

    public void submitBind(String code, String uuid, String type, String nickname,
                           AdRequestListener.ResponseListener<JSONObject> listener,
                           AdRequestListener.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        // A failed put is only logged; the bind still posts with whichever keys were set.
        try {
            params.put(StringDecoder.decode(""), code);
            params.put(StringDecoder.decode(""), uuid);
            params.put(StringDecoder.decode(""), type);
            params.put(StringDecoder.decode(""), nickname);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(StringDecoder.decode(""), params, listener, errorListener);
    }

    public void postRequest(Map<String, String> params, AdRequestListener.ResponseListener<JSONObject> listener,
                            AdRequestListener.ErrorListener errorListener) {
        // The caller's map becomes the JSON body, one key per entry.
        post(StringDecoder.decode(""), new JSONObject(params), listener, errorListener);
    }

    private void post(String path, JSONObject params, AdRequestListener.ResponseListener<JSONObject> listener,
                      AdRequestListener.ErrorListener errorListener) {
        // All four requests share this: the path is signed onto the getApiHostD host, and the body
        // is sent with sendPlain.
        RequestSender.builderFor(context)
                .setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostD(), path, StringDecoder.decode("")))
                .setParams(params)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendPlain();
    }
}
