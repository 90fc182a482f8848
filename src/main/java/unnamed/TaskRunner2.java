package unnamed;

/**
 * The SDK's task runner; background work goes to {@link TaskExecutor}.
 */
public final class TaskRunner2 {
    private TaskRunner2() {
    }

    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }
}
