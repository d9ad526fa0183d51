/*
 * The app's start. It does the game's part: it listens to UniSDK's results, logging each, starts
 * UniSDK, and passes its own lifecycle and permission results on.
 */
package com.dorletor.dfmzsg.jllgz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dorvafen.unisdk.EnumCallback;
import com.dorvafen.unisdk.IUniSDKListener;
import com.dorvafen.unisdk.LoginResult;
import com.dorvafen.unisdk.SDK;
import com.dorvafen.unisdk.UniSDK;
import com.dorvafen.unisdk.yht.YhtLoginResult;

/**
 * Results from UniSDK arrive only as log lines under TAG, so this activity keeps no login or pay
 * state of its own; the listener must be set before UniSDK.init, because init starts the channel
 * and the tests hear its init result during onCreate.
 */
public class MainActivity extends Activity {
    /**
     * The tests read what the game heard by filtering the log on this tag, so renaming it changes
     * what they see.
     */
    static final String TAG = "Game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSDKListener adds to UniSDK's list rather than replacing, and UniSDK outlives the
        // activity, so each onCreate adds one more listener and every result is then logged once
        // per listener.
        UniSDK.getInstance().setSDKListener(new IUniSDKListener() {
            @Override
            public void sendCallback(EnumCallback enumCallback, String msg) {
                Log.d(TAG, "sendCallback " + enumCallback + " " + msg);
            }

            @Override
            public void onYhtResult(LoginResult loginResult, YhtLoginResult yhtLoginResult) {
                Log.d(TAG, "onYhtResult " + yhtLoginResult.getExpansion());
            }

            @Override
            public void onSwitchAccount(LoginResult loginResult) {
                Log.d(TAG, "onSwitchAccount " + describe(loginResult));
            }

            @Override
            public void onSwitchAccount() {
                Log.d(TAG, "onSwitchAccount");
            }

            @Override
            public void onResult(int code, String msg) {
                Log.d(TAG, "onResult " + code + " " + msg);
            }

            @Override
            public void onLogout() {
                Log.d(TAG, "onLogout");
            }

            @Override
            public void onLoginResult(LoginResult loginResult) {
                Log.d(TAG, "onLoginResult " + describe(loginResult));
            }
        });
        // init keeps this activity, reads the app's metadata, creates the IPay and starts the
        // channel SDK, whose results go to the listener registered just above.
        UniSDK.getInstance().init(this);
    }

    /**
     * Joins uid, channel, version and expansion with spaces; the login test, for example, expects
     * lines starting with "onLoginResult guest 1001 1.0.0 " and then the expansion JSON text.
     */
    private static String describe(LoginResult r) {
        return r.getUid() + " " + r.getChannel() + " " + r.getVersion() + " " + r.getExpansion();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // UniSDK passes this to the callback registered through setActivityCallback without a null
        // check, so the channel must have registered one during init before the first lifecycle
        // call arrives.
        UniSDK.getInstance().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        UniSDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UniSDK.getInstance().onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UniSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UniSDK.getInstance().onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        UniSDK.getInstance().onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UniSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UniSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to SDK directly, since UniSDK has no such method; the tests expect
        // a grant after a failed init to run init again, and a denial to finish the activity and
        // exit.
        SDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
