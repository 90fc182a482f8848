package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * Hears the result of a position-config request. The config and the failure each come under several
 * names; each name hands on to the next, so a listener that takes any one of them hears the result.
 */
public interface AdCallback {
    /**
     * Overriding a name ends the chain there: a listener that overrides onSuccess no longer
     * reaches onPositionLoaded unless it calls AdCallback.super.onSuccess.
     */
    default void onSuccess(PositionConfigBean config) {
        onPositionConfig(config);
    }

    default void onPositionConfig(PositionConfigBean config) {
        onConfigLoaded(config);
    }

    default void onConfigLoaded(PositionConfigBean config) {
        onPositionLoaded(config);
    }

    default void onPositionLoaded(PositionConfigBean config) {
    }

    /**
     * A failure runs onFailure, then onFail, then onError, then onConfigFailed, with the same rule
     * as above.
     */
    default void onFailure(int code, String message) {
        onFail(code, message);
    }

    default void onFail(int code, String message) {
        onError(code, message);
    }

    default void onError(int code, String message) {
        onConfigFailed(code, message);
    }

    default void onConfigFailed(int code, String message) {
    }
}
