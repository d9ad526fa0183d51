/*
 * The layer the game talks to. init keeps the game's activity, reads the app's metadata, creates
 * the channel's IPay and starts the channel SDK. Results go to every listener that was set,
 * lifecycle calls to the activity callback the channel registered, and orders to the IPay.
 */
package com.dorvafen.unisdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class UniSDK {
    private static final String SDK_VERSION = "1.0.0";
    /**
     * Created on the first getInstance call, with no locking, and kept for the life of the
     * process.
     */
    private static UniSDK instance = null;
    private Activity context;
    private Bundle metaData;
    private IPay payer;
    private ActivityCallbackAdapter activityCallback;
    /**
     * The game's listener and the channel's own both stay, so each result reaches all of them.
     */
    private final List<IUniSDKListener> listeners = new ArrayList<>();

    private UniSDK() {
    }

    public static UniSDK getInstance() {
        if (instance == null) {
            instance = new UniSDK();
        }
        return instance;
    }

    /**
     * The game's activity calls this once from onCreate; the channel's initSDK runs last, when
     * the activity and the metadata are in place.
     */
    public void init(Activity activity) {
        context = activity;
        try {
            metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        payer = new SDKPay(activity);
        SDK.getInstance().initSDK();
    }

    public Activity getContext() {
        return context;
    }

    public Bundle getMetaData() {
        return metaData;
    }

    // aapt stores the number-like Channel value as an Integer.
    public int getCurrChannel() {
        return metaData.getInt("Channel");
    }

    public String getSDKVersion() {
        return SDK_VERSION;
    }

    public String getGameVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setSDKListener(IUniSDKListener listener) {
        listeners.add(listener);
    }

    public void onResult(int code, String msg) {
        for (IUniSDKListener listener : listeners) {
            listener.onResult(code, msg);
        }
    }

    public void onLoginResult(LoginResult loginResult) {
        for (IUniSDKListener listener : listeners) {
            listener.onLoginResult(loginResult);
        }
    }

    public void onSwitchAccount(LoginResult loginResult) {
        for (IUniSDKListener listener : listeners) {
            listener.onSwitchAccount(loginResult);
        }
    }

    public void onLogout() {
        for (IUniSDKListener listener : listeners) {
            listener.onLogout();
        }
    }

    public void pay(PayParams data) {
        payer.pay(data);
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public void onStart() {
        activityCallback.onStart();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onRestart() {
        activityCallback.onRestart();
    }

    public void onNewIntent(Intent intent) {
        activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }
}
