// Stand-in for ByteDance AppLog's log switch (not served).
package unnamed;

public final class LogConfig {
    private static volatile boolean logEnabled;

    private LogConfig() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
