/*
 * Stand-in for QuickSDK (not the real service): the stand-in is channel type 0.
 */
package com.quicksdk;

public class Extend {
    private static Extend instance = null;

    public static Extend getInstance() {
        if (instance == null) {
            instance = new Extend();
        }
        return instance;
    }

    public int getChannelType() {
        return 0;
    }
}
