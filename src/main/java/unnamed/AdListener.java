package unnamed;

/**
 * An ad loader's listener that also takes errors with their codes.
 */
public interface AdListener extends AdCallback2 {
    default void onAdFailedWithError(AdError2 error) {
        // A null error reports a null message. onError and onAdFailed(AdError2) both come through
        // here, so overriding this one covers all three.
        onAdFailed(error != null ? error.getMessage() : null);
    }

    default void onError(AdError2 error) {
        onAdFailedWithError(error);
    }

    default void onAdFailed(AdError2 error) {
        onAdFailedWithError(error);
    }

    /** The network refused the reward. */
    default void onRewardFailed(AdError2 error) {
    }

    /** A click earned the ad's extra reward. */
    default void onClickEvent(AdClickEvent event) {
    }
}
