package unnamed;

import java.util.Queue;

/** Glide's Util.createQueue, under the name the copies here use. */
final class QueueUtils {
    private QueueUtils() {
    }

    /**
     * The size is handed to Glide unchanged.
     */
    static <T> Queue<T> createQueue(int size) {
        return com.bumptech.glide.util.Util.createQueue(size);
    }
}
