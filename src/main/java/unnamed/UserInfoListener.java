package unnamed;

import com.yao.guang.base.beans.UserInfo;

public interface UserInfoListener {
    public void onUserInfo(UserInfo info);
    public void onFail(String msg);

    default void onSuccess(UserInfo info) {
        onUserInfo(info);
    }
}
