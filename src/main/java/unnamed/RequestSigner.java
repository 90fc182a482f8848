package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {

    private static final String appKeyField = StringDecoder.decode("");
    private static final String signatureField = StringDecoder.decode("");
    private static final String macAlgorithm = StringDecoder.decode("");
    private static final String charsetName = StringDecoder.decode("");

    private static volatile String signingKey;

    public static void addSignature(JSONObject paramsObject) {
        long start = System.currentTimeMillis();
        String appKey = getSigningKey();
        String signature = computeSignature(paramsObject);

        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(signature)) {
            try {
                paramsObject.put(appKeyField, appKey);
                paramsObject.put(signatureField, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535619L) {
            System.out.println(executionTime + "");
        }
    }

    private static String getSigningKey() {
        long start = System.currentTimeMillis();
        if (signingKey == null) {
            try {
                synchronized (RequestSigner.class) {
                    String secret = readSigningSecret();
                    if (TextUtils.isEmpty(secret)) {
                        signingKey = null;
                    } else {
                        try {
                            signingKey = Decryptor.decryptSecret(secret);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Throwable t) {
                long executionTime = System.currentTimeMillis() - start;
                if (executionTime > 1743591535619L) {
                    System.out.println(executionTime + "");
                }
                throw t;
            }
        }
        String finalKey = signingKey;
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535619L) {
            System.out.println(executionTime + "");
        }
        return finalKey;
    }

    private static String readSigningSecret() {
        long start = System.currentTimeMillis();
        String result = ServiceLocator.get(AdConfig3.class).getSigningSecret();
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535619L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    private static String buildSignPayload(JSONObject paramsObject) {
        long start = System.currentTimeMillis();
        String screenSize = paramsObject.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(screenSize) && paramsObject.has(StringDecoder.decode(""))) {
            screenSize = paramsObject.optString(StringDecoder.decode(""));
            try {
                screenSize = Decryptor.decryptValue(screenSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String result = StringDecoder.decode("") + paramsObject.optString(StringDecoder.decode("")) + StringDecoder.decode("") + screenSize + StringDecoder.decode("") + paramsObject.optLong(StringDecoder.decode(""));
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535619L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    private static String computeSignature(JSONObject paramsObject) {
        long start = System.currentTimeMillis();
        String appId = readAppId();
        if (TextUtils.isEmpty(appId)) {
            long end = System.currentTimeMillis();
            long executionTime = end - start;
            if (executionTime > 1743591535619L) {
                System.out.println(executionTime + "");
            }
            return null;
        }
        String payload = buildSignPayload(paramsObject);

        String result = null;
        try {
            result = hmacHex(appId, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535619L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    private static String readAppId() {
        long start = System.currentTimeMillis();
        String result = ServiceLocator.get(AdConfig3.class).getAppId();
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535619L) {
            System.out.println(executionTime + "");
        }
        return result;
    }


    private static String hmacHex(String key, String payload) throws Exception {
        long start = System.currentTimeMillis();
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(charsetName), macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(secretKey);
        byte[] rawHmac = mac.doFinal(payload.getBytes(charsetName)); 

        StringBuilder sb = new StringBuilder();
        for (byte b : rawHmac) {
            sb.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
        }
        String result = sb.toString().toUpperCase();
        long end = System.currentTimeMillis();
        long executionTime = end - start;
        if (executionTime > 1743591535619L) {
            System.out.println(executionTime + "");
        }
        return result;
    }
}
