package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProtoApi<T extends Message> extends BaseApi<ProtoApi<T>, T> {
    private boolean enableFlag;
    private final Message requestBody;
    private final T responsePrototype;

    public ProtoApi(ProtoApiBuilder<T> request) {
        super(request);
        this.requestBody = ProtoApiBuilder.getRequestBody(request);
        this.responsePrototype = (T) ProtoApiBuilder.getResponsePrototype(request);
        this.enableFlag = ProtoApiBuilder.isEnableFlag(request);
        this.requestState = 0;
    }

    @Override
    public Request<?> createRequest(final String str, JSONObject jSONObject) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdRequestListener.ResponseListener<Message> responseListener = message -> deliverResponse(str, message);
        AdRequestListener.ErrorListener errorListener = volleyError -> deliverError(str, volleyError);
        Request<?> protoRequest = new ProtoRequest<>(this.method, this.url, str, this.requestBody, this.responsePrototype, this.enableFlag, responseListener, errorListener);
        if (this.retryPolicy != null) {
            protoRequest.setRetryPolicy(this.retryPolicy);
        } else {
            protoRequest.setRetryPolicy(new RetryPolicy2(10000, 1, 1.0F));
        }
        if (AdLogger2.isDebug()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            if (this.config != null) {
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.config.toString());
            } else {
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (this.requestBody != null ? JsonFormat.printToString(this.requestBody) : ""));
            }
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + str);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1743591535636L) {
            System.out.println(elapsed + "ms)");
        }
        return protoRequest;
    }

    public static <T extends Message> ProtoApiBuilder<T> newBuilder(Context context, T t) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        ProtoApiBuilder<T> protoApiBuilderWithPrototype = ProtoApiBuilder.withPrototype(new ProtoApiBuilder<>(context, VolleyHelper.getRequestQueue(context)), t);
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1743591535636L) {
            System.out.println(elapsed + "ms)");
        }
        return protoApiBuilderWithPrototype;
    }

    public static class ProtoApiBuilder<T extends Message> extends BaseApi.BaseApiBuilder {
        private boolean enableFlag;
        private Message requestBody;
        private T responsePrototype;

        private ProtoApiBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
            this.enableFlag = false;
        }

        public static ProtoApiBuilder withPrototype(ProtoApiBuilder protoApiBuilder, Message message) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            ProtoApiBuilder protoApiBuilderSetPrototype = protoApiBuilder.setPrototype(message);
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return protoApiBuilderSetPrototype;
        }

        private ProtoApiBuilder<T> setPrototype(T t) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            this.responsePrototype = t;
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public static boolean isEnableFlag(ProtoApiBuilder protoApiBuilder) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            boolean z = protoApiBuilder.enableFlag;
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return z;
        }

        public static Message getResponsePrototype(ProtoApiBuilder protoApiBuilder) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            Message message = protoApiBuilder.responsePrototype;
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return message;
        }

        public static Message getRequestBody(ProtoApiBuilder protoApiBuilder) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            Message message = protoApiBuilder.requestBody;
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return message;
        }

        public ProtoApiBuilder<T> setEnableFlag() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            this.enableFlag = true;
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public ProtoApi<T> buildApi() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.config != null) {
                ProtoApi<T> protoApi = new ProtoApi<>(this);
                long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
                if (elapsed > 1743591535635L) {
                    System.out.println(elapsed + "ms)");
                }
                return protoApi;
            }
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            throw illegalArgumentException;
        }

        public <M extends Message> ProtoApiBuilder<T> setRequestBody(M m) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            this.requestBody = m;
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        @Override
        public BaseApi build2() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            ProtoApi<T> protoApiBuildApi = buildApi();
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return protoApiBuildApi;
        }
    }

    private void deliverResponse(String str, Message message) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (AdLogger2.isDebug()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (this.requestBody != null ? JsonFormat.printToString(this.requestBody) : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + str);
            if (message == null || message.getClass().getSimpleName().equals(StringDecoder.decode("")) || message.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(message));
            }
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        AdRequestListener.ResponseListener<T> adRequestListener = this.responseListener;
        if (adRequestListener != null) {
            ((AdRequestListener.ResponseListener) adRequestListener).onResponse(message);
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1743591535636L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void deliverError(String str, VolleyError volleyError) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (AdLogger2.isDebug()) {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (this.requestBody != null ? JsonFormat.printToString(this.requestBody) : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + str);
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + (volleyError != null ? volleyError.getMessage() : ""));
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        AdRequestListener.ErrorListener adRequestListener = this.errorListener;
        if (adRequestListener != null) {
            adRequestListener.onErrorResponse(volleyError);
        }
        long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
        if (elapsed > 1743591535636L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static class ProtoRequest<T extends Message> extends Request<byte[]> {
        public static final int METHOD_GET = 0;
        private final Object lock;
        private final String authToken;
        private final MessageLite requestMessage;
        private final AdRequestListener.ResponseListener<T> responseListener;
        private final T responsePrototype;
        private final boolean rawResponse;

        public ProtoRequest(int i, String str, String str2, MessageLite messageLite, T t, boolean z, AdRequestListener.ResponseListener<T> responseListener, @Nullable AdRequestListener.ErrorListener errorListener) {
            super(i, str, errorListener);
            this.lock = new Object();
            this.authToken = str2;
            this.requestMessage = messageLite;
            this.responseListener = responseListener;
            this.responsePrototype = t;
            this.rawResponse = z;
        }

        private void parseAndDeliver(ByteString byteString) throws InvalidProtocolBufferException {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (this.responseListener != null) {
                AdRequestListener.ResponseListener<T> listener;
                synchronized (this.lock) {
                    listener = this.responseListener;
                }
                listener.onResponse((T) this.responsePrototype.newBuilderForType().mergeFrom(byteString).build());
            }
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override // com.android.volley.Request
        public Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            Response<byte[]> adRequestListenerSuccess;
            try {
                adRequestListenerSuccess = Response.success(networkResponse.data, HttpHeaderParser.parseCacheHeaders(networkResponse));
            } catch (Exception e) {
                Response<byte[]> adRequestListenerError = Response.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
                if (elapsed > 1743591535635L) {
                    System.out.println(elapsed + "ms)");
                }
                return adRequestListenerError;
            }
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return adRequestListenerSuccess;
        }

        @Override // com.android.volley.Request
        public String getBodyContentType() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            String strCharStringBuilder = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return strCharStringBuilder;
        }

        // Raw responses are parsed directly; otherwise the payload is unwrapped from the NetProtobuf envelope.
        public void handleResponseBytes(byte[] bArr) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            try {
                if (this.rawResponse) {
                    parseAndDeliver(ByteString.copyFrom(bArr));
                } else {
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(bArr);
                    if (AdLogger2.isDebug()) {
                        int size = response.getData().size() / 1000;
                        if (size > 7) {
                            AdLogger2.logResponse(StringDecoder.decode(""), StringDecoder.decode("") + size + StringDecoder.decode(""));
                        } else {
                            AdLogger2.logResponse(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(response));
                        }
                    }
                    if (response.getCode() == 0) {
                        parseAndDeliver(response.getData());
                    } else {
                        YGServerError yGServerError = new YGServerError();
                        yGServerError.setErrorCode(response.getCode());
                        yGServerError.setMessage(response.getMsg());
                        deliverError(yGServerError);
                    }
                }
            } catch (Throwable th) {
                if (AdLogger2.isDebug()) {
                    th.printStackTrace();
                }
                ParseError parseError = new ParseError(th);
                parseError.setStackTrace(th.getStackTrace());
                deliverError(parseError);
            }
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override // com.android.volley.Request
        public byte[] getBody() {
            long jCurrentTimeMillis = System.currentTimeMillis();
            MessageLite messageLite = this.requestMessage;
            if (messageLite != null) {
                byte[] body = messageLite.toByteArray();
                long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
                if (elapsed > 1743591535635L) {
                    System.out.println(elapsed + "ms)");
                }
                return body;
            }
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }

        @Override // com.android.volley.Request
        public Map<String, String> getHeaders() throws AuthFailureError {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.authToken)) {
                Map<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(""), this.authToken);
                long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
                if (elapsed > 1743591535635L) {
                    System.out.println(elapsed + "ms)");
                }
                return map;
            }
            Map<String, String> headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
            return headers;
        }

        @Override // com.android.volley.Request
        public void deliverResponse(byte[] bArr) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            handleResponseBytes(bArr);
            long elapsed = System.currentTimeMillis() - jCurrentTimeMillis;
            if (elapsed > 1743591535635L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }
}
