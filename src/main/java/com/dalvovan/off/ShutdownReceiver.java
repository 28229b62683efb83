package com.dalvovan.off;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.a.a.d;

public class ShutdownReceiver extends BroadcastReceiver {
    ShutdownListener listener;

    public ShutdownReceiver(ShutdownListener listener) {
        this.listener = listener;
    }

    private void logIntent(Intent intent, String message) {
        d.a(Log.INFO, "com.dalvovan.off", "action: " + intent.getAction());
        d.a(Log.INFO, "com.dalvovan.off", "component: " + intent.getComponent());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key: extras.keySet()) {
                d.a(Log.INFO, "com.dalvovan.off", "key [" + key + "]: " +
                        extras.get(key));
            }
        } else {
            d.a(Log.INFO, "com.dalvovan.off",  "no extras");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        logIntent(intent, "Off");
        listener.onShutdown();
    }
}
