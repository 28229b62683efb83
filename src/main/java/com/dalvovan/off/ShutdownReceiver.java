/*
 * Broadcast receiver that logs each received intent to Crashlytics, then calls the listener's
 * onConnectivityChanged, whatever the action.
 */
package com.dalvovan.off;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class ShutdownReceiver extends BroadcastReceiver {
    ShutdownListener listener;

    public ShutdownReceiver(ShutdownListener listener) {
        this.listener = listener;
    }

    /**
     * Logs the action, the component and every extra key with its value, or "no extras" when the
     * bundle is null.
     */
    private void logIntent(Intent intent, String message) {
        Crashlytics.log(Log.INFO, "com.dalvovan.off", "action: " + intent.getAction());
        Crashlytics.log(Log.INFO, "com.dalvovan.off", "component: " + intent.getComponent());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key: extras.keySet()) {
                Crashlytics.log(Log.INFO, "com.dalvovan.off", "key [" + key + "]: " +
                        extras.get(key));
            }
        } else {
            Crashlytics.log(Log.INFO, "com.dalvovan.off",  "no extras");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        logIntent(intent, "Off");
        // Logging happens first, so each broadcast is recorded before the listener reacts.
        listener.onConnectivityChanged();
    }
}
