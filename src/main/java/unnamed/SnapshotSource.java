package unnamed;

/**
 * Hands out a snapshot of a download queue's state (DownloadTask2.TaskQueue.getSnapshot).
 */
public interface SnapshotSource {

    /**
     * A marker type with no members, so holders can read nothing through it.
     */
    interface Snapshot {
    }
}
