/*
 * What UniSDK tells the game and the channel about init, login, switch, logout and other results.
 */
package com.dorvafen.unisdk;

import com.dorvafen.unisdk.yht.YhtLoginResult;

public interface IUniSDKListener {
    void sendCallback(EnumCallback enumCallback, String msg);

    void onYhtResult(LoginResult loginResult, YhtLoginResult yhtLoginResult);

    void onSwitchAccount(LoginResult loginResult);

    void onSwitchAccount();

    void onResult(int code, String msg);

    void onLogout();

    void onLoginResult(LoginResult loginResult);
}
