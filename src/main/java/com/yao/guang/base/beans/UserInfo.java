package com.yao.guang.base.beans;

/**
 * The signed-in user as the SDK knows it.
 */
public class UserInfo {
    private String userId;
    private String currentCity;
    private String currentIp;

    public String getUserId() {
        return userId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public String getCurrentIp() {
        return currentIp;
    }
}
