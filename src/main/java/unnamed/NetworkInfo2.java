package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkInfo2 {
    public static String getNetworkTypeName(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            String decode;
            switch (networkType) {
                case NETWORK_NO:
                    decode = StringDecoder.decode("");
                    break;
                case NETWORK_ETHERNET:
                    decode = StringDecoder.decode("");
                    break;
                case NETWORK_WIFI:
                    decode = StringDecoder.decode("");
                    break;
                case NETWORK_4G:
                    decode = StringDecoder.decode("");
                    break;
                case NETWORK_3G:
                    decode = StringDecoder.decode("");
                    break;
                case NETWORK_2G:
                    decode = StringDecoder.decode("");
                    break;
                case NETWORK_UNKNOWN:
                    decode = StringDecoder.decode("");
                    break;
                default:
                    decode = StringDecoder.decode("");
                    break;
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1743591542847L) {
                System.out.println(duration + "");
            }
            return decode;
        } catch (Exception e) {
            long endTime2 = System.currentTimeMillis();
            long duration2 = endTime2 - startTime;
            if (duration2 > 1743591542847L) {
                System.out.println(duration2 + "");
            }
            return StringDecoder.decode("");
        }
    }

    public static String getNetworkType(Context context) {
        return getNetworkTypeName(context);
    }

    public static String getNetworkName(Context context) {
        return getNetworkTypeName(context);
    }
}
