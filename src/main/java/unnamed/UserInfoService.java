package unnamed;

import com.yao.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * Hands out the signed-in user ({@link UserInfoManager}); registered with {@link ServiceLocator} by
 * whoever signs users in.
 */
public interface UserInfoService {
    UserInfo getUserInfo();

    long getExpireTime();

    void setAliUserId(String aliUserId);

    void fetchBindInfo(String bindId, AdRequestListener.ResponseListener<JSONObject> listener,
                       AdRequestListener.ErrorListener errorListener);

    /**
     * The timestamp is the expire time; there is no separate value.
     */
    default long getTimestamp() {
        return getExpireTime();
    }

    default boolean isLoggedIn() {
        // Signed in means only that a UserInfo is present.
        return getUserInfo() != null;
    }

    /** Keeps the user's Alipay id once the Alipay sign-in gave it. */
    default void setUserId(String aliUserId) {
        setAliUserId(aliUserId);
    }

    /** Binds the device id to the signed-in user on the server. */
    default void requestDeviceBinding(String deviceId, AdRequestListener.ResponseListener<JSONObject> listener,
                                      AdRequestListener.ErrorListener errorListener) {
        // The device id is passed on as the bind id.
        fetchBindInfo(deviceId, listener, errorListener);
    }
}
