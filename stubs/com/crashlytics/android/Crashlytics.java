package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash-reporting library: starting it does nothing, and each line it is given
 * goes to android.util.Log.
 */
public class Crashlytics {

    public static void start(Context context) {
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
