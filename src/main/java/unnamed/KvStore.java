package unnamed;

import com.tencent.mmkv.MMKV;

public class KvStore {

    private static final String storeId = StringDecoder.decode("");
    private static final String tokenKey = StringDecoder.decode("");
    private static final String timestampKey = StringDecoder.decode("");
    private static final String installTimeKey = StringDecoder.decode("");
    private static final String channelKey = StringDecoder.decode("");
    private static final String firstLaunchKey = StringDecoder.decode("");
    private static final String versionKey = StringDecoder.decode("");

    public static long getFirstLaunchTime() {
        long startTime = System.currentTimeMillis();
        long _result = getMmkv().getLong(firstLaunchKey, 0L);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
        return _result;
    }

    public static long getInstallTime() {
        long startTime = System.currentTimeMillis();
        long _result = getMmkv().getLong(installTimeKey, 0L);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
        return _result;
    }

    public static long getLastSavedTime() {
        long startTime = System.currentTimeMillis();
        long _result = getMmkv().getLong(timestampKey, 0L);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
        return _result;
    }

    public static String getStoredToken() {
        long startTime = System.currentTimeMillis();
        String _result = getMmkv().getString(tokenKey, "");
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
        return _result;
    }

    public static void setVersionName(String versionName) {
        long startTime = System.currentTimeMillis();
        getMmkv().encode(versionKey, versionName);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
    }

    public static void setInstallTime(long installTime) {
        long startTime = System.currentTimeMillis();
        getMmkv().encode(installTimeKey, installTime);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
    }

    public static String getVersionName() {
        long startTime = System.currentTimeMillis();
        String _result = getMmkv().getString(versionKey, "");
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
        return _result;
    }

    public static void saveTokenAndTime(String token) {
        long startTime = System.currentTimeMillis();
        getMmkv().encode(tokenKey, token);
        getMmkv().encode(timestampKey, System.currentTimeMillis());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
    }

    public static MMKV getMmkv() {
        long startTime = System.currentTimeMillis();
        MMKV _result = MmkvFactory.create(storeId);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
        return _result;
    }

    public static void saveChannelAndTime(String channel) {
        long startTime = System.currentTimeMillis();
        getMmkv().encode(channelKey, channel);
        getMmkv().encode(firstLaunchKey, System.currentTimeMillis());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
    }

    public static String getSavedChannel() {
        long startTime = System.currentTimeMillis();
        String _result = getMmkv().getString(channelKey, "");
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime>1743591542731L) System.out.println(costTime + "ms)");
        return _result;
    }

    /** The store of the given id. */
    public static MMKV getMmkv(String id) {
        return MmkvFactory.getMmkv(id);
    }
}
