/*
 * Holds a lazily created single AppHelper and a static Context that isCorrectPackage reads; the
 * package check compares names case-insensitively and returns false, logging a Crashlytics note,
 * whenever that Context has not been set.
 */
package com.dalvovan.off;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class AppHelper {

    private static AppHelper instance = null;
    public static Context context;

    protected AppHelper() {
    }

    public static AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    public static Boolean isCorrectPackage() {
        Boolean result = false;
        if (context != null) {
            result = context.getPackageName().equalsIgnoreCase("com.dalvovan.off");
        } else {
            Crashlytics.log(Log.VERBOSE, "com.dalvovan.off", "Package name not known");
        }
        return result;
    }

}
