package unnamed;

/**
 * The error of an SDK service call that failed.
 */
public interface ErrorCallback<E extends ErrorInfo> {
    /**
     * E narrows the error type, so implementers get it without casting.
     */
    void onError(E error);
}
