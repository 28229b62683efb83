package com.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the crash-reporting library: starting it does nothing, and each line it is given
 * goes to android.util.Log.
 */
public class d {

    public static void a(Context context) {
    }

    public static void a(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
