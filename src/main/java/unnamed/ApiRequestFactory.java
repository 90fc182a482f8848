package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdRequestListener.ErrorListener;
import unnamed.AdRequestListener.ResponseListener;

/**
 * Sends a JSON body and unwraps the code/result envelope of the server's answer.
 */
public final class ApiRequestFactory extends BaseApi<ApiRequestFactory, JSONObject> {

    public ApiRequestFactory(BaseApiBuilder<ApiRequestFactory, JSONObject> builder) {
        super(builder);
        this.successCode = JsonRequest.STATUS_OK;
    }


    public static BaseApiBuilder<ApiRequestFactory, JSONObject> create(Context context) {
        return new Builder(context, VolleyHelper.getQueue(context));
    }

    @Override
    public Request<?> createRequest(String token, JSONObject requestBody) {
        ResponseListener<JSONObject> responseListener = new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                logSuccess(token, response);
            }
        };

        ErrorListener errorListener = new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                logError(token, error);
            }
        };

        Request<String> request = new JsonRequest(method, url, requestBody, token, encrypted, responseListener,
                errorListener, successCode);

        if (retryPolicy != null) {
            //自定义的重试规则
            request.setRetryPolicy(retryPolicy);
        } else {
            //默认的重试规则
            request.setRetryPolicy(new RetryPolicy2(10000, 1, 1.0f));
        }

        if (AdLogger.isDebug()) {
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + method);
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + url);
            if (tag != null) {
                AdLogger.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + tag.toString());
            } else {
                AdLogger.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + (params != null ? params.toString() : ""));
            }
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + token);

            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }


        return request;
    }


    public static class JsonRequest extends HttpRequest {

        private int successCode = STATUS_OK;

        public static final int STATUS_OK = 0;

        private boolean encrypted;

        private String token;

        public JsonRequest(int method, String url, JSONObject requestBody, final String token, boolean encrypted, ResponseListener<JSONObject> pResponseListener, ErrorListener pErrorListener, int successCode) {
            super(method, url, Convert.encode(requestBody.toString()), new ResponseListener<String>() {
                @Override
                public void onResponse(String response) {

                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject parsed = null;

                            JSONException parseException = null;

                            try {
                                parsed = new JSONObject(response);
                            } catch (JSONException e) {
                                parseException = e;
                            }

                            final JSONObject jsonObject = parsed;
                            final JSONException jsonException = parseException;

                            TaskRunner2.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (jsonException != null && pErrorListener != null) {
                                        pErrorListener.onErrorResponse(new VolleyError(jsonException));
                                    } else if (pResponseListener != null && jsonObject != null) {
                                        pResponseListener.onResponse(jsonObject);
                                    }
                                }
                            });
                        }
                    });
                }
            }, pErrorListener);

            this.encrypted = encrypted;
            if (AdLogger.isDebug()) {
                AdLogger.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + Convert.encode(requestBody.toString()));
            }
            this.successCode = successCode;
            this.token = token;

            try {
                JSONObject jsonObject = new JSONObject(token);

                String TOKEN_PATTERN_FOR_CHECK = "QlxeXVdNRUBWcQ==";

                if (jsonObject.has(StringDecoder.decode(TOKEN_PATTERN_FOR_CHECK))) {
                    jsonObject.remove(StringDecoder.decode(""));

                    this.token = jsonObject.toString();
                }
            } catch (JSONException e) {
            }
        }

        private void onParseException(Exception e) {
            ParseError error = new ParseError(e);
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }

        private void onMessage(String msg) {
            if (msg == null || StringDecoder.decode("").equals(msg) || "".equals(msg)) {
                super.deliverResponse(StringDecoder.decode(""));
            } else {
                super.deliverResponse(msg);
            }
        }

        private void onServerError(YGServerError error) {
            deliverError(error);
        }

        private void parseBody(String input) {
            try {
                JSONObject response = new JSONObject(input);
                int errorCode = response.optInt(StringDecoder.decode(""));

                if (errorCode == successCode) {
                    final String msg = response.optString(StringDecoder.decode(""));

                    TaskRunner2.post(new Runnable() {
                        @Override
                        public void run() {
                            onMessage(msg);
                        }
                    });

                } else {
                    String message = response.optString(StringDecoder.decode(""));
                    final YGServerError error = new YGServerError();
                    error.setErrorCode(errorCode);
                    error.setMessage(message);

                    TaskRunner2.post(new Runnable() {
                        @Override
                        public void run() {
                            onServerError(error);
                        }
                    });
                }

            } catch (final Exception e) {
                if(AdLogger.isDebug()){
                    e.printStackTrace();
                }


                TaskRunner2.post(new Runnable() {
                    @Override
                    public void run() {
                        onParseException(e);
                    }
                });

            }
        }

        @Override
        public AdRequestListener<String> parseNetworkResponse(NetworkResponse response) {
            try {
                final String data;
                if (encrypted) {
                    data = Convert.decode(new String(response.data));

                    if (response.data.length > 0 && data == null) {
                        return AdRequestListener.success(new String(response.data),
                                HttpHeaderParser2.parseCacheHeaders(response));
                    }

                } else {
                    data = new String(response.data);
                }
                return AdRequestListener.success(data,
                        HttpHeaderParser2.parseCacheHeaders(response));
            } catch (Exception e) {
                return AdRequestListener.error(new ParseError(e));
            }
        }

        @Override
        public String getBodyContentType() {

            String encoded = "UEVJX19aUUZaWl8aU0BZVwtRW1RDRlxHC2xkdB4N";
            String pattern = StringDecoder.decode(encoded);
            return pattern;
        }


        public void handleResponse(final String input) {
            AdLogger.i(StringDecoder.decode(""),
                    StringDecoder.decode("") + input);
            if (input == null) {
                super.deliverResponse(StringDecoder.decode(""));
                return;
            }

            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    parseBody(input);
                }
            });

        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {

            if (!TextUtils.isEmpty(token)) {
                Map<String, String> headers = new HashMap<>();
                String TOKEN_PATTERN = "cEBNW1lLWUhSQVhaVw==";
                String key = StringDecoder.decode(TOKEN_PATTERN);
                headers.put(key, token);
                return headers;
            }
            return super.getHeaders();
        }

        @Override
        public void deliverResponse(Object response) {
            handleResponse((String) response);
        }
    }


    public static class Builder extends BaseApiBuilder<ApiRequestFactory, JSONObject> {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public ApiRequestFactory build() {

            if (params == null) {
                params = new JSONObject();
            }

            if (tag == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new ApiRequestFactory(this);
        }
    }


    private void logError(String token, VolleyError error) {
        if (AdLogger.isDebug()) {
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + method);
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + url);
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + (params != null ? params.toString() : ""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + token);
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }


        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }


    private void logSuccess(String token, JSONObject response) {
        if (AdLogger.isDebug()) {
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + method);
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + url);
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + (params != null ? params.toString() : ""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + token);
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + (response != null ? response.toString() : ""));
            AdLogger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

}
