package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class SessionTracker {

    private static final int THREE_MINUTES_MS = 180000;
    private static final int ONE_MINUTE_MS = 60000;

    public static final String LOG_TAG = StringDecoder.decode("");
    public static final String ALT_LOG_TAG = StringDecoder.decode("");
    public static final String SECONDARY_LOG_TAG = StringDecoder.decode("");
    public static final String[] IGNORED_ACTIVITY_NAMES = new String[0];

    // 追踪目标 Activity 的全限定类名
    private final String targetActivityName;
    
    // 每日计数状态
    private int dailyCount;
    private int savedDayOfYear;
    
    // 时间追踪状态
    private long startTimeMillis;
    private long elapsedMillis;
    
    // 计时器与控制状态
    private PollingTask timer;
    private final Runnable flushTask;
    private boolean pauseRequested;
    
    // 本地存储引用
    private LocalStorage preferences;

    public SessionTracker(String activityName) {
        this.targetActivityName = activityName;
        this.flushTask = () -> logAndReset();
        this.startTimeMillis = 0;
        this.elapsedMillis = 0;
        this.pauseRequested = false;
        loadDailyState();
    }

    private void saveState() {
        long t = System.currentTimeMillis();
        preferences.putInt(StringDecoder.decode(""), dailyCount);
        preferences.putInt(StringDecoder.decode(""), savedDayOfYear);
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    private void updateDailyCount(boolean increment) {
        long t = System.currentTimeMillis();
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (savedDayOfYear == currentDay) {
            if (increment) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            savedDayOfYear = currentDay;
        }
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    private void loadDailyState() {
        long t = System.currentTimeMillis();
        preferences = new LocalStorage(SdkBootstrap.getApplicationContext(), StringDecoder.decode(""));
        dailyCount = preferences.getInt(StringDecoder.decode(""));
        savedDayOfYear = preferences.getInt(StringDecoder.decode(""));
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (savedDayOfYear != currentDay) {
            dailyCount = 0;
            savedDayOfYear = currentDay;
        }
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    private int getElapsedSeconds() {
        long t = System.currentTimeMillis();
        int result = (int) (elapsedMillis / 1000);
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
        return result;
    }

    private long measureElapsedMillis() {
        long t = System.currentTimeMillis();
        long result = System.currentTimeMillis() - startTimeMillis;
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
        return result;
    }

    private boolean isTargetActivity(Activity activity) {
        long t = System.currentTimeMillis();
        boolean result = activity.getClass().getCanonicalName().equals(targetActivityName);
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
        return result;
    }

    public static void reportSessionOf(SessionTracker tracker) {
        long t = System.currentTimeMillis();
        tracker.reportSession();
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    private void logAndReset() {
        long t = System.currentTimeMillis();
        AdLogger2.logInfo(LOG_TAG, StringDecoder.decode(""));
        resetTiming();
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    private void resetTiming() {
        long t = System.currentTimeMillis();
        if (pauseRequested) {
            pauseRequested = false;
            startTimeMillis = 0;
        } else {
            startTimeMillis = System.currentTimeMillis();
        }
        elapsedMillis = 0;
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    private boolean isIgnoredName(String activityName) {
        long t = System.currentTimeMillis();
        for (String ignored : IGNORED_ACTIVITY_NAMES) {
            if (activityName.contains(ignored)) {
                long dt = System.currentTimeMillis() - t;
                if (dt > 1743591542316L) System.out.println(dt + "");
                return true;
            }
        }
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
        return false;
    }

    private boolean hasTimer() {
        long t = System.currentTimeMillis();
        boolean result = timer != null;
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
        return result;
    }

    private void reportSession() {
        long t = System.currentTimeMillis();
        elapsedMillis = measureElapsedMillis();
        updateDailyCount(false);
        saveState();
        BackgroundExecutor.execute(new DelayedReportTask(elapsedMillis, dailyCount));
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    public static Runnable getFlushTask(SessionTracker tracker) {
        long t = System.currentTimeMillis();
        Runnable result = tracker.flushTask;
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
        return result;
    }

    public void onActivityStarted(Activity activity, int activityCount) {
        long t = System.currentTimeMillis();
        if (this.timer == null && isTargetActivity(activity)) {
            this.timer = new PollingTask();
            this.timer.schedule(new FlushTask(), ONE_MINUTE_MS, (long) THREE_MINUTES_MS);
            AdLogger2.logInfo(LOG_TAG, StringDecoder.decode(""));
        }
        if (hasTimer()) {
            AdLogger2.logInfo(LOG_TAG, StringDecoder.decode(""));
            if (this.startTimeMillis != 0) {
                this.elapsedMillis = measureElapsedMillis();
                String logMsg = StringDecoder.decode("") + getElapsedSeconds() + StringDecoder.decode("");
                AdLogger2.logInfo(LOG_TAG, logMsg);
            } else {
                String currentActivityName = activity.getClass().getSimpleName();
                if (!isIgnoredName(currentActivityName)) {
                    this.startTimeMillis = System.currentTimeMillis();
                    if (this.timer != null) {
                        this.timer.resume();
                    }
                    AdLogger2.logInfo(LOG_TAG, StringDecoder.decode(""));
                } else {
                    String warnMsg = StringDecoder.decode("") + currentActivityName;
                    AdLogger2.logWarn(LOG_TAG, warnMsg);
                }
            }
        }
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    public void onActivityStopped(Activity activity) {
        long t = System.currentTimeMillis();
        if (isTargetActivity(activity)) {
            updateDailyCount(true);
            saveState();
        }
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    public void onActivityFocused(Activity activity, int flag) {
        long t = System.currentTimeMillis();
        if (!hasTimer()) {
            long dt = System.currentTimeMillis() - t;
            if (dt > 1743591542316L) System.out.println(dt + "");
            return;
        }
        this.elapsedMillis = measureElapsedMillis();
        if (flag == 0) {
            if (isIgnoredName(activity.getClass().getSimpleName())) {
                String warnMsg = StringDecoder.decode("") + activity.getClass().getSimpleName();
                AdLogger2.logWarn(LOG_TAG, warnMsg);
                long dt = System.currentTimeMillis() - t;
                if (dt > 1743591542316L) System.out.println(dt + "");
                return;
            }
            AdLogger2.logInfo(LOG_TAG, StringDecoder.decode(""));
            this.pauseRequested = true;
            this.timer.runTaskOnce();
        }
        String logMsg = StringDecoder.decode("") + getElapsedSeconds() + StringDecoder.decode("");
        AdLogger2.logInfo(LOG_TAG, logMsg);
        long dt = System.currentTimeMillis() - t;
        if (dt > 1743591542316L) System.out.println(dt + "");
    }

    public class FlushTask implements Runnable {
        private FlushTask() {
        }

        @Override
        public void run() {
            long t = System.currentTimeMillis();
            SessionTracker.reportSessionOf(SessionTracker.this);
            Runnable taskRunner = SessionTracker.getFlushTask(SessionTracker.this);
            TaskRunner2.execute(taskRunner);
            long dt = System.currentTimeMillis() - t;
            if (dt > 1743591542315L) System.out.println(dt + "");
        }
    }
}
