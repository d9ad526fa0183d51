/*
 * The account that a channel login or switch hands to the game. The expansion carries the
 * channel's own data, such as the token the game server checks.
 */
package com.dorvafen.unisdk;

public class LoginResult {
    private final int loginType;
    private final String uid;
    private final String channel;
    private final String userName;
    private final String password;
    private final String expansion;
    private final String sdkVersion;
    private final String version;

    public LoginResult(int loginType, String uid, String channel, String userName, String password, String expansion, String sdkVersion, String version) {
        this.loginType = loginType;
        this.uid = uid;
        this.channel = channel;
        this.userName = userName;
        this.password = password;
        this.expansion = expansion;
        this.sdkVersion = sdkVersion;
        this.version = version;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getUid() {
        return uid;
    }

    public String getChannel() {
        return channel;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getExpansion() {
        return expansion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getVersion() {
        return version;
    }
}
