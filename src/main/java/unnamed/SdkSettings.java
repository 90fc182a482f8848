package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the loads that ran on the server's algorithmic strategy; the config requests carry the count. */
public final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();
    /**
     * Atomic, so counts from several loading threads are not lost. It starts at 0 and is never
     * reset here.
     */
    private final AtomicLong operationCount = new AtomicLong();

    private SdkSettings() {
    }

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public void recordAlgStrategy() {
        operationCount.incrementAndGet();
    }

    public long getOperationCount() {
        return operationCount.get();
    }
}
