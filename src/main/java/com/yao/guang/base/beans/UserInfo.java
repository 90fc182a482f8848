package com.yao.guang.base.beans;

/**
 * The signed-in user as the SDK knows it.
 */
public class UserInfo {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
