package unnamed;

/** Hears the result of an SDK config request: the parsed result, or why it failed. */
public interface BiddingCallback<T> {
    void onSuccess(T result);

    /**
     * BidManager can pass a null message here, from an exception that has none.
     */
    void onFail(String message);
}
