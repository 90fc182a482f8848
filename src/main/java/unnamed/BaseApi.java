package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.yao.guang.convert.Convert;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the SDK's server: where it goes, its params, the signed token that goes with it and the
 * callers' listeners. By default it is sent through the SDK's Volley queue as the request that
 * {@link #createRequest} makes; a subclass may send it its own way.
 */
public abstract class BaseApi<S, T> {
    protected final Context context;
    protected final RequestQueue queue;
    protected final int method;
    protected final String url;
    protected final JSONObject params;
    /** The request's own object, logged in place of the params when set. */
    protected final Object config;
    protected final AdRequestListener.ResponseListener<T> responseListener;
    protected final AdRequestListener.ErrorListener errorListener;
    protected final RetryPolicy2 retryPolicy;
    protected int requestState;

    /**
     * The builder's listener is typed by its own T, hence the unchecked cast; a builder of another
     * T would only fail once a response is delivered.
     */
    @SuppressWarnings("unchecked")
    protected BaseApi(BaseApiBuilder<?, ?> builder) {
        this.context = builder.context;
        this.queue = builder.queue;
        this.method = builder.method;
        this.url = builder.url;
        this.params = builder.params;
        this.config = builder.config;
        this.responseListener = (AdRequestListener.ResponseListener<T>) builder.responseListener;
        this.errorListener = builder.errorListener;
        this.retryPolicy = builder.retryPolicy;
    }

    /** The signed device token the request carries: the device info, its encoded form and its signature. */
    public String getToken(boolean secure) throws JSONException {
        // The timestamp goes in before encoding, so the encoded form includes it; signing comes
        // last, after both fields are in.
        JSONObject deviceInfo = RequestParamsBuilder.buildDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(""), System.currentTimeMillis());
        // start() always asks for the plain form; only a caller of getToken(true) gets the secure
        // encoding.
        String encoded = secure ? Convert.toSecureString(deviceInfo) : Convert.toPlainString(deviceInfo);
        deviceInfo.put(StringDecoder.decode(""), encoded);
        RequestSigner.addSignature(deviceInfo);
        return deviceInfo.toString();
    }

    public String buildParamString(boolean secure) throws JSONException {
        return getToken(secure);
    }

    /** The body the server expects: the params in its data envelope. */
    public JSONObject buildDefaultJson() {
        return RequestParamsBuilder.wrapData(params);
    }

    public Request<?> createRequest(String token, JSONObject body) {
        return buildRequest(token, body);
    }

    public Request<?> buildRequest(String token, JSONObject body) {
        // Throws unless a subclass overrides it, and start() then reports that failure to
        // errorListener.
        throw new UnsupportedOperationException();
    }

    public void execute() {
        start();
    }

    public void start() {
        // Any failure, whether in the token, the request or queueing it, goes to errorListener
        // instead of the caller.
        try {
            // When no queue was given, the SDK's shared Volley queue is used.
            Request<?> request = createRequest(getToken(false), buildDefaultJson());
            (queue != null ? queue : VolleyHelper.getRequestQueue(context)).add(request);
        } catch (Throwable t) {
            HttpClientHelper.notifyFailure(errorListener, t);
        }
    }

    public static class BaseApiBuilder<S, T> {
        protected final Context context;
        protected final RequestQueue queue;
        /**
         * POST unless setMethod changes it.
         */
        protected int method = Request.Method.POST;
        protected String url;
        protected JSONObject params;
        protected Object config;
        protected AdRequestListener.ResponseListener<T> responseListener;
        protected AdRequestListener.ErrorListener errorListener;
        protected RetryPolicy2 retryPolicy;

        public BaseApiBuilder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
        }

        public BaseApiBuilder<S, T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public BaseApiBuilder<S, T> setMethod(int method) {
            this.method = method;
            return this;
        }

        public BaseApiBuilder<S, T> setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public BaseApiBuilder<S, T> setResponseListener(AdRequestListener.ResponseListener<T> listener) {
            this.responseListener = listener;
            return this;
        }

        public BaseApiBuilder<S, T> setErrorListener(AdRequestListener.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public BaseApiBuilder<S, T> setRetryPolicy(RetryPolicy2 retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        // Each request kind builds itself under one of these names; each hands on to the next.
        public BaseApi build() {
            return build2();
        }

        public BaseApi build2() {
            return build3();
        }

        public BaseApi build3() {
            return buildBase();
        }

        /**
         * The end of the chain throws unless a request kind overrides one of the build steps.
         */
        public BaseApi buildBase() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Only another name for the base builder; it adds nothing.
     */
    public static class Builder<S, T> extends BaseApiBuilder<S, T> {
        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }
    }
}
