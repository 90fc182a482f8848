package unnamed;

/**
 * The end of a payment: done, or failed with the pay channel's code and message.
 */
public interface ActionCallback {
    /**
     * Called once the payment is done.
     */
    void onAction();

    /**
     * The code and message are passed on as the pay channel gives them.
     */
    void onFailure(int errorCode, String errorMessage);
}
