/*
 * Stand-in for QuickSDK's billing (not the real service): it takes no money, so every order ends
 * unpaid. Only a test may set paid.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class Payment {
    private static Payment instance = null;
    static boolean paid = false;

    public static Payment getInstance() {
        if (instance == null) {
            instance = new Payment();
        }
        return instance;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        Log.d(Sdk.TAG, "pay " + order + " " + role);
        if (paid) {
            QuickSDK.getInstance().payNotifier.onSuccess(UUID.randomUUID().toString(), order.getCpOrderID(), order.getExtrasParams());
        } else {
            QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid: the stand-in takes no payment", "");
        }
    }
}
