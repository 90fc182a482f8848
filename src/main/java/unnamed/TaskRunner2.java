package unnamed;

/**
 * The SDK's task runner; background work goes to {@link TaskExecutor}, posted work to the main thread.
 */
public final class TaskRunner2 {
    private TaskRunner2() {
    }

    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        CallbackDispatcher.dispatch(task);
    }
}
