package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's background work (file writes, saves) off the calling thread.
 */
public final class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();
    /**
     * A cached pool starts threads as tasks arrive and reuses idle ones, so tasks may run in
     * parallel, not in turn.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs the task off the calling thread; {@code queue} asks for it to wait its turn, which it always does. */
    public static void execute(Runnable task, boolean queue) {
        execute(task);
    }
}
