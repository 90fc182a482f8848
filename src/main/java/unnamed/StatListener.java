package unnamed;

/**
 * Told of the stat cache's upload state, so it can schedule the next flush.
 */
public interface StatListener {
    void scheduleFlush(int strategy);

    /**
     * By default the upload state itself is passed on as the flush strategy.
     */
    default void onUploadState(int state) {
        scheduleFlush(state);
    }
}
