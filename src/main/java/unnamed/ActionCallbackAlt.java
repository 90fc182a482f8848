package unnamed;

/**
 * An {@link ActionCallback} as the Alipay module calls it.
 */
public interface ActionCallbackAlt extends ActionCallback {
    /**
     * These only forward, so implementors override onAction and onFailure rather than these.
     */
    default void onSuccess() {
        onAction();
    }

    default void onError(int errorCode, String errorMessage) {
        onFailure(errorCode, errorMessage);
    }
}
