// Stand-in for ByteDance AppLog's app state tracker (not served): its flush hook.
package unnamed;

public final class AppStateTracker {
    private AppStateTracker() {
    }

    public interface FlushListener {
        void scheduleFlush(AnalyticsClient analyticsClient);
    }
}
