/*
 * Writes log output to Android's Log class under one tag. printLog packs the level, priority,
 * thread name, throwable, formatted keywords and formatted message into a LogRecord, then picks
 * the Log method from the record's level.
 */
package unnamed;

import android.util.Log;

import java.util.List;

public class LogPrinter extends BaseLogger {

    /**
     * Used when the no-arg constructor is called.
     */
    private String tag = "NativeLoggerImpl";

    public LogPrinter() {
    }

    public LogPrinter(String tag) {
        this.tag = tag;
    }

    @Override
    public void printLog(int logLevel, int priority, List<String> filterKeywordList, Throwable throwable,
                            String formattedLogMessage, Object... args) {
        // formatKeywords and formatMessage come from BaseLogger; the message is formatted with
        // args before it is stored in the record.
        LogRecord logRecord = LogRecord.newBuilder()
                .setLogLevel(logLevel)
                .setPriority(priority)
                .setThreadName(Thread.currentThread().getName())
                .setThrowable(throwable)
                .setKeywords(formatKeywords(filterKeywordList))
                .setMessage(formatMessage(formattedLogMessage, args))
                .build();

        // Level 0 maps to verbose, 2 to info, 3 to warn, 4 and 5 to error; any other value,
        // including 1, falls to debug.
        switch (logRecord.getLevel()) {
            case 0:
                Log.v(tag, logRecord.getMessage(), logRecord.getThrowable());
                break;
            case 2:
                Log.i(tag, logRecord.getMessage(), logRecord.getThrowable());
                break;
            case 3:
                Log.w(tag, logRecord.getMessage(), logRecord.getThrowable());
                break;
            case 4:
            case 5:
                Log.e(tag, logRecord.getMessage(), logRecord.getThrowable());
                break;
            default:
                Log.d(tag, logRecord.getMessage(), logRecord.getThrowable());
                break;
        }
    }
}
