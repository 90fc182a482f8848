package unnamed;

import com.yao.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * Hands out the signed-in user; registered with {@link ServiceLocator} by whoever signs users in.
 */
public interface UserInfoService {
    UserInfo getUserInfo();

    long getTimestamp();

    boolean isLoggedIn();

    /** Keeps the user's Alipay id once the Alipay sign-in gave it. */
    void setUserId(String aliUserId);

    /** Binds the device id to the signed-in user on the server. */
    void requestDeviceBinding(String deviceId, AdRequestListener.ResponseListener<JSONObject> listener,
                              AdRequestListener.ErrorListener errorListener);
}
