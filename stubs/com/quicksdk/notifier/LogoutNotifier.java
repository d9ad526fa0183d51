/*
 * Stand-in for QuickSDK (not the real service): hears the outcome of User.logout.
 */
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
