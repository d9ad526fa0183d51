/*
 * Implements IPay by forwarding every payment to the SDK singleton and ignoring the activity.
 */
package com.dorvafen.unisdk;

import android.app.Activity;

public class SDKPay implements IPay {

    public SDKPay(Activity context) {
    }

    @Override
    public void pay(PayParams data) {
        SDK.getInstance().pay(data);
    }
}
