package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUtils {

    /**
     * 批量增加参数，批量中的每个参数，如果url中已经存在，则替换，否则就拼接到url结尾处
     */
    public static String appendParams(String destUrl, Map<String, String> params) {

            long startTime = System.currentTimeMillis();
            Uri uri = Uri.parse(destUrl);
            Map<String, String> temp = new HashMap<>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                //先判断该key是否已经存在，存在，则替换，否则就拼接url末尾
                String currentValue = uri.getQueryParameter(key);
                if (!TextUtils.isEmpty(currentValue)) {
                    destUrl = replaceParam(destUrl, key, value);
                } else {
                    temp.put(key, value);
                }
            }
            if (temp.size() > 0) {
                Uri.Builder builder = Uri.parse(destUrl).buildUpon();
                for (Map.Entry<String, String> tempEntry : temp.entrySet()) {
                    String realKey = tempEntry.getKey();
                    String realValue = tempEntry.getValue();
                    builder.appendQueryParameter(realKey, realValue);
                }
                destUrl = builder.toString();
            }
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542697L) System.out.println((endTime - startTime) + "ms)");
        return destUrl;

    }

    private static String replaceParam(String inputParmUrl, String parm, String val) {

            long startTime = System.currentTimeMillis();
            String resultUrl = inputParmUrl;
            if (!TextUtils.isEmpty(inputParmUrl) && !TextUtils.isEmpty(parm)) {
                String split = StringDecoder.decode("") + Pattern.quote(parm) + StringDecoder.decode("");
                String newVal = parm + StringDecoder.decode("") + Uri.encode(val);
                resultUrl = inputParmUrl.replaceAll(split, Matcher.quoteReplacement(newVal));
            }
            long endTime = System.currentTimeMillis(); if(endTime - startTime > 1743591542697L) System.out.println((endTime - startTime) + "ms)");
        return resultUrl;

    }
}
