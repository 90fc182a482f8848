/*
 * Declares a download task whose setters return DownloadTask2, so configuration calls can be
 * chained, while its getters report identity, paths, progress, speed, status and errors. Nested
 * interfaces add a consumer that takes a task, a queue that yields the next task and holds an
 * integer state, begin, retry and over callbacks, and a source of a count.
 */
package unnamed;

public interface DownloadTask2 {

    /**
     * Receives a task; attachTo, setListenerHolder and addTaskConsumer each take one of these.
     */
    interface TaskConsumer {

        void accept(DownloadTask2 downloadTask2);
    }

    interface TaskQueue {

        void clearAll();

        void flush();

        SnapshotSource.Snapshot getSnapshot();

        boolean isEmpty();

        void recycle();

        Object peek();

        boolean contains(DownloadListenerAdapter downloadListenerAdapter);

        boolean isLocked();

        boolean hasIndex(int index);

        DownloadTask2 getNextTask();

        void setState(int state);

        int getState();

        void clearState();

        boolean isOver();

        void free();
    }

    interface TaskStateCallback {
        void onBegin();

        void onRetry();

        void onOver();
    }

    /**
     * Supplies a single int count; getCounter at the end of this interface returns one.
     */
    interface CountSource {
        int count();
    }

    String SPEED_LIMIT_NAME = "SpeedLimit";
    /**
     * Interface fields are implicitly public, static and final, so this value is one shared
     * constant.
     */
    int DEFAULT_QUEUE_SIZE = 10;

    /**
     * Returns DownloadTask2 like the other setters, which lets header calls be chained with them.
     */
    DownloadTask2 addHeader(String name, String value);

    boolean attachTo(TaskConsumer taskConsumer);

    boolean cancel();

    Object getExtra(int key);

    String getFilename();

    int getId();

    DownloadListenerAdapter getListener();

    String getPath();

    /**
     * These two report bytes as int, which cannot exceed 2147483647; the long getters below can
     * hold larger counts.
     */
    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    int getSpeed();

    Object getTag();

    int getTotalBytes();

    String getUrl();

    boolean isPending();

    boolean isPrepared();

    boolean isQueued();

    boolean isRunning();

    boolean pause();

    int start();

    long getSoFarBytes();

    byte getStatus();

    boolean isAttached();

    Throwable getError();

    int getRetryCount();

    String getTargetFilePath();

    DownloadTask2 setListener(DownloadListenerAdapter downloadListenerAdapter);

    int getFinishedCount();

    DownloadTask2 setFilename(String filename);

    DownloadTask2 setPath(String path);

    DownloadTask2 setPath(String path, boolean pathAsDirectory);

    DownloadTask2 setSpeed(int speed);

    DownloadTask2 setPriority(int priority);

    DownloadTask2 setAutoRetry(boolean autoRetry);

    DownloadTask2 setMinIntervalMs(int intervalMs);

    DownloadTask2 setRetryCount(int retryCount);

    DownloadTask2 setTargetPath(String targetPath);

    DownloadTask2 setTagAt(int key, Object tag);

    DownloadTask2 setTag(Object tag);

    boolean isInterrupted();

    boolean isAutoResume();

    boolean isForeground();

    long getLargeSoFarBytes();

    boolean isCallbackToUi();

    boolean isCompleted();

    boolean isAttachedOnTask();

    boolean isReused();

    int getRank();

    DownloadTask2 reset();

    int getPriority();

    int getCallbackCount();

    String getDirectory();

    Throwable getErrorCause();

    DownloadTask2 setListenerHolder(TaskConsumer taskConsumer);

    DownloadTask2 addTaskConsumer(TaskConsumer taskConsumer);

    DownloadTask2 setAutoRename(boolean autoRename);

    DownloadTask2 setSyncCallback(boolean syncCallback);

    int getMinIntervalMs();

    int getOrderIndex();

    CountSource getCounter();
}
