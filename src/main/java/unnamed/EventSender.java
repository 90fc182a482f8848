package unnamed;

import org.json.JSONObject;

/**
 * Sends the SDK's launch and keep-alive reports to its server.
 */
public final class EventSender {
    /**
     * Created eagerly. The constructor is private, so this is the only instance.
     */
    private static final EventSender instance = new EventSender();

    private EventSender() {
    }

    public static EventSender getInstance() {
        return instance;
    }

    public void sendLaunch(JSONObject data, AdRequestListener.ResponseListener<JSONObject> listener,
                           AdRequestListener.ErrorListener errorListener) {
        send(StringDecoder.decode(""), data, listener, errorListener);
    }

    public void sendLive(JSONObject data, AdRequestListener.ResponseListener<JSONObject> listener,
                         AdRequestListener.ErrorListener errorListener) {
        send(StringDecoder.decode(""), data, listener, errorListener);
    }

    /**
     * Launch and live reports share this request and differ only in the endpoint path. The URL is
     * signed from host A and that path.
     */
    private void send(String path, JSONObject data, AdRequestListener.ResponseListener<JSONObject> listener,
                      AdRequestListener.ErrorListener errorListener) {
        // A new request is built for every send. It always uses the application context, not the
        // caller's.
        RequestSender.builderFor(SdkBootstrap.getApplicationContext())
                .setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(), path, StringDecoder.decode("")))
                .setParams(data)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .build()
                .sendPlain();
    }
}
