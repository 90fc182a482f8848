package unnamed;

/**
 * The answer of the user agreement: {@link #onComplete()} once it is agreed, {@link #onStatus(int)}
 * 2 when the user disagrees.
 */
public interface AgreementCallback {
    /**
     * 2 is the disagreement status; agreement arrives through onComplete instead.
     */
    void onStatus(int status);

    void onComplete();
}
