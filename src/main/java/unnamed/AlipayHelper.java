package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayHelper extends BaseSdkModule implements OrderService {

    private static final String TAG = StringDecoder.decode("");

    private PostClient sdkClient;
    private long lastRequestTime;

    private void reportLoginError(AuthCallback callback, VolleyError error) {
        long start = System.currentTimeMillis();

        String error2 = StringDecoder.decode("");
        reportMessage(error2, callback);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536406L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void reportFailureWithDetails(AuthCallback callback, String alipayUserId, String authCode, VolleyError error) {
        long start = System.currentTimeMillis();

        String error2 = StringDecoder.decode("") + error.toString();
        AdLogger2.log(TAG, error2);
        callback.onFailure(error2);
        reportEvent(false, error2, alipayUserId, authCode);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536406L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void processAuthResult(AlipayHelper anArgument, final String someArgument, String anotherArgument) {
        long timestamp_it0 = System.currentTimeMillis();

        anArgument.parseAuthResult(someArgument, anotherArgument);

        long timestamp_it1 = System.currentTimeMillis();
        long timeDiff_it0 = timestamp_it1-timestamp_it0;
        if(timeDiff_it0 > 1743591536406L){
            System.out.println(timeDiff_it0 + "ms)");
        }
    }

    private void handleAuthSuccess(String userAliasId, AuthCallback resultHandler, String signature, JSONObject containerData) {
        long start = System.currentTimeMillis();

        ServiceLocator.get(UserInfoService.class).setUserId(userAliasId);
        AuthResult result = new AuthResult();
        result.setUserId(userAliasId);
        resultHandler.onSuccess(result);
        String logMessage = StringDecoder.decode("");
        AdLogger2.log(TAG, logMessage);
        reportEvent(true, logMessage, userAliasId, signature);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536406L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void handleAuthResponse(AuthCallback callback, JSONObject response) {
        long startTime = System.currentTimeMillis();

        if (response != null) {
            startLoginFlow(response.optString(StringDecoder.decode("")), response.optString(StringDecoder.decode("")), callback);
        } else {
            String error2 = StringDecoder.decode("");
            callback.onFailure(error2);
            reportStatus( 3, error2, null, null);
        }

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1743591536406L) {
            System.out.println(executionTime + "ms)");
        }
    }

    public static void requestLogin(AlipayHelper aliHelper, String authCode, String userId, AuthCallback callback) {
        long tsOpen = System.currentTimeMillis();

        aliHelper.startLoginFlow(authCode, userId, callback);

        long tsClose = System.currentTimeMillis();
        long tsElapsed = tsClose - tsOpen;
        if(tsElapsed > 1743591536406L) {
            System.out.println(tsElapsed + "ms)");
        }
    }

    private void runAuthInBackground(final Activity activity, final String payload, final String signature, final AuthCallback callback) {
        long start = System.currentTimeMillis();

        Runnable  r = () -> doAlipayAuth(activity, payload, callback, signature);
        BackgroundExecutor.execute(r);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void reportServerError(AuthCallback callback, VolleyError err) {
        long start = System.currentTimeMillis();

        String error2 = StringDecoder.decode("");
        callback.onFailure(error2);
        reportStatus( 3, error2, null, null);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536406L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void handleAuthJson(boolean signedFlag, Activity activity, AuthCallback callback, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        try {
            if (jsonObject != null && jsonObject.has(StringDecoder.decode(""))) {
                String encodedStr = DataUtils.unwrap(jsonObject.getString(StringDecoder.decode("")));

                if (!encodedStr.contains(StringDecoder.decode(""))) {
                    if(signedFlag) {
                        encodedStr += StringDecoder.decode("");
                    } else {
                        encodedStr += StringDecoder.decode("");
                    }
                }

                runAuthInBackground(activity, encodedStr, jsonObject.optString(StringDecoder.decode("")), callback);
            } else {
                String error2 = StringDecoder.decode("");
                reportMessage(error2, callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            String error2 = StringDecoder.decode("");
            reportMessage(error2, callback);
        }

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536406L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void reportStatus(int stageValue, String detailMessage, String symbolValue, String templateValue) {
        long start = System.currentTimeMillis();

        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(""), stageValue);
            data.put(StringDecoder.decode(""), detailMessage);
            data.put(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!TextUtils.isEmpty(symbolValue)) {
                data.put(StringDecoder.decode(""), symbolValue);
            }
            if (!TextUtils.isEmpty(templateValue)) {
                data.put(StringDecoder.decode(""), templateValue);
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        SdkBootstrap.uploadEvent(StringDecoder.decode(""), data);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536406L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void requestAuthInfo(AlipayHelper someArgument, final String aValue, final String anotherValue, AuthCallback aCallback) {
        long timestamp_takeMe = System.currentTimeMillis();

        someArgument.fetchAuthInfo(aValue, anotherValue, aCallback);

        long timestamp_backHere = System.currentTimeMillis();
        long timestamp_duration = timestamp_backHere-timestamp_takeMe;
        if(timestamp_duration > 1743591536406L){
            System.out.println(timestamp_duration + "ms)");
        }
    }

    private void doAlipayPay(Activity activity, final String payloadUrl, ActionCallbackAlt actionCallback, String alipayReference) {
        long start = System.currentTimeMillis();

        try {
            Class.forName(StringDecoder.decode(""));

            Map<String, String> result = new PayTask(activity).payV2(payloadUrl, true);

            Runnable  updateUITask = new Runnable () {
                @Override
                public void run() {
                    long timestamp_it0 = System.currentTimeMillis();

                    if (result != null) {
                        String someVal = result.get(StringDecoder.decode(""));
                        String anotherVal = result.get(StringDecoder.decode(""));

                        if (StringDecoder.decode("").equals(someVal)) {
                            actionCallback.onSuccess();
                        } else {
                            try {
                                int errNo = Integer.parseInt(someVal);
                                actionCallback.onError(errNo, anotherVal);
                            } catch (Exception ex) {
                                actionCallback.onError(500, StringDecoder.decode(""));
                            }

                            try {
                                processAuthResult(AlipayHelper.this, result.get(StringDecoder.decode("")), alipayReference);
                            } catch (Exception ex) {

                            }
                        }
                    } else {
                        actionCallback.onError(502, StringDecoder.decode(""));
                    }

                    long timestamp_it1 = System.currentTimeMillis();
                    long timeDiff_it0 = timestamp_it1-timestamp_it0;
                    if(timeDiff_it0 > 1743591536404L){
                        System.out.println(timeDiff_it0 + "ms)");
                    }
                }
            };
            TaskRunner2.post(updateUITask);

        } catch (ClassNotFoundException e) {
            actionCallback.onError(501, StringDecoder.decode(""));
        }

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536406L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void reportMessage(String message, AuthCallback callback) {
        long start = System.currentTimeMillis();

        callback.onFailure(message);
        reportStatus( 3, message, null, null);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void reportEvent(boolean success, String message, String alipayUserId, String authCode) {
        long start = System.currentTimeMillis();

        JSONObject data = new JSONObject();

        try {
            data.put(StringDecoder.decode(""), success);
            data.put(StringDecoder.decode(""), message);
            if (!TextUtils.isEmpty(alipayUserId)) {
                data.put(StringDecoder.decode(""), alipayUserId);
            }
            if (!TextUtils.isEmpty(authCode)) {
                data.put(StringDecoder.decode(""), authCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkBootstrap.uploadEvent(StringDecoder.decode(""), data);


        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void startLoginFlow(final String userIdentifier, final String secondParameter, AuthCallback callback) {
        long start = System.currentTimeMillis();

        reportStatus( 2, StringDecoder.decode(""), secondParameter, userIdentifier);
        sdkClient.postAuth(userIdentifier, secondParameter,
                jsonObject -> handleAuthSuccess(secondParameter, callback, userIdentifier, jsonObject),
                volleyError -> reportFailureWithDetails(callback, secondParameter, userIdentifier, volleyError));

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void doAlipayAuth(final Activity activity, String authInfoString, AuthCallback callback, String orderDetail) {
        long start = System.currentTimeMillis();

        try {
            Class.forName(StringDecoder.decode(""));
            if (PackageHelper.isUriIntentResolvable(activity.getApplicationContext())) {
                reportStatus(1, StringDecoder.decode(""), null, null);
            } else {
                reportStatus(1, StringDecoder.decode(""), null, null);
            }

            Map<String, String> authResult = new AuthTask(activity).authV2(authInfoString, true);

            Runnable  updateUITask = new Runnable() {
                @Override
                public void run() {
                    long timestamp_it0 = System.currentTimeMillis();
                    AuthResultParser resultObj = new AuthResultParser(authResult, true);
                    String resultStatus = resultObj.getResultStatus();
                    AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode("") + resultStatus);

                    if (StringDecoder.decode("").equals(resultStatus)) {
                        String userId = resultObj.getAuthCode();
                        String paymentIdentifier = resultObj.getUserId();
                        if (!TextUtils.isEmpty(paymentIdentifier)) {
                            requestLogin(AlipayHelper.this, userId, paymentIdentifier, callback);
                        } else {
                            requestAuthInfo(AlipayHelper.this, orderDetail, resultObj.getAuthInfo(), callback);
                        }
                    } else {
                        String error2 = String.format(StringDecoder.decode(""), resultStatus, resultObj.getMemo());
                        callback.onFailure(StringDecoder.decode("") + resultStatus);
                        reportStatusStatic(AlipayHelper.this, 3, error2, null, null);
                    }

                    long timestamp_it1 = System.currentTimeMillis();
                    long timeDiff_it0 = timestamp_it1-timestamp_it0;
                    if(timeDiff_it0 > 1743591536404L){
                        System.out.println(timeDiff_it0 + "ms)");
                    }
                }
            };

            TaskRunner2.post(updateUITask);
        } catch (ClassNotFoundException e) {

            Runnable  logAndNotifyTask = new Runnable () {
                @Override
                public void run() {
                    long timestamp_it0 = System.currentTimeMillis();
                    String errorMessage = StringDecoder.decode("");
                    callback.onFailure(errorMessage);
                    reportStatusStatic(AlipayHelper.this, 3, errorMessage, null, null);

                    long timestamp_it1 = System.currentTimeMillis();
                    long timeDiff_it0 = timestamp_it1-timestamp_it0;
                    if(timeDiff_it0 > 1743591536405L){
                        System.out.println(timeDiff_it0 + "ms)");
                    }
                }
            };
            TaskRunner2.post(logAndNotifyTask);
        }

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536406L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void startLogin(final Activity activity, boolean secureFlag, AuthCallback callback) {
        long start = System.currentTimeMillis();

        if (this.lastRequestTime != 0 && System.currentTimeMillis() - this.lastRequestTime < 1000) {
            AdLogger2.log(TAG, StringDecoder.decode(""));

            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1743591536405L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        this.lastRequestTime = System.currentTimeMillis();

        sdkClient.requestAuth(jsonObject -> {
            handleAuthJson(secureFlag, activity, callback, jsonObject);
        }, volleyError -> {
            reportLoginError(callback, volleyError);
        });

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void parseAuthResult(String authorizationParam, String signParam) {
        long start = System.currentTimeMillis();

        if (!TextUtils.isEmpty(authorizationParam)) {
            try {
                JSONObject jsonObject = new JSONObject(authorizationParam);
                String statusStr = jsonObject.getJSONObject(StringDecoder.decode("")).getString(StringDecoder.decode(""));
                if (!StringDecoder.decode("").equals(statusStr)) {
                    sdkClient.sendPair(authorizationParam, signParam);
                }
            } catch (JSONException err) {
                err.printStackTrace();
            }
        }

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void fetchAuthInfo(String identifier, final String token, AuthCallback callback) {
        long start = System.currentTimeMillis();

        sdkClient.fetchInfo(identifier, token,
                jsonObject -> handleAuthResponse(callback, jsonObject),
                volleyError -> reportServerError(callback, volleyError)
        );

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportStatusStatic(AlipayHelper aliHelper, int stageValue, String detailMessage, String symbolValue, String templateValue) {
        long timestamp_jumpOver = System.currentTimeMillis();

        aliHelper.reportStatus(stageValue, detailMessage, symbolValue, templateValue);

        long timestamp_jumpSpace = System.currentTimeMillis();
        long timestamp_jumpTime = timestamp_jumpSpace - timestamp_jumpOver;
        if (timestamp_jumpTime > 1743591536406L) {
            System.out.println(timestamp_jumpTime + "ms)");
        }
    }

    @Override
    public void pay(final Activity activity, final String payloadUrl, final String alipayReference, final ActionCallbackAlt actionCallback) {
        long start = System.currentTimeMillis();

        Runnable  r = () -> doAlipayPay(activity, payloadUrl, actionCallback, alipayReference);
        BackgroundExecutor.execute(r);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void login(Activity activity, boolean restartIfNeeded, AuthCallback callback) {
        long start = System.currentTimeMillis();

        UserInfoService userInfoService = ServiceLocator.get(UserInfoService.class);
        if (userInfoService.isLoggedIn()) {
            // Check if user info already exists
            reportEvent(true, StringDecoder.decode(""), userInfoService.getUserInfo().getAliUserId(), null);
            AuthResult result = new AuthResult();
            result.setUserId(userInfoService.getUserInfo().getAliUserId());
            callback.onSuccess(result);

            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1743591536405L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        startLogin(activity, restartIfNeeded, callback);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void openUrl(Context ctx, String url) {
        long start = System.currentTimeMillis();

        Uri uri = Uri.parse(url);
        Intent intent3 = new Intent(StringDecoder.decode(""), uri);
        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ctx.startActivity(intent3);
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void initialize(Application ctx) {
        long start = System.currentTimeMillis();

        super.initialize(ctx);
        // the client is built from the base module's own field, not from the parameter
        this.sdkClient = new PostClient(context);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1743591536405L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
