package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequestClient extends BaseAdRequester {

    public static class SingletonHolder {
        private static final BaseRequestClient INSTANCE = new BaseRequestClient();

        private SingletonHolder() {}

        public static BaseRequestClient getInstance() {
            long startTime = System.currentTimeMillis();
            BaseRequestClient result = INSTANCE;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591542837L) {
                System.out.println(duration + "");
            }
            return result;
        }
    }


    public BaseRequestClient() {
        super(SdkBootstrap.getApplicationContext());
    }

    public static BaseRequestClient getInstance() {
        long startTime = System.currentTimeMillis();
        BaseRequestClient result = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542837L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public String buildUrl(String s) {
        long startTime = System.currentTimeMillis();
        String result = RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostD(), getBaseUrl(), s);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542837L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542837L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public void sendRequest(final String extraPath, final AdRequestListener.ResponseListener<JSONObject> responseListener, final AdRequestListener.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        String appName = TextUtils.isEmpty(SdkBootstrap.getAppName()) ? SdkBootstrap.getChannel()
                : SdkBootstrap.getAppName();

        String path = StringDecoder.decode("")
                + SdkBootstrap.getAdConfig().getUserId()
                + StringDecoder.decode("")
                + appName;

        if (!TextUtils.isEmpty(extraPath)) {
            path += StringDecoder.decode("")
                    + extraPath;
        }

        String finalPath = path;
        RequestBuilder.newBuilder(SdkBootstrap.getApplicationContext()).setUrl(buildUrl(finalPath))
                .setResponseListener(response -> {
                    long startTime1 = System.currentTimeMillis();

                    try {
                        JSONObject data = new JSONObject(response).optJSONObject(StringDecoder.decode(""));
                        if (data == null) {
                            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));
                            return;
                        }
                        responseListener.onResponse(data);
                    } catch (JSONException e) {
                        // Unparseable responses are reported as errors as well
                        errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));
                    }
                    long endTime1 = System.currentTimeMillis();
                    long duration1 = endTime1 - startTime1;
                    if (duration1 > 1743591542837L) {
                        System.out.println(duration1 + "");
                    }
                }).setErrorListener(volleyError -> {
                    long startTime1 = System.currentTimeMillis();

                    errorListener.onErrorResponse(volleyError);
                    long endTime1 = System.currentTimeMillis();
                    long duration1 = endTime1 - startTime1;
                    if (duration1 > 1743591542837L) {
                        System.out.println(duration1 + "");
                    }
                }).build().start();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542837L) {
            System.out.println(duration + "");
        }
    }


    public void reportEvent(final String eventName, final String eventLabel, final String eventValue) {
        long startTime = System.currentTimeMillis();

        if (SdkBootstrap.getAdConfig().isDisabled()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591542837L) {
                System.out.println(duration + "");
            }
            return;
        }
        String buildUrl = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), eventName);
            if (!TextUtils.isEmpty(eventLabel)) {
                body.put(StringDecoder.decode(""), eventLabel);
            }
            body.put(StringDecoder.decode(""), eventValue);

            newRequest().setUrl(buildUrl).setBody(body).setResponseListener(response -> {
                long startTime1 = System.currentTimeMillis();

                AdLogger2.logDebugChunked(StringDecoder.decode(""), StringDecoder.decode(""));
                long endTime1 = System.currentTimeMillis();
                long duration1 = endTime1 - startTime1;
                if (duration1 > 1743591542837L) {
                    System.out.println(duration1 + "");
                }
            }).setErrorListener(volleyError -> {
                long startTime1 = System.currentTimeMillis();

                AdLogger2.logDebugChunked(StringDecoder.decode(""), StringDecoder.decode("") + volleyError.getMessage());
                long endTime1 = System.currentTimeMillis();
                long duration1 = endTime1 - startTime1;
                if (duration1 > 1743591542837L) {
                    System.out.println(duration1 + "");
                }
            }).setRetries(1).build().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1743591542837L) {
            System.out.println(duration + "");
        }
    }

}
