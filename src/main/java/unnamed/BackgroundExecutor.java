package unnamed;

/**
 * Runs the SDK's background work off the calling thread, on {@link TaskExecutor}.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }

    public static void post(Runnable task) {
        TaskExecutor.execute(task);
    }
}
