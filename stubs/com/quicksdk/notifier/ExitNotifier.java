/*
 * Stand-in for QuickSDK (not the real service): hears the outcome of Sdk.exit.
 */
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
