/*
 * The activity lifecycle calls that UniSDK passes on, each empty so a channel overrides only the
 * ones it needs. There is no onCreate: the channel forwards that itself when it starts.
 */
package com.dorvafen.unisdk;

import android.content.Intent;

public class ActivityCallbackAdapter {

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onRestart() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
