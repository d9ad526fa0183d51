/*
 * Test access to the QuickSDK stand-in: the notifiers SDK registered, for the events that come
 * from the service's own UI, and billing set to paid.
 */
package com.quicksdk;

import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

public class StandIn {
    public static LoginNotifier loginNotifier() {
        return QuickSDK.getInstance().loginNotifier;
    }

    public static SwitchAccountNotifier switchAccountNotifier() {
        return QuickSDK.getInstance().switchAccountNotifier;
    }

    public static void setPaid(boolean paid) {
        Payment.paid = paid;
    }
}
