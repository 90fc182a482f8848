package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.convert.Convert;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JsonApiRequest<T> extends BaseApi<JsonApiRequest<T>, T> {
    public final boolean skipEncryption;
    public final boolean withoutToken;
    public final boolean rawJson;
    public final boolean gzipBody;
    public final AdRequestListener.ResponseListener<T> parser;

    public JsonApiRequest(Builder<T, ?> builder) {
        super(builder);
        this.skipEncryption = Builder.isSkipEncryption(builder);
        this.withoutToken = Builder.isWithoutToken(builder);
        this.rawJson = Builder.isRawJson(builder);
        this.gzipBody = Builder.isGzipBody(builder);
        this.parser = Builder.getParser(builder);
    }

    private void notifyError(long begin, String methodName, String authorization, VolleyError error) {
        long begin2 = System.currentTimeMillis();
        if (AdLogger2.isEnabled()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - begin));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.method + StringDecoder.decode("") + methodName);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + authorization);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (this.errorListener != null)
            this.errorListener.onErrorResponse(error);
        long t2 = System.currentTimeMillis() - begin2;
        if (t2 > 1743591535632L) {
            System.out.println(t2 + "ms)");
        }

    }

    private void notifySuccess(long begin, String methodName, String authorization, Object response) {
        long begin2 = System.currentTimeMillis();
        if (AdLogger2.isEnabled()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - begin));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.method + StringDecoder.decode("") + methodName);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + authorization);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (response != null ? response.toString() : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (this.responseListener != null)
            this.responseListener.onResponse((T) response);
        long t2 = System.currentTimeMillis() - begin2;
        if (t2 > 1743591535632L) {
            System.out.println(t2 + "ms)");
        }
    }

    public static AdRequestListener.ErrorListener getErrorListener(JsonApiRequest request) {
        long begin = System.currentTimeMillis();
        AdRequestListener.ErrorListener temp = request.errorListener;
        long t2 = System.currentTimeMillis() - begin;
        if (t2 > 1743591535632L) {
            System.out.println(t2 + "ms)");
        }

        return temp;
    }

    @Override
    public void start() {
        long begin = System.currentTimeMillis();
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundExecutor.execute(this::executeRequest);
        } else {
            executeRequest();
        }
        long t2 = System.currentTimeMillis() - begin;
        if (t2 > 1743591535632L) {
            System.out.println(t2 + "ms)");
        }

    }

    @Override
    public Request<?> createRequest(String authorization, JSONObject reqObject) {
        long begin = System.currentTimeMillis();
        JsonObjectRequest jsonRequest = new JsonObjectRequest(method, url, buildDefaultJson(), null, errorListener);
        long t2 = System.currentTimeMillis() - begin;
        if (t2 > 1743591535632L) {
            System.out.println(t2 + "ms)");
        }

        return jsonRequest;
    }

    public Pair<AdRequestListener.ResponseListener<T>, AdRequestListener.ErrorListener> buildListeners(String authorization, String methodName) {
        long begin = System.currentTimeMillis();
        long beginTime = SystemClock.elapsedRealtime();
        AdRequestListener.ResponseListener<T> onSuccess = response -> notifySuccess(beginTime, methodName, authorization, response);
        AdRequestListener.ErrorListener onFailure = error -> notifyError(beginTime, methodName, authorization, error);
        if (AdLogger2.isEnabled()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.method + StringDecoder.decode("") + methodName);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            if (this.config != null) {
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.config.toString());
            } else {
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
            }
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + authorization);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        Pair<AdRequestListener.ResponseListener<T>, AdRequestListener.ErrorListener> temp = new Pair<>(onSuccess, onFailure);
        long t2 = System.currentTimeMillis() - begin;
        if (t2 > 1743591535632L) {
            System.out.println(t2 + "ms)");
        }

        return temp;
    }

    public void parseResponse(@NonNull final ResponseBody responseBody,
                              JSONObject reqObject,
                              AdRequestListener.ResponseListener<T> onSuccess,
                              AdRequestListener.ErrorListener onFailure) throws Throwable {
        long begin = System.currentTimeMillis();
        long t2 = System.currentTimeMillis() - begin;
        if (t2 > 1743591535632L) {
            System.out.println(t2 + "ms)");
        }

    }

    /**
     * 负责执行已准备好的请求，包括发起网络访问，处理响应
     */
    @WorkerThread
    public void executeRequest() {
        long begin = System.currentTimeMillis();

        try {
            final String authorization = buildParamString(false);
            final String methodName = HttpClientHelper.getMethodName(method);
            final Pair<AdRequestListener.ResponseListener<T>, AdRequestListener.ErrorListener> listeners = buildListeners(authorization, methodName);
            final AdRequestListener.ResponseListener<T> onSuccess = listeners.first;
            final AdRequestListener.ErrorListener onFailure = listeners.second;
            JSONObject reqObject = rawJson ? this.params : buildDefaultJson();
            // 构建 OkHttp3 请求
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
            if (method == Request.Method.POST || method == Request.Method.PUT || method == Request.Method.PATCH) {
                final MediaType mediaType = MediaType.parse(StringDecoder.decode(""));
                if (rawJson) {
                    builder.method(methodName, RequestBody.create(mediaType, reqObject.toString()));
                } else {
                    String postBody = skipEncryption ? reqObject.toString() : Convert.encrypt(reqObject.toString());
                    builder.method(methodName, gzipBody ? RequestBody.create(mediaType, FileUtils2.gzipBytes(postBody.getBytes(StandardCharsets.UTF_8))) : RequestBody.create(mediaType, postBody));
                }
            } else {
                builder.method(methodName, null);
            }
            Headers.Builder headerBuilder = new Headers.Builder();
            headerBuilder.add(StringDecoder.decode(""), StringDecoder.decode("")).add(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!withoutToken) {
                headerBuilder.addUnsafeNonAscii(StringDecoder.decode(""), authorization);
            }
            if (gzipBody) {
                headerBuilder.add(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            // ---------- 重试/超时 ----------
            if (retryPolicy != null) {
                final int count = retryPolicy.getRetryCount();
                if (count > 0) {
                    builder.tag(HttpClientHelper.RetryTag.class, new HttpClientHelper.RetryTag(count));
                }

                Integer timeoutMultiplier = 1;
                try {
                    timeoutMultiplier = (Integer) ReflectUtils.reflect(retryPolicy).field(StringDecoder.decode("")).get();
                } catch (Throwable ignore) {
                }

                // 注入超时倍数
                if (timeoutMultiplier != null && timeoutMultiplier > 0) {
                    builder.tag(HttpClientHelper.CallerTag.class, new HttpClientHelper.CallerTag(timeoutMultiplier, retryPolicy.getTimeoutMs()));
                }
            }

            builder.headers(headerBuilder.build());

            final JSONObject requestJson = reqObject;
            // 通过 HttpClientHelper 的客户端异步发送
            HttpClientHelper.getClient().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    long begin1 = System.currentTimeMillis();
                    HttpClientHelper.reportError(onFailure, e);
                    long t21 = System.currentTimeMillis() - begin1;
                    if (t21 > 1743591535631L) {
                        System.out.println(t21 + "ms)");
                    }

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    long begin2 = System.currentTimeMillis();
                    final ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        HttpClientHelper.reportErrorMessage(onFailure, -1, StringDecoder.decode(""));
                        long t22 = System.currentTimeMillis() - begin2;
                        if (t22 > 1743591535631L) {
                            System.out.println(t22 + "ms)");
                        }

                        return;
                    }
                    try {
                        parseResponse(responseBody, requestJson, onSuccess, onFailure);
                    } catch (Throwable t) {
                        HttpClientHelper.reportError(getErrorListener(JsonApiRequest.this), t);
                    }
                    long t23 = System.currentTimeMillis() - begin2;
                    if (t23 > 1743591535631L) {
                        System.out.println(t23 + "ms)");
                    }

                }
            });
        } catch (Throwable t) {
            HttpClientHelper.reportError(errorListener, t);
        }
        long t2 = System.currentTimeMillis() - begin;
        if (t2 > 1743591535632L) {
            System.out.println(t2 + "ms)");
        }

    }

    public static abstract class Builder<T, InstBuilder extends Builder<T, InstBuilder>>
            extends BaseApiBuilder<JsonApiRequest<T>, T> {

        private boolean skipEncryption = false;
        private boolean withoutToken = false;
        private boolean gzipBody = false;
        private boolean rawJson = false;
        private AdRequestListener.ResponseListener<T> parser;

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        public static boolean isRawJson(Builder builder) {
            long begin = System.currentTimeMillis();
            boolean temp = builder.rawJson;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return temp;
        }

        public static boolean isWithoutToken(Builder builder) {
            long begin = System.currentTimeMillis();
            boolean temp = builder.withoutToken;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return temp;
        }

        public static boolean isSkipEncryption(Builder builder) {
            long begin = System.currentTimeMillis();
            boolean temp = builder.skipEncryption;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return temp;
        }

        public static AdRequestListener.ResponseListener getParser(Builder builder) {
            long begin = System.currentTimeMillis();
            AdRequestListener.ResponseListener temp = builder.parser;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return temp;
        }

        public static boolean isGzipBody(Builder builder) {
            long begin = System.currentTimeMillis();
            boolean temp = builder.gzipBody;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return temp;
        }

        public InstBuilder withoutToken() {
            long begin = System.currentTimeMillis();
            withoutToken = true;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return (InstBuilder) this;
        }

        public InstBuilder parser(AdRequestListener.ResponseListener<T> parser) {
            long begin = System.currentTimeMillis();
            this.parser = parser;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return (InstBuilder) this;
        }

        public InstBuilder rawJson() {
            long begin = System.currentTimeMillis();
            this.rawJson = true;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return (InstBuilder) this;
        }

        public InstBuilder gzipBody() {
            long begin = System.currentTimeMillis();
            this.gzipBody = true;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return (InstBuilder) this;
        }

        public InstBuilder skipEncryption() {
            long begin = System.currentTimeMillis();
            this.skipEncryption = true;
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

            return (InstBuilder) this;
        }

        public void validate() {
            long begin = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (responseListener == null) {
                IllegalArgumentException temp = new IllegalArgumentException(StringDecoder.decode(""));
                long t2 = System.currentTimeMillis() - begin;
                if (t2 > 1743591535631L) {
                    System.out.println(t2 + "ms)");
                }

                throw temp;
            }
            long t2 = System.currentTimeMillis() - begin;
            if (t2 > 1743591535631L) {
                System.out.println(t2 + "ms)");
            }

        }
    }
}
