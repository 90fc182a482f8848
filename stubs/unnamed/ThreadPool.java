// Stand-in for ByteDance AppLog's worker pool (not served).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ThreadPool() {
    }
}
