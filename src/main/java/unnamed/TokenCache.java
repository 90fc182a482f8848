package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenCache {

    private static final String tokenKey;

    private static final String timestampKey;

    public static final class SingletonHolder {

        private static final TokenCache INSTANCE;

        private SingletonHolder() {}

        public static TokenCache getInstance() {
            long start = System.currentTimeMillis();
            TokenCache tokenCache = INSTANCE;
            long end = System.currentTimeMillis();
            long del = end - start;
            if(del > 1743591542848L){
                System.out.println(del + "");
            }
            return tokenCache;
        }

        static {
            INSTANCE = new TokenCache();
        }
    }

    static {
        tokenKey = StringDecoder.decode("");
        timestampKey = StringDecoder.decode("");
    }

    private void onLoadFailed(RequestCallbacks.ResultCallback resultCallback, VolleyError volleyError) {

        long start = System.currentTimeMillis();

        notifyFailure(volleyError, resultCallback);
        reportStatus(false);
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
    }

    // Seconds left of the cooldown that started at the stored elapsed-realtime timestamp.
    private long getRemainingSeconds(long durationSeconds) {
        long start = System.currentTimeMillis();

        long duration = durationSeconds <= 0 ? 60L : durationSeconds;
        long savedAt = MmkvFactory.get(StringDecoder.decode("")).decodeLong(timestampKey, 0L);
        if (savedAt == 0) {
            long end = System.currentTimeMillis();
            long del = end - start;
            if(del > 1743591542849L){
                System.out.println(del + "");
            }
            return 0L;
        }
        long elapsed = SystemClock.elapsedRealtime() - savedAt;
        if (elapsed <= 0) {
            long end = System.currentTimeMillis();
            long del = end - start;
            if(del > 1743591542849L){
                System.out.println(del + "");
            }
            return 0L;
        }
        long remaining = (long) Math.ceil(((duration * 1000.0d) - elapsed) / 1000.0d);
        long result = remaining >= 0 ? remaining : 0L;
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
        return result;
    }

    private void notifyFailure(VolleyError volleyError, RequestCallbacks.ResultCallback resultCallback) {
        long start = System.currentTimeMillis();

        String errorCode = StringDecoder.decode("");
        String message = StringDecoder.decode("");
        if (volleyError instanceof YGServerError) {
            YGServerError serverError = (YGServerError) volleyError;
            errorCode = String.valueOf(serverError.getErrorCode());
            message = serverError.getMessage();
        }
        if (resultCallback != null) {
            resultCallback.onResult(false, errorCode, message, new JSONObject());
        }
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
    }

    private void reportStatus(boolean success) {
        long start = System.currentTimeMillis();

        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(""), StringDecoder.decode(""));
            payload.put(StringDecoder.decode(""), success ? StringDecoder.decode("") : StringDecoder.decode(""));
            AdConfig3 adConfig3 = ServiceLocator.get(AdConfig3.class);
            if (adConfig3 != null) {
                adConfig3.report(StringDecoder.decode(""), payload);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (SdkBootstrap.isDebugBuild()) {
            AdLogger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + payload);
        }
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
    }

    private void onFailure(RequestCallbacks.ResultCallback resultCallback, VolleyError volleyError) {
        long start = System.currentTimeMillis();

        notifyFailure(volleyError, resultCallback);
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
    }

    public static TokenCache getInstance() {
        long start = System.currentTimeMillis();

        TokenCache tokenCache = TokenCache.SingletonHolder.getInstance();
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
        return tokenCache;
    }

    private TokenCache() {

    }

    public String getToken() {
        long start = System.currentTimeMillis();

        String token = MmkvFactory.get(StringDecoder.decode("")).decodeString(tokenKey, "");
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
        return token;
    }

    public void refreshTimestamp(String inviteCode, RequestCallbacks.ResultCallback callback) {
        long start = System.currentTimeMillis();

        new TokenApi(SdkBootstrap.getApplicationContext()).fetchToken(inviteCode, json -> {
            long lambdaStart = System.currentTimeMillis();
            MmkvFactory.get(StringDecoder.decode("")).encode(timestampKey, SystemClock.elapsedRealtime());
            if (callback != null) {
                callback.onResult(true, StringDecoder.decode(""), StringDecoder.decode(""), json);
            }
            long lambdaDel = System.currentTimeMillis() - lambdaStart;
            if(lambdaDel > 1743591542849L){
                System.out.println(lambdaDel + "");
            }
        }, error -> onFailure(callback, error));
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
    }

    public long getRemainingCooldown() {
        long start = System.currentTimeMillis();

        long remainingSeconds = getRemainingSeconds(60L);
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
        return remainingSeconds;
    }

    public boolean hasToken() {
        long start = System.currentTimeMillis();

        boolean present = !TextUtils.isEmpty(getToken());
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
        return present;
    }

    public void submitRequest(String token, String orderNo, RequestCallbacks.ResultCallback callback) {
        long start = System.currentTimeMillis();

        TokenApi tokenApi = new TokenApi(SdkBootstrap.getApplicationContext());
        tokenApi.submit(token, orderNo, json -> saveAndNotify(token, callback, json), error -> onLoadFailed(callback, error));
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
    }

    private void saveAndNotify(String token, RequestCallbacks.ResultCallback callback, JSONObject json) {
        long start = System.currentTimeMillis();

        FunctionInnerBuy innerBuyService = SdkBootstrap.getInnerBuyService();
        if (innerBuyService != null) {
            innerBuyService.updateToken(token, new SuccessCallback() {
                @Override
                public void onSuccess(Object result) {
                    long start = System.currentTimeMillis();
                    handleSuccess((String) result);
                    long del = System.currentTimeMillis() - start;
                    if(del > 1743591542848L){
                        System.out.println(del + "");
                    }
                }

                public void handleSuccess(String value) {
                    long start = System.currentTimeMillis();
                    long del = System.currentTimeMillis() - start;
                    if(del > 1743591542848L){
                        System.out.println(del + "");
                    }
                }
            }, new ErrorCallback() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    long start = System.currentTimeMillis();
                    long del = System.currentTimeMillis() - start;
                    if(del > 1743591542848L){
                        System.out.println(del + "");
                    }
                }
            });
        }
        MmkvFactory.get(StringDecoder.decode("")).encode(tokenKey, token);
        if (callback != null) {
            callback.onResult(true, StringDecoder.decode(""), StringDecoder.decode(""), json);
        }
        reportStatus(true);
        long end = System.currentTimeMillis();
        long del = end - start;
        if(del > 1743591542849L){
            System.out.println(del + "");
        }
    }
}
