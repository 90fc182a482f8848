package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * 设备信息工具类
 */
public class DeviceInfo2 {

    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    private static String imei = null;
    private static String secureId;
    private static String systemUserAgent;
    private static String webViewUserAgent;
    private static double[] lastLocation;
    private static String macAddress = null;
    private static boolean largeScreenChecked;
    private static boolean largeScreen;
    private static boolean userAgentLoaded;
    private static long firstInstallTime;

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long start = System.currentTimeMillis();
        if (imei != null) {
            if (!TextUtils.isEmpty(imei)) {
                AdLogger2.info(StringDecoder.decode(""), StringDecoder.decode("") + imei);
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return imei;
        }

        String id = null;
        AdConfig3 adConfig = ServiceLocator.get(AdConfig3.class);
        if (Build.VERSION.SDK_INT >= 29) {
            AdLogger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            id = "";
        } else {
            if (adConfig.isImeiDisabled() || ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != 0) {
                AdLogger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                if (Build.VERSION.SDK_INT >= 26) {
                    id = tm.getImei();
                } else {
                    id = tm.getDeviceId();
                }

                if (id == null) {
                    imei = "";
                    AdLogger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    AdLogger2.info(StringDecoder.decode(""), StringDecoder.decode("") + id);
                }
            }
        }

        imei = id;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return id;
    }

    public static String getCountryCode(Context context) {
        long start = System.currentTimeMillis();
        String countryCode = null;
        Locale locale = java.util.Locale.getDefault();
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (telManager != null) {
                String simCountry = telManager.getSimCountryIso();
                if ((simCountry != null) && (!simCountry.equals(""))) {
                    String lan = locale.getLanguage().toLowerCase();
                    countryCode = String.format(StringDecoder.decode(""), lan, simCountry.toLowerCase());
                }
            }
        } catch (Throwable t) {

        }

        if ((countryCode == null) || (countryCode.equals(""))) {
            String lan = locale.getLanguage().toLowerCase();
            String country = locale.getCountry().toLowerCase();
            countryCode = String.format(StringDecoder.decode(""), lan, country);
        }

        if (countryCode == null) {
            countryCode = StringDecoder.decode("");
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return countryCode;
    }

    public static void initUserAgent(final Context context) {
        long start = System.currentTimeMillis();
        if (userAgentLoaded) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return;
        }

