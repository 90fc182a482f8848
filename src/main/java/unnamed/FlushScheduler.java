package unnamed;

public final class FlushScheduler implements AppStateTracker.FlushListener {
    @Override
    public void scheduleFlush(AnalyticsClient analyticsClient) {
        ThreadPool.executor.execute(new Runnable() {
            @Override
            public void run() {
                SendConfig sendConfig;
                AnalyticsClient analyticsClient2 = analyticsClient;
                if (analyticsClient2.isDisabled("getConfig")) {
                    sendConfig = null;
                } else {
                    sendConfig = analyticsClient2.settings.sendConfig;
                }
                if (sendConfig != null && (sendConfig.enabled || sendConfig.prefs.getBoolean("enter_background_not_send", false)) == false) {
                    analyticsClient.flush();
                }
            }
        });
    }
}
