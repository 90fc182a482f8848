package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestSender {

    public static final String TAG = StringDecoder.decode("");
    public Context context;
    public RequestQueue requestQueue;
    public JSONObject params;
    public JSONArray dataArray;
    @NonNull
    public String url;
    public AdRequestListener.ResponseListener<JSONObject> successListener;
    public AdRequestListener.ErrorListener errorListener;
    public RetryPolicy2 retryPolicy;
    public int method;
    public int maxRetries;

    public RequestSender(Builder builder) {
        this.params = Builder.getParams(builder);
        this.dataArray = Builder.getDataArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.maxRetries = Builder.getMaxRetries(builder);
    }

    private void handleError(String payload, VolleyError error) {
        // start timing.
        final long startTime = System.currentTimeMillis();

        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode("") + this.method);
        Logger2.log(TAG, StringDecoder.decode("") + this.url);
        Logger2.log(TAG, StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode("") + payload);
        Logger2.log(TAG, StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
        Logger2.log(TAG, StringDecoder.decode(""));

        if (errorListener != null) {
            errorListener.onError(error);
        }

        // finish timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591535612L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static Builder builderFor(Context context) {
        // start timing.
        final long startTime = System.currentTimeMillis();

        Builder retBuilder=Builder.newBuilder(context, VolleyHelper.getQueue(context));

        // finish timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591535612L) {
            System.out.println(elapsed + "ms)");
        }

        return retBuilder;
    }

    private void handleResponse(String payload, JSONObject response) {
        // start timing.
        final long startTime = System.currentTimeMillis();

        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode("") + this.method);
        Logger2.log(TAG, StringDecoder.decode("") + this.url);
        Logger2.log(TAG, StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode("") + payload);
        Logger2.log(TAG, StringDecoder.decode("") + (response != null ? response.toString() : ""));
        Logger2.log(TAG, StringDecoder.decode(""));

        if (successListener != null) {
            successListener.onResponse(response);
        }

        // finish timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591535612L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void sendPlain() {
        // start timing.
        final long startTime = System.currentTimeMillis();
        try {
            String plainPayload = buildPayload(false);
            JSONObject body = buildBody();
            Request<?> request = buildRequest(plainPayload, body);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // finish timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591535612L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void sendSecure() {
        // start timing.
        final long startTime = System.currentTimeMillis();
        try {
            String securePayload = buildPayload(true);
            JSONObject body = buildBody();
            Request<?> request = buildRequest(securePayload, body);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // finish timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591535612L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Request<?> buildRequest(String payload, JSONObject body) {
        // start timing.
        final long startTime = System.currentTimeMillis();

        Request<JSONObject> request = new ApiRequest(
                this.method,
                this.url,
                body,
                payload,
                response -> handleResponse(payload, response),
                error -> handleError(payload, error),
                maxRetries
        );

        // リトライポリシーの設定(指定されていればそれを使う、無ければ既定のRetryPolicy2を設定する。)
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            RetryPolicy2 defaultPolicy = new RetryPolicy2(
                    10000,
                    1,
                    1f);
            request.setRetryPolicy(defaultPolicy);
        }

        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode(""));
        Logger2.log(TAG, StringDecoder.decode("") + this.method);
        Logger2.log(TAG, StringDecoder.decode("") + this.url);

        if (dataArray != null) {
            Logger2.log(TAG, StringDecoder.decode("") + dataArray.toString());
        } else {
            Logger2.log(TAG, StringDecoder.decode("") + (params != null ? params.toString() : ""));
        }
        Logger2.log(TAG, StringDecoder.decode("") + payload);
        Logger2.log(TAG, StringDecoder.decode(""));

        // finish timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591535612L) {
            System.out.println(elapsed + "ms)");
        }

        return request;
    }

    public JSONObject buildBody() {
        // start timing.
        final long startTime = System.currentTimeMillis();

        JSONObject retValue;
        if (dataArray != null && dataArray.length() > 0) {
            retValue = RequestParamsBuilder.wrapArray(dataArray);
        } else {
            retValue = RequestParamsBuilder.wrapData(params);
        }

        // finish timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591535612L) {
            System.out.println(elapsed + "ms)");
        }

        return retValue;
    }

    public String buildPayload(boolean isSecure) throws JSONException {
        // start timing.
        final long startTime = System.currentTimeMillis();

        JSONObject deviceInfo = RequestParamsBuilder.buildDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(""), System.currentTimeMillis());

        String body = isSecure ? Convert.toSecureString(deviceInfo) : Convert.toPlainString(deviceInfo);
        deviceInfo.put(StringDecoder.decode(""), body);

        RequestSigner.addSignature(deviceInfo);

        String retValue = deviceInfo.toString();

        // finish timing.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1743591535612L) {
            System.out.println(elapsed + "ms)");
        }

        return retValue;
    }

    public static class Builder {

        private Context context;
        private RequestQueue requestQueue;
        private JSONObject params;
        private JSONArray dataArray;
        private String url;
        private AdRequestListener.ResponseListener<JSONObject> successListener;
        private AdRequestListener.ErrorListener errorListener;
        private RetryPolicy2 retryPolicy;      // リトライポリシー
        private int method = 1;
        private int maxRetries = 0;

        private Builder(Context context) {
            this.context = context;
        }

        public static Context getContext(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            Context retValue=builder.context;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static AdRequestListener.ErrorListener getErrorListener(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            AdRequestListener.ErrorListener retValue=builder.errorListener;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static int getMaxRetries(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            int retValue=builder.maxRetries;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static Builder newBuilder(Context context, RequestQueue requestQueue) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            Builder retBuilder = new Builder(context);
            retBuilder.requestQueue = requestQueue;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retBuilder;
        }

        public static JSONObject getParams(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            JSONObject retValue=builder.params;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static AdRequestListener.ResponseListener getSuccessListener(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            AdRequestListener.ResponseListener<JSONObject> retValue=builder.successListener;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static String getUrl(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            String retValue=builder.url;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static int getMethod(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            int retValue=builder.method;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static JSONArray getDataArray(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            JSONArray retValue=builder.dataArray;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            RequestQueue retValue=builder.requestQueue;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public static RetryPolicy2 getRetryPolicy(Builder builder) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            RetryPolicy2 retValue=builder.retryPolicy;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retValue;
        }

        public Builder setParams(JSONObject params) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            this.params = params;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setUrl(String url) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            this.url = url;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setErrorListener(AdRequestListener.ErrorListener listener) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            this.errorListener = listener;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setMethod(int method) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            this.method = method;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setSuccessListener(AdRequestListener.ResponseListener<JSONObject> listener) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            this.successListener = listener;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            this.maxRetries = maxRetries;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setDataArray(JSONArray dataArray) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            this.dataArray = dataArray;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public Builder setRetryPolicy(RetryPolicy2 retryPolicy) {
            // start timing.
            final long startTime = System.currentTimeMillis();

            this.retryPolicy = retryPolicy;

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return this;
        }

        public RequestSender build() {
            // start timing.
            final long startTime = System.currentTimeMillis();

            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1743591535611L) {
                    System.out.println(elapsed + "ms)");
                }
                throw exception;
            }

            RequestSender retSender = new RequestSender(this);

            // finish timing.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1743591535611L) {
                System.out.println(elapsed + "ms)");
            }

            return retSender;
        }
    }
}
