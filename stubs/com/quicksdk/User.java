/*
 * Stand-in for QuickSDK (not the real service): login signs in a guest account with a fresh
 * token, logout always succeeds, and the role data is only logged.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static User instance = null;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public void login(Activity activity) {
        QuickSDK.getInstance().loginNotifier.onSuccess(new UserInfo("guest", UUID.randomUUID().toString(), "guest"));
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreateRole) {
        Log.d(Sdk.TAG, "setGameRoleInfo " + isCreateRole + " " + info);
    }
}
