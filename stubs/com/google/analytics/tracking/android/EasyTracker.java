/*
 * Drops every hit and activity event, unlike the real tracker, which sends them.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the analytics tracker: it records and sends nothing.
 */
public class EasyTracker {
    private static final EasyTracker instance = new EasyTracker();

    public static EasyTracker getInstance(Context context) {
        return instance;
    }

    public void activityStart(Activity activity) {
    }

    public void activityStop(Activity activity) {
    }

    public void send(Map<String, String> hit) {
    }
}
