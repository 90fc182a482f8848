package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

public final class RequestFactory extends BaseApi<RequestFactory, String> {

    public static BaseApi.Builder<RequestFactory, String> create(Context context) {
        long start = System.currentTimeMillis();
        BaseApi.Builder<RequestFactory, String> result = new Builder(context, VolleyHelper.getRequestQueue(context));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591535609L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    public RequestFactory(BaseApi.Builder<RequestFactory, String> builder) {
        super(builder);
    }

    private void handleResponse(String requestTag, String response) {
        long start = System.currentTimeMillis();
        if (AdLogger2.isLoggable()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + method);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + requestTag);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (response != null ? response : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591535609L) {
            System.out.println(duration + "ms)");
        }
    }

    private void handleError(String requestTag, VolleyError error) {
        long start = System.currentTimeMillis();
        if (AdLogger2.isLoggable()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + method);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + requestTag);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591535609L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public Request<?> buildRequest(final String requestTag, final JSONObject json) {
        long start = System.currentTimeMillis();
        AdRequestListener.ResponseListener callback = (AdRequestListener.ResponseListener<String>) response -> {
            handleResponse(requestTag, response);
        };
        AdRequestListener.ErrorListener errorCallback = error -> {
            handleError(requestTag, error);
        };
        StringRequest request = new StringRequest(Request.Method.GET, url, callback, errorCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1743591535609L) {
            System.out.println(duration + "ms)");
        }
        return request;
    }

    public static class Builder extends BaseApi.Builder {
        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public BaseApi buildBase() {
            long start = System.currentTimeMillis();
            RequestFactory instance = build();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1743591535609L) {
                System.out.println(duration + "ms)");
            }
            return instance;
        }

        public RequestFactory build() {
            long start = System.currentTimeMillis();
            if (queue == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
                long duration = System.currentTimeMillis() - start;
                if (duration > 1743591535609L) {
                    System.out.println(duration + "ms)");
                }
                throw e;
            }
            RequestFactory result = new RequestFactory(this);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1743591535609L) {
                System.out.println(duration + "ms)");
            }
            return result;
        }
    }
}
