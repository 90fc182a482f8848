package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's ad action records to its server, one request each.
 */
public class ReportQueue {
    private final Context context;

    public ReportQueue(Context context) {
        this.context = context;
    }

    /**
     * Each call sends exactly one request; nothing is batched. The listeners get the server's
     * answer or the failure.
     */
    public void log(int priority, String action, String adType, String adId, String sdkCode,
                    AdRequestListener.ResponseListener<JSONObject> listener,
                    AdRequestListener.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            // If a put throws, the fields after it are left out, and the request is still sent
            // with the fields already put.
            params.put(StringDecoder.decode(""), priority);
            params.put(StringDecoder.decode(""), action);
            params.put(StringDecoder.decode(""), adType);
            params.put(StringDecoder.decode(""), adId);
            params.put(StringDecoder.decode(""), sdkCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The address is built by signing over the API host.
        RequestSender.builderFor(context)
                .setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(),
                        StringDecoder.decode(""), StringDecoder.decode("")))
                .setParams(params)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendPlain();
    }
}