        if ((webViewUserAgent == null) && (systemUserAgent == null)) {

            TaskRunner2.execute(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        setSystemUserAgent(System.getProperty(StringDecoder.decode("")));
                        setWebViewUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable ignore) {
                        ignore.printStackTrace();
                    }
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1743591535659L) System.out.println(cost + "ms)");
                }
            });

            userAgentLoaded = true;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
    }

    public static boolean isDevelopmentSettingsEnabled(Context context) {
        long start = System.currentTimeMillis();
        try {
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) != 0;
        } catch (Throwable t) {
            return false;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
        }
    }

    public static int getScreenWidth(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        wm.getDefaultDisplay().getMetrics(dm);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return dm.widthPixels;
    }

    private static String getSerialViaShell() {
        long start = System.currentTimeMillis();
        String serial = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String s = "";
            while (s != null) {
                s = input.readLine();
                if (s != null) {
                    serial = s.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return serial;
    }

    private static String getMacFromNetworkInterface() {
        long start = System.currentTimeMillis();
        try {
            // Runs until a match is found; running out of interfaces throws and is caught below
            for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces(); ; ) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface == null) {
                    break;
                }
                if (networkInterface.getName().equalsIgnoreCase(StringDecoder.decode(""))) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        long cost = System.currentTimeMillis() - start;
                        if (cost > 1743591535660L) System.out.println(cost + "ms)");
                        return "";
                    }
                    StringBuilder res = new StringBuilder();
                    for (Byte b : macBytes) {
                        res.append(String.format(StringDecoder.decode(""), b));
                    }
                    if (!TextUtils.isEmpty(res)) {
                        res.deleteCharAt(res.length() - 1);
                    }
                    String mac = res.toString();
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1743591535660L) System.out.println(cost + "ms)");
                    return mac;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return "";
    }

    public static String getMacAddress(Context context) {
        long start = System.currentTimeMillis();
        if (macAddress != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return macAddress;
        }
        String macSerial = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macSerial = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macSerial = getSerialViaShell();
        } else {
            macSerial = getMacFromNetworkInterface();
        }
        if (macSerial != null) {
            macAddress = macSerial;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return macSerial;
    }

    public static String getNetworkType(Context context) {
        long start = System.currentTimeMillis();
        String netType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1743591535660L) System.out.println(cost + "ms)");
                return "";
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode("");
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subType = networkInfo.getSubtype();
                switch (subType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        netType = StringDecoder.decode("");
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        netType = StringDecoder.decode("");
                        break;

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = StringDecoder.decode("");
                        break;

                    default:
                        netType = StringDecoder.decode("");
                        break;
                }
            } else {
                netType = StringDecoder.decode("");
            }
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");

        return netType;
    }

    public static boolean isNetworkConnected(Context ctx) {
        long start = System.currentTimeMillis();
        boolean ret = false;
        if (ctx != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(StringDecoder.decode(""));
                if (cm != null) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null) {
                        ret = ni.isConnected();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return ret;
    }

    public static String getUniqueId(Context context) {
        long start = System.currentTimeMillis();
        AdConfig3 adConfig = ServiceLocator.get(AdConfig3.class);
        if (adConfig != null) {
            String custom = adConfig.getCustomId();
            if (!TextUtils.isEmpty(custom)) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1743591535660L) System.out.println(cost + "ms)");
                return custom;
            }
        }

        if (adConfig != null && adConfig.isDebug()) {
            String idFromProviders = getIdFromProviders(context, adConfig.getDebugId());
            if (!TextUtils.isEmpty(idFromProviders)) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1743591535660L) System.out.println(cost + "ms)");
                return idFromProviders;
            }
            idFromProviders = IdProviders.getFallbackId(context, adConfig.getDebugId());
            if (!TextUtils.isEmpty(idFromProviders)) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1743591535660L) System.out.println(cost + "ms)");
                return idFromProviders;
            }
        }

        if (secureId != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return secureId;
        }

        if (adConfig.isAndroidIdDisabled()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return "";
        }

        String id = getAndroidId(context);
        if (!TextUtils.isEmpty(id)) {
            secureId = id;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return id;
    }

    public static String getCountryIso(Context context) {
        long start = System.currentTimeMillis();
        String countryCode = null;
        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (telManager != null) {
                countryCode = telManager.getSimCountryIso();
            }
        } catch (Throwable t) {

        }

        if ((countryCode == null) || (countryCode.equals(""))) {
            Locale locale = java.util.Locale.getDefault();
            countryCode = locale.getCountry().toLowerCase();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return countryCode;
    }

    public static int getCpuCount() {
        long start = System.currentTimeMillis();
        int processors = Runtime.getRuntime().availableProcessors();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return processors;
    }

    public static int getVersionCode(Context context) {
        long start = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return versionCode;
    }

    private static String getWifiMacAddress(Context context) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return "";
        }
        Context context2 = context.getApplicationContext();
        WifiManager wifiManager = (WifiManager) context2.getSystemService(StringDecoder.decode(""));
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return null;
        }
        String res = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(res)) {
            res = res.toUpperCase(Locale.ENGLISH);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return res;
    }

    public static boolean isVendorPrimary() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode("");
        } else {
            manufacturer = manufacturer.trim();
        }
        boolean result = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return result;
    }

    public static String getVersionName(Context context) {
        long start = System.currentTimeMillis();
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return versionName;
    }

    private static boolean isLocationEnabled(Context context) {
        long start = System.currentTimeMillis();
        LocationManager locationProviders = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        boolean isGpsProviderEnabled = locationProviders.isProviderEnabled(StringDecoder.decode(""));
        boolean isNetworkProviderEnabled = locationProviders.isProviderEnabled(StringDecoder.decode(""));
        boolean result = isGpsProviderEnabled || isNetworkProviderEnabled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return result;
    }

    public static boolean isLargeScreen(Context ctx) {
        long start = System.currentTimeMillis();
        if (!largeScreenChecked) {
            largeScreenChecked = true;
            largeScreen = computeLargeScreen(ctx);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return largeScreen;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return largeScreen;
    }

    public static String getSimOperator2(Context context) {
        long start = System.currentTimeMillis();
        String simOperator = StringDecoder.decode("");
        try {
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                simOperator = telephonyManager.getSimOperator();
            }
        } catch (Throwable t) {

        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return simOperator;
    }

    public static boolean adjustByIdParity(boolean defaultVal) {
        long start = System.currentTimeMillis();
        Application ctx = ServiceLocator.get(AdConfig3.class).getApplication();
        String id;
        if (ctx == null) {
            id = "";
        } else {
            id = RequestParamsBuilder.getId(ctx);
        }

        if (TextUtils.isEmpty(id)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return false;
        }

        char lastChar = id.charAt(id.length() - 1);
        if ((lastChar % 2) != 1) {
            defaultVal = !defaultVal;
        }
        AdLogger2.log(null, StringDecoder.decode("") + lastChar + StringDecoder.decode(""));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return defaultVal;
    }

    public static boolean isSimReady() {
        long start = System.currentTimeMillis();
        try {
            boolean simCardReady = PhoneUtils.isSimCardReady();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return simCardReady;
        } catch (Throwable t) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return true;
        }
    }

    public static int getScreenHeight(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        windowManager.getDefaultDisplay().getMetrics(metric);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return metric.heightPixels;
    }

    public static boolean isAudioRecording(Context ctx) {
        long start = System.currentTimeMillis();
        try {
            AudioManager am = (AudioManager) ctx.getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                boolean empty = am.getActiveRecordingConfigurations().isEmpty();
                boolean empty2 = !empty;
                long cost = System.currentTimeMillis() - start;
                if (cost > 1743591535660L) System.out.println(cost + "ms)");
                return empty2;
            }
        } catch (Exception e) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return false;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return false;
    }

    public static boolean isParityCheckPassed() {
        long start = System.currentTimeMillis();
        boolean adjustByIdParity = adjustByIdParity(true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return adjustByIdParity;
    }

    public static String setSystemUserAgent(String systemUserAgent) {
        long start = System.currentTimeMillis();
        DeviceInfo2.systemUserAgent = systemUserAgent;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return systemUserAgent;
    }

    public static boolean isUnknownSourcesEnabled(Context context) {
        long start = System.currentTimeMillis();
        try {
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) != 0;
        } catch (Throwable t) {
            return false;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
        }
    }

    public static String getScreenSize(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        wm.getDefaultDisplay().getMetrics(dm);
        int intW = dm.widthPixels;
        int intH = dm.heightPixels;
        String res = intW + StringDecoder.decode("") + intH;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return res;
    }

    public static boolean isWifiConnected(Context ctx) {
        long start = System.currentTimeMillis();

        boolean ret = false;
        if (ctx != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(StringDecoder.decode(""));
                if (cm != null) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null) {
                        ret = ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return ret;
    }

    public static String getWebViewUserAgent() {
        long start = System.currentTimeMillis();
        String userAgent = webViewUserAgent;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return userAgent;
    }

    public static double[] getLocation(Context ctx) {
        long start = System.currentTimeMillis();
        if (lastLocation != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return lastLocation;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ctx, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(ctx, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1743591535660L) System.out.println(cost + "ms)");
                return null;
            }
        }

        if (!isLocationEnabled(ctx)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return null;
        }

        LocationManager lm = (LocationManager) ctx.getSystemService(StringDecoder.decode(""));
        Location selectedLoc = null;
        List<String> providers = lm.getProviders(true);
        for (String provider : providers) {
            Location loc = lm.getLastKnownLocation(provider);
            if (loc == null) {
                continue;
            }
            if (selectedLoc == null) {
                selectedLoc = loc;
            } else {
                if (loc.getAccuracy() < selectedLoc.getAccuracy()) {
                    selectedLoc = loc;
                }
            }
        }

        if (selectedLoc != null) {
            lastLocation = new double[2];
            lastLocation[0] = selectedLoc.getLongitude();
            lastLocation[1] = selectedLoc.getLatitude();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return lastLocation;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return null;
    }

    public static boolean isVendorSecondary() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode("");
        } else {
            manufacturer = manufacturer.trim();
        }
        boolean result = StringDecoder.decode("").equalsIgnoreCase(manufacturer);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return result;
    }

    public static String getIdFromProviders(Context context, String filterList) {
        long start = System.currentTimeMillis();
        String id = IdProviders.getPrimaryId(context, filterList);
        if (!TextUtils.isEmpty(id)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return id;
        }

        id = IdProviders.getSecondaryId(context, filterList);
        if (!TextUtils.isEmpty(id)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return id;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return "";
    }

    public static String getAndroidId(Context context) {
        long start = System.currentTimeMillis();
        if (secureId != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return secureId;
        }

        if (ServiceLocator.get(AdConfig3.class).isAndroidIdDisabled()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return "";
        }

        String androidId = null;
        if (context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
            secureId = androidId;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return androidId;
    }

    public static String getSystemUserAgent() {
        long start = System.currentTimeMillis();
        String userAgent = systemUserAgent;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return userAgent;
    }

    public static long getFirstInstallTime(Context context) {
        long start = System.currentTimeMillis();
        if (firstInstallTime > 0) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return firstInstallTime;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pi == null) {
            firstInstallTime = 0L;
        } else {
            firstInstallTime = pi.firstInstallTime;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return firstInstallTime;
    }

    public static String getSubscriberId2(Context context) {
        long start = System.currentTimeMillis();
        String subscriberId;
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            AdLogger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            subscriberId = tm.getSubscriberId();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1743591535660L) System.out.println(cost + "ms)");
            return subscriberId;
        }
        subscriberId = StringDecoder.decode("");
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return subscriberId;
    }

    public static boolean isAppOpAllowed(Context context) {
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
                appOpsManager.checkOpNoThrow(StringDecoder.decode(""), applicationInfo.uid, applicationInfo.packageName);
                int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""), applicationInfo.uid, applicationInfo.packageName);
                boolean b = mode == AppOpsManager.MODE_ALLOWED;
                long cost = System.currentTimeMillis() - start;
                if (cost > 1743591535660L) System.out.println(cost + "ms)");
                return b;
            } catch (Exception e) {
                e.printStackTrace();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1743591535660L) System.out.println(cost + "ms)");
                return false;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return true;
    }

    private static boolean computeLargeScreen(Context ctx) {
        long start = System.currentTimeMillis();
        Configuration configuration = ctx.getResources().getConfiguration();
        int screenLayout = configuration.screenLayout;
        int screenSize = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean result = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return result;
    }

    public static String setWebViewUserAgent(String webViewUserAgent) {
        long start = System.currentTimeMillis();
        DeviceInfo2.webViewUserAgent = webViewUserAgent;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1743591535660L) System.out.println(cost + "ms)");
        return webViewUserAgent;
    }
}
