/*
 * Callback that ShutdownReceiver invokes on every broadcast it receives.
 */
package com.dalvovan.off;

public interface ShutdownListener {
    public void onConnectivityChanged();
}
