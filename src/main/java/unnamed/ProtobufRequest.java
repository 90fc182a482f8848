package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ProtobufRequest<T extends Message> extends BaseApi<ProtobufRequest<T>, T> {

    private final Message requestMessage;
    private final T prototype;
    private final boolean rawResponse;
    private final boolean skipAuth;

    @SuppressWarnings("unchecked")
    public ProtobufRequest(Builder<T> builder) {
        super(builder);
        requestMessage = Builder.getRequestMessage(builder);
        prototype = (T) Builder.getDefaultMessage(builder);
        rawResponse = Builder.isRaw(builder);
        skipAuth = Builder.isSkipAuth(builder);
    }

    private void handleError(long startMillis, String token, VolleyError volleyError) {
        long m0 = System.currentTimeMillis();
        if (AdLogger2.isDebug()) {
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - startMillis));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + method);
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + url);
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage): ""));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + token);
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + (volleyError != null ? volleyError.getMessage() : ""));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (errorListener != null) {
            errorListener.onError(volleyError);
        }
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void deliverBytes(ProtobufRequest request, AdRequestListener.ResponseListener listener, ByteString data)
            throws InvalidProtocolBufferException {
        long m0 = System.currentTimeMillis();
        request.parseAndDeliver(listener, data);
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void deliverMessage(long startMillis, String token, Message message) {
        long m0 = System.currentTimeMillis();
        if (AdLogger2.isDebug()) {
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - startMillis));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + method);
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + url);
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + token);
            if (message != null && !message.getClass().getSimpleName().equals(StringDecoder.decode("")) && !message.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(message));
            } else {
                AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (responseListener != null) {
            ((AdRequestListener.ResponseListener) responseListener).onResponse(message);
        }
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static boolean isRawResponse(ProtobufRequest request) {
        long m0 = System.currentTimeMillis();
        boolean r = request.rawResponse;
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
        return r;
    }

    private void parseAndDeliver(AdRequestListener.ResponseListener<T> responseListener, ByteString data)
            throws InvalidProtocolBufferException {
        long m0 = System.currentTimeMillis();
        if (responseListener != null) {
            // parse with the prototype's type, then hand the result to the callback executor
            Message message = prototype.newBuilderForType().mergeFrom(data).build();
            CallbackDispatcher.dispatch(() -> {
                long m1 = System.currentTimeMillis();
                ((AdRequestListener.ResponseListener) responseListener).onResponse(message);
                long elapsed1 = System.currentTimeMillis() - m1;
                if (elapsed1 > 1743591535625L) {
                    System.out.println(elapsed1 + "ms)");
                }
            });
        }
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static class Builder<T extends Message> extends BaseApi.BaseApiBuilder {

        private Message requestMessage;
        private T defaultMessage;
        private boolean rawResponse = false;
        private boolean skipAuth = false;

        private Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public <M extends Message> Builder<T> setRequestMessage(M requestMessage) {
            long m0 = System.currentTimeMillis();
            this.requestMessage = requestMessage;
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        private Builder<T> setDefaultMessage(T defaultMessage) {
            long m0 = System.currentTimeMillis();
            this.defaultMessage = defaultMessage;
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder<T> setRaw() {
            long m0 = System.currentTimeMillis();
            this.rawResponse = true;
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder<T> setSkipAuth() {
            long m0 = System.currentTimeMillis();
            this.skipAuth = true;
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public ProtobufRequest<T> buildRequest() {
            long m0 = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - m0;
                if (elapsed > 1743591535624L) {
                    System.out.println(elapsed + "ms)");
                }
                throw e;
            }
            ProtobufRequest request = new ProtobufRequest<>(this);
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return request;
        }

        @Override
        public BaseApi build3() {
            long m0 = System.currentTimeMillis();
            BaseApi r = buildRequest();
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return r;
        }

        public static Builder withDefaultMessage(Builder builder, Message message) {
            long m0 = System.currentTimeMillis();
            Builder b = builder.setDefaultMessage(message);
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return b;
        }

        public static Message getDefaultMessage(Builder builder) {
            long m0 = System.currentTimeMillis();
            Message m = builder.defaultMessage;
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return m;
        }

        public static Message getRequestMessage(Builder builder) {
            long m0 = System.currentTimeMillis();
            Message m = builder.requestMessage;
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return m;
        }

        public static boolean isRaw(Builder builder) {
            long m0 = System.currentTimeMillis();
            boolean r = builder.rawResponse;
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return r;
        }

        public static boolean isSkipAuth(Builder builder) {
            long m0 = System.currentTimeMillis();
            boolean r = builder.skipAuth;
            long elapsed = System.currentTimeMillis() - m0;
            if (elapsed > 1743591535624L) {
                System.out.println(elapsed + "ms)");
            }
            return r;
        }

        // The builder's steps under the names the bidding clients chain them by.
        public <M extends Message> Builder<T> setBody(M requestMessage) {
            return setRequestMessage(requestMessage);
        }

        public <M extends Message> Builder<T> setRequest(M requestMessage) {
            return setRequestMessage(requestMessage);
        }

        @Override
        public Builder<T> setUrl(String url) {
            super.setUrl(url);
            return this;
        }

        @Override
        public Builder<T> setMethod(int method) {
            super.setMethod(method);
            return this;
        }

        /** Retries the request the given number of times, at the SDK's usual timeout. */
        public Builder<T> setRetry(int retryCount) {
            super.setRetryPolicy(new RetryPolicy2(15000, retryCount, 1f));
            return this;
        }

        public Builder<T> setSuccessListener(AdRequestListener.ResponseListener<T> listener) {
            super.setResponseListener(listener);
            return this;
        }

        @Override
        public Builder<T> setErrorListener(AdRequestListener.ErrorListener listener) {
            super.setErrorListener(listener);
            return this;
        }

        @Override
        public ProtobufRequest<T> build() {
            return buildRequest();
        }
    }

    /** A request builder that sends without the signed-in user's token. */
    public static <T extends Message> Builder<T> skipAuth(Context context, T defaultMessage) {
        return newBuilder(context, defaultMessage).setSkipAuth();
    }

    public static <T extends Message> Builder<T> newBuilder(Context context, T defaultMessage) {
        long m0 = System.currentTimeMillis();
        Builder b = Builder.<T>withDefaultMessage(new Builder(context, null), defaultMessage);
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
        return b;
    }


    @WorkerThread
    public void sendRequest() {
        long m0 = System.currentTimeMillis();
        try {
            String token = getToken(false);
            Pair<AdRequestListener.ResponseListener<T>, AdRequestListener.ErrorListener> listeners = createListeners(token, null);
            AdRequestListener.ResponseListener<T> responseListener = listeners.first;
            AdRequestListener.ErrorListener errorListener = listeners.second;
            MediaType mediaType = MediaType.parse(StringDecoder.decode(""));
            RequestBody body = RequestBody.create(mediaType, requestMessage.toByteArray());
            Request.Builder builder = new Request.Builder()
                    .url(url).method(HttpClientHelper.toMethodName(method), body);
            if (!skipAuth) {
                Headers headers = new Headers.Builder()
                        .addUnsafeNonAscii(StringDecoder.decode(""), token)
                        .build();
                builder.headers(headers);
            }
            if (retryPolicy != null) {
                if (retryPolicy.getRetryCount() > 0) {
                    builder.tag(HttpClientHelper.RetryTag.class,
                            new HttpClientHelper.RetryTag(retryPolicy.getRetryCount()));
                }
                Integer priority = 1;
                try {
                    priority = ReflectUtils.reflect(retryPolicy)
                            .field(StringDecoder.decode(""))
                            .get();
                } catch (Throwable ignored) {
                }
                if (priority != null && priority > 0) {
                    builder.tag(HttpClientHelper.CallerTag.class,
                            new HttpClientHelper.CallerTag(priority, retryPolicy.getCaller()));
                }
            }
            HttpClientHelper.getClient().newCall(builder.build())
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            long m1 = System.currentTimeMillis();
                            HttpClientHelper.notifyFailure(errorListener, e);
                            long elapsed = System.currentTimeMillis() - m1;
                            if (elapsed > 1743591535623L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }

                        @Override
                        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                            long m1 = System.currentTimeMillis();
                            if (response.body() == null) {
                                HttpClientHelper.notifyError(errorListener, -1, StringDecoder.decode(""));
                                long elapsed = System.currentTimeMillis() - m1;
                                if (elapsed > 1743591535623L) {
                                    System.out.println(elapsed + "ms)");
                                }
                                return;
                            }
                            try {
                                if (rawResponse) {
                                    deliverBytes(ProtobufRequest.this, responseListener, ByteString.copyFrom(response.body().bytes()));
                                } else {
                                    NetProtobuf.Response protoResponse = NetProtobuf.Response.parseFrom(response.body().bytes());
                                    if (AdLogger2.isDebug()) {
                                        int kb = protoResponse.getData().size() / 1000;
                                        if (kb > 7) {
                                            AdLogger2.info(StringDecoder.decode(""), StringDecoder.decode("") + kb + StringDecoder.decode(""));
                                        } else {
                                            AdLogger2.info(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(protoResponse));
                                        }
                                    }
                                    if (protoResponse.getCode() == 0) {
                                        deliverBytes(ProtobufRequest.this, responseListener, protoResponse.getData());
                                    } else {
                                        AdLogger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                                        HttpClientHelper.notifyError(errorListener, protoResponse.getCode(), protoResponse.getMsg());
                                    }
                                }
                            } catch (Throwable e) {
                                HttpClientHelper.notifyFailure(errorListener, e);
                            }
                            long elapsed = System.currentTimeMillis() - m1;
                            if (elapsed > 1743591535623L) {
                                System.out.println(elapsed + "ms)");
                            }
                        }
                    });
        } catch (Throwable t) {
            HttpClientHelper.notifyFailure(errorListener, t);
        }
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void execute() {
        long m0 = System.currentTimeMillis();
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundExecutor.execute(this::sendRequest);
        } else {
            sendRequest();
        }
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public com.android.volley.Request<?> createRequest(String token, JSONObject body) {
        long m0 = System.currentTimeMillis();
        com.android.volley.Request r = new ProtoApi.ProtoRequest<>(method, url, token, requestMessage, prototype, rawResponse, responseListener, errorListener);
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
        return r;
    }

    public Pair<AdRequestListener.ResponseListener<T>, AdRequestListener.ErrorListener> createListeners(String token, JSONObject body) {
        long m0 = System.currentTimeMillis();
        long startMillis = SystemClock.elapsedRealtime();
        AdRequestListener.ResponseListener responseListener = (AdRequestListener.ResponseListener<Message>) message -> deliverMessage(startMillis, token, message);
        AdRequestListener.ErrorListener errorListener = error -> handleError(startMillis, token, error);
        if (AdLogger2.isDebug()) {
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + method);
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + url);
            if (config != null) {
                AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + config.toString());
            } else {
                AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            }
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + token);
            AdLogger2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        Pair r = new Pair<>(responseListener, errorListener);
        long elapsed = System.currentTimeMillis() - m0;
        if (elapsed > 1743591535625L) {
            System.out.println(elapsed + "ms)");
        }
        return r;
    }
}
