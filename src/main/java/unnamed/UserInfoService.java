package unnamed;

import com.yao.guang.base.beans.UserInfo;

/**
 * Hands out the signed-in user; registered with {@link ServiceLocator} by whoever signs users in.
 */
public interface UserInfoService {
    UserInfo getUserInfo();

    long getTimestamp();

    default UserInfo getInfo() {
        return getUserInfo();
    }
}
