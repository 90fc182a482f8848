package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's task runner: background work goes to {@link TaskExecutor}, listener events and posted work to the
 * main thread.
 */
public final class TaskRunner2 {
    /**
     * Bound to the main looper at class load, so it posts to the main thread from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner2() {
    }

    /** Runs the task on the main thread, in its turn: the SDK's listeners hear their events there. */
    public static void execute(Runnable task) {
        MAIN.post(task);
    }

    /** Runs the task off the main thread; {@code queue} asks for it to wait its turn, which it always does. */
    public static void execute(Runnable task, boolean queue) {
        TaskExecutor.execute(task);
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        CallbackDispatcher.dispatch(task);
    }

    /** Runs the task on the main thread, at once where the caller is on it and {@code queue} is false. */
    public static void post(Runnable task, boolean queue) {
        // The task runs inline only on the main thread and when not queued; otherwise it goes to
        // the back of the main queue.
        if (!queue && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void run(Runnable task) {
        post(task, false);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        runDelayed(task, delayMillis);
    }

    /** Runs the task off the main thread. */
    public static void runAsync(Runnable task) {
        TaskExecutor.execute(task);
    }

    public static void postAsync(Runnable task, boolean queue) {
        TaskExecutor.execute(task);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        // The delay is counted on the main thread's queue; the task itself then runs on the
        // executor.
        MAIN.postDelayed(() -> TaskExecutor.execute(task), delayMillis);
    }
}
