/*
 * Stand-in for QuickSDK (not the real service): the account that a login or switch hands back.
 */
package com.quicksdk.entity;

public class UserInfo {
    private final String uid;
    private final String token;
    private final String userName;

    public UserInfo(String uid, String token, String userName) {
        this.uid = uid;
        this.token = token;
        this.userName = userName;
    }

    public String getUID() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }
}
