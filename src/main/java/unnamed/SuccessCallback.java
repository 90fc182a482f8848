package unnamed;

/**
 * The result of an SDK service call that succeeded.
 */
public interface SuccessCallback<T> {
    /**
     * Called with the call's result; failures are not reported through this interface.
     */
    void onSuccess(T result);
}
