package unnamed;

/**
 * Runs the SDK's background work off the calling thread, on {@link TaskExecutor}.
 */
public final class BackgroundExecutor {
    /**
     * getInstance adds nothing, since every method is static.
     */
    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private BackgroundExecutor() {
    }

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * execute, post and submit all do the same: they hand the task to TaskExecutor.
     */
    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }

    public static void post(Runnable task) {
        TaskExecutor.execute(task);
    }

    public static void submit(Runnable task) {
        TaskExecutor.execute(task);
    }
}
