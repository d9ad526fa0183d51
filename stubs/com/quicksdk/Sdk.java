/*
 * Stand-in for QuickSDK (not the real service): logs each lifecycle call it is given, inits when
 * both the product code and key are there, and exits at once.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quicksdk.notifier.InitNotifier;

public class Sdk {
    static final String TAG = "QuickSDK";
    private static Sdk instance = null;

    public static Sdk getInstance() {
        if (instance == null) {
            instance = new Sdk();
        }
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        boolean ok = productCode != null && !productCode.isEmpty() && productKey != null && !productKey.isEmpty();
        Log.d(TAG, "init " + productCode + " " + ok);
        InitNotifier notifier = QuickSDK.getInstance().initNotifier;
        if (ok) {
            notifier.onSuccess();
        } else {
            notifier.onFailed("product code or key is empty", "");
        }
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
