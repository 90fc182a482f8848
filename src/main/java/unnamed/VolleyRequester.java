package unnamed;

import android.content.Context;

import com.yao.guang.statistics.cache.StatCacheManager;

import org.json.JSONObject;

/**
 * The stat reporter's sender: a report goes straight to the stat server, an event of a type to the
 * stat cache, which uploads it with its batch.
 */
public class VolleyRequester {
    private final Context context;

    public VolleyRequester(Context context) {
        // The application context, so a reporter kept for a long time holds no activity.
        this.context = context.getApplicationContext();
    }

    public void sendJson(JSONObject content, AdRequestListener.ResponseListener<JSONObject> listener,
                         AdRequestListener.ErrorListener errorListener) {
        // Sent at once to the getApiHostA host; the caller's listeners get the answer.
        RequestSender.builderFor(context)
                .setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(),
                        StringDecoder.decode(""), StringDecoder.decode("")))
                .setParams(content)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendPlain();
    }

    public void sendJson(String type, JSONObject content) {
        // Nothing is sent here: the cache keeps the event under its type until it uploads the
        // batch.
        StatCacheManager.get(context).add(type, content);
    }
}
