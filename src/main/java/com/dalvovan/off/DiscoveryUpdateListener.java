/*
 * Callback that discovery code calls after stored computer states change.
 */
package com.dalvovan.off;

public interface DiscoveryUpdateListener {
    public void refresh();
}
