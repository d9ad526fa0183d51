/*
 * Stand-in for QuickSDK (not the real service): hears the outcome of Sdk.init.
 */
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
