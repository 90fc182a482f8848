package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The device's network as the SDK reports it: its kind as a number (0 when there is none or it is not
 * known), and its signal level.
 */
public class DeviceInfoService {

    public int getNetworkType(Context context) {
        // Codes are 1 for Wi-Fi, 2 to 5 for the mobile generations and 6 for Ethernet. Anything
        // else, including no network, is 0.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_WIFI:
                return 1;
            case NETWORK_2G:
                return 2;
            case NETWORK_3G:
                return 3;
            case NETWORK_4G:
                return 4;
            case NETWORK_5G:
                return 5;
            case NETWORK_ETHERNET:
                return 6;
            default:
                return 0;
        }
    }

    /** The mobile signal's level, 0 when it is not known. */
    public int getSignalLevel(Context context) {
        // getSignalStrength exists from Android 9 (API 28), so earlier versions report 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength strength = telephony == null ? null : telephony.getSignalStrength();
        // Levels run from 0 to 4, so 0 also stands for the weakest signal.
        return strength == null ? 0 : strength.getLevel();
    }
}
