package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class AdStorageHelper {

    private static final String STORAGE_FILE = StringDecoder.decode("");

    private static final String KEY_LAUNCH_TIMESTAMP = StringDecoder.decode("");
    private static final String KEY_SESSION_START_TIMESTAMP = StringDecoder.decode("");
    private static final String KEY_DAILY_RESET_FLAG = StringDecoder.decode("");
    private static final String KEY_DAILY_COUNTER = StringDecoder.decode("");
    private static final String KEY_REFRESH_INTERVAL = StringDecoder.decode("");
    private static final String KEY_FIRST_RUN_TIMESTAMP = StringDecoder.decode("");
    private static final String KEY_UPDATE_TIMESTAMP = StringDecoder.decode("");

    public static boolean firstRunDone = false;

    public static void saveFlagAndRecord(Context context, boolean flag) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        storage.putBoolean(KEY_DAILY_RESET_FLAG, flag);
        recordLaunchTime(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static void saveDisplayCount(Context context, int count) {
        long startTime = System.currentTimeMillis();
        new LocalStorage(context, STORAGE_FILE).putInt(KEY_REFRESH_INTERVAL, count);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static void recordLaunchTime(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        storage.putLong(KEY_LAUNCH_TIMESTAMP, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static void saveLoadCount(Context context, int count) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        storage.putInt(KEY_DAILY_COUNTER, count);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static void recordUpdateTime(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        storage.putLong(KEY_UPDATE_TIMESTAMP, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static boolean getSavedFlag(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        boolean result = storage.getBoolean(KEY_DAILY_RESET_FLAG, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static long getRecordedTime(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        long result = storage.getLong(KEY_SESSION_START_TIMESTAMP);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static void recordSessionStartTime(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        storage.putLong(KEY_SESSION_START_TIMESTAMP, System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static void decrementLoadCount(Context context) {
        long startTime = System.currentTimeMillis();
        saveLoadCount(context, getLoadCount(context) - 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static int getLoadCount(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        int result = storage.getInt(KEY_DAILY_COUNTER);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static int getElapsedHours(Context context) {
        long startTime = System.currentTimeMillis();
        long recorded = getStoredTimeOrZero(context);
        if (recorded <= 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1743591542693L){
                System.out.println(elapsed + "ms)");
            }
            return 0;
        }
        long delta = (System.currentTimeMillis() - recorded) / 1000L;
        int result = (int) (delta / 3600L);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static long getStoredTimeOrZero(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        long value = Math.max(storage.getLong(KEY_FIRST_RUN_TIMESTAMP), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return value;
    }

    public static long getLastUpdateTime(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        long result = storage.getLong(KEY_UPDATE_TIMESTAMP);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static long getLaunchTime(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        long result = storage.getLong(KEY_LAUNCH_TIMESTAMP);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static boolean isLoadCountExhausted(Context context) {
        long startTime = System.currentTimeMillis();
        boolean result = getLoadCount(context) <= 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public static int getRefreshInterval(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        int interval = storage.getInt(KEY_REFRESH_INTERVAL);
        if (interval <= 0) {
            // default: one day in seconds
            interval = 86400;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
        return interval;
    }

    public static void resetDailyIfNeeded(Context context) {
        long startTime = System.currentTimeMillis();
        long launchTime = getLaunchTime(context);
        if (launchTime <= 0L) {
            saveFlagAndRecord(context, false);
        } else {
            try {
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
                String launchDate = format.format(launchTime);
                String today = format.format(System.currentTimeMillis());
                if (!launchDate.equals(today)) {
                    saveFlagAndRecord(context, false);
                }
            } catch (Exception ignored) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }

    public static void markFirstRun(Context context) {
        long startTime = System.currentTimeMillis();
        LocalStorage storage = new LocalStorage(context, STORAGE_FILE);
        long firstRunTime = storage.getLong(KEY_FIRST_RUN_TIMESTAMP);
        if (firstRunTime <= 0L) {
            firstRunDone = true;
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            storage.putLong(KEY_FIRST_RUN_TIMESTAMP, System.currentTimeMillis());
        } else {
            AdLogger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1743591542693L){
            System.out.println(elapsed + "ms)");
        }
    }
}
