// Stand-in for ByteDance AppLog's analytics client (not served): it takes events and sends nothing.
package unnamed;

import android.util.Log;

public class AnalyticsClient {
    public final String appId;
    public final Logger logger = new Logger();
    public final Settings settings = new Settings();

    public AnalyticsClient(String appId) {
        this.appId = appId;
    }

    public static class Logger {
        public void log(int priority, String message, Object... args) {
            Log.println(priority, "AppLog", message);
        }
    }

    public static class Settings {
        public SendConfig sendConfig;
    }

    public boolean isDisabled(String feature) {
        return false;
    }

    public void receiveEvent(Event event) {
    }

    public void flush() {
    }
}
