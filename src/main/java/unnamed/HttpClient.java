package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Makes the SDK's JSON requests ({@link JsonApiRequest}) on its Volley queue. */
public final class HttpClient {
    private HttpClient() {
    }

    public static RequestBuilder newRequest(Context context) {
        return new RequestBuilder(context);
    }

    /**
     * The same as newRequest.
     */
    public static RequestBuilder create(Context context) {
        return newRequest(context);
    }

    /** A JSON request's URL, body, listeners, method and retries. */
    public static final class RequestBuilder extends JsonApiRequest.Builder<JSONObject, RequestBuilder> {
        RequestBuilder(Context context) {
            // Every builder for a context sends on the queue VolleyHelper gives for that context.
            super(context, VolleyHelper.getRequestQueue(context));
        }

        public RequestBuilder url(String url) {
            setUrl(url);
            return this;
        }

        public RequestBuilder setBody(JSONObject body) {
            setParams(body);
            return this;
        }

        /**
         * The overrides only narrow the return type, so a chain keeps returning RequestBuilder.
         */
        @Override
        public RequestBuilder setResponseListener(AdRequestListener.ResponseListener<JSONObject> listener) {
            super.setResponseListener(listener);
            return this;
        }

        @Override
        public RequestBuilder setErrorListener(AdRequestListener.ErrorListener listener) {
            super.setErrorListener(listener);
            return this;
        }

        /**
         * onSuccess and onError are other names for the two listener setters.
         */
        public RequestBuilder onSuccess(AdRequestListener.ResponseListener<JSONObject> listener) {
            return setResponseListener(listener);
        }

        public RequestBuilder onError(AdRequestListener.ErrorListener listener) {
            return setErrorListener(listener);
        }

        /** How many such requests may run at once: the SDK's queue decides; kept for the callers' shape. */
        public RequestBuilder setConcurrency(int concurrency) {
            // The value is ignored.
            return this;
        }

        @Override
        public RequestBuilder setMethod(int method) {
            super.setMethod(method);
            return this;
        }

        @Override
        public RequestBuilder setRetryPolicy(RetryPolicy2 retryPolicy) {
            super.setRetryPolicy(retryPolicy);
            return this;
        }

        @Override
        public JsonApiRequest<JSONObject> build() {
            // Each build makes a new request from the builder's state at that moment.
            validate();
            return new JsonApiRequest<>(this);
        }
    }
}
