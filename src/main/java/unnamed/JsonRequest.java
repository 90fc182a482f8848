package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonRequest extends RequestSender {

    private final AdRequestListener.ResponseListener<JSONObject> successListener2;
    private final AdRequestListener.ResponseListener<JSONObject> errorListener2;
    private JSONObject cachedResult;

    public JsonRequest(Builder builder) {
        super(Builder.getHelper(builder));

        this.errorListener2 = Builder.getErrorListener(builder);
        this.successListener2 = Builder.getSuccessListener(builder);
        // Passes the cached body to the first builder listener and the response to the second one
        this.successListener = new AdRequestListener.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject result) {
                long startTime = System.currentTimeMillis();
                if(getSuccessListener(JsonRequest.this) != null) {
                    getSuccessListener(JsonRequest.this).onResponse(getCachedResult(JsonRequest.this));
                }
                if(getErrorListener(JsonRequest.this) != null) {
                    getErrorListener(JsonRequest.this).onResponse(result);
                }

                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;

                if (duration > 1743591539635L) {
                    System.out.println(duration + "ms)");
                }
            }
        };

    }

    public static AdRequestListener.ResponseListener<JSONObject> getErrorListener(JsonRequest ap) {

        long startTime = System.currentTimeMillis();
        AdRequestListener.ResponseListener<JSONObject> aQ = ap.errorListener2;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1743591539636L) {
            System.out.println(duration + "ms)");
        }

        return aQ;
    }

    public static JSONObject getCachedResult(JsonRequest ap) {

        long startTime = System.currentTimeMillis();

        JSONObject result = ap.cachedResult;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1743591539636L) {
            System.out.println(duration + "ms)");
        }

        return result;
    }

    private void handleError(String tag, VolleyError error) {

        long startTime = System.currentTimeMillis();
        if (AdLogger2.isEnabled()) {

            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + method);
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + url);
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + (params != null ? params.toString() : ""));
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + tag);
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            
        }

        if (errorListener != null) {

            errorListener.onErrorResponse(error);
        }
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1743591539635L) {
            System.out.println(duration + "ms)");
        }
    }

    public static AdRequestListener.ResponseListener<JSONObject> getSuccessListener(JsonRequest ap) {

        long startTime = System.currentTimeMillis();
        AdRequestListener.ResponseListener<JSONObject> aQ = ap.successListener2;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1743591539636L) {
            System.out.println(duration + "ms)");
        }

        return aQ;
    }

    private void handleResponse(String tag, JSONObject response) {

        long startTime = System.currentTimeMillis();

        if (AdLogger2.isEnabled()) {

            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + method);
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + url);
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + (params != null ? params.toString() : ""));
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + tag);
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + (response != null ? response.toString() : ""));
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            
        }
        
        if (successListener != null) {

            successListener.onResponse(response);
        }
        
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1743591539636L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public Request<?> buildRequest(String tag, JSONObject params) {

        long startTime = System.currentTimeMillis();


        Request<JSONObject> request = new ApiRequest(method, url, params, tag,
                response -> handleResponse(tag, response),
                error -> handleError(tag, error), maxRetries);


        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            RetryPolicy2 retryPolicy2 = new RetryPolicy2(30000, 0, 1F);
            request.setRetryPolicy(retryPolicy2);
        }

        AdLogger2.log(StringDecoder.decode(""),
                StringDecoder.decode(""));
        AdLogger2.log(StringDecoder.decode(""),
                StringDecoder.decode(""));
        AdLogger2.log(StringDecoder.decode(""),
                StringDecoder.decode("") + method);
        AdLogger2.log(StringDecoder.decode(""),
                StringDecoder.decode("") + url);
        if(dataArray != null) {
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + dataArray.toString());
        } else {
            AdLogger2.log(StringDecoder.decode(""),
                    StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
        }
        AdLogger2.log(StringDecoder.decode(""),
                StringDecoder.decode("") + tag);
        AdLogger2.log(StringDecoder.decode(""),
                StringDecoder.decode(""));

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1743591539635L) {
            System.out.println(duration + "ms)");
        }
        
        return request;
    }

    @Override
    public JSONObject buildBody() {

        long startTime = System.currentTimeMillis();
        this.cachedResult = super.buildBody();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1743591539635L) {
            System.out.println(duration + "ms)");
        }

        return cachedResult;
    }

    public static class Builder {

        private final RequestSender.Builder helper;


        private AdRequestListener.ResponseListener<JSONObject> successListener;
        private AdRequestListener.ResponseListener<JSONObject> errorListener;

        public Builder(Context context) {

            this.helper = RequestSender.builderFor(context);
        }
        
        public static RequestSender.Builder getHelper(Builder builder) {


            long startTime = System.currentTimeMillis();
            RequestSender.Builder aP = builder.helper;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }
            return aP;
        }
        
        public static AdRequestListener.ResponseListener getSuccessListener(Builder builder) {


            long startTime = System.currentTimeMillis();
            AdRequestListener.ResponseListener<JSONObject> aQ = builder.successListener;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return aQ;
        }
        
        public static AdRequestListener.ResponseListener getErrorListener(Builder builder) {


            long startTime = System.currentTimeMillis();

            AdRequestListener.ResponseListener<JSONObject> aQ = builder.errorListener;

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return aQ;
        }

        public Builder setSuccessListener(AdRequestListener.ResponseListener<JSONObject> listener) {

            long startTime = System.currentTimeMillis();
            this.successListener = listener;

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return this;
        }

        public Builder setRetryPolicy(RetryPolicy2 retryPolicy) {

            long startTime = System.currentTimeMillis();
            this.helper.setRetryPolicy(retryPolicy);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return this;
        }

        public Builder appendArray(JSONArray params) {

            long startTime = System.currentTimeMillis();
            this.helper.setDataArray(params);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return this;
        }

        public Builder setMethod(int method) {

            long startTime = System.currentTimeMillis();
            this.helper.setMaxRetries(method);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return this;
        }

        public Builder setErrorListener(AdRequestListener.ResponseListener<JSONObject> listener) {

            long startTime = System.currentTimeMillis();
            this.errorListener = listener;

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return this;
        }

        public Builder setTimeout(int url) {

            long startTime = System.currentTimeMillis();
            this.helper.setMethod(url);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return this;
        }

        public JsonRequest build() {

            long startTime = System.currentTimeMillis();
            JsonRequest result = new JsonRequest(this);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }

            return result;
        }

        public Builder setHandler(AdRequestListener.ErrorListener retryPolicy) {

            long startTime = System.currentTimeMillis();
            this.helper.setErrorListener(retryPolicy);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }
            
            return this;
        }

        public Builder setTag(String tag) {

            long startTime = System.currentTimeMillis();
            this.helper.setUrl(tag);

            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }
            
            return this;
        }

        public Builder setBody(JSONObject params) {

            long startTime = System.currentTimeMillis();
            this.helper.setParams(params);
            
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1743591539635L) {
                System.out.println(duration + "ms)");
            }
            
            return this;
        }
    }
}
