/*
 * Thread that stops the discovery listener if JmDNS is running, then starts it again, off the
 * caller's thread.
 */
package com.dalvovan.off;

class DiscoveryRestartThread extends Thread {
    final ComputerDiscovery discovery;

    DiscoveryRestartThread(ComputerDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public void run() {
        if(discovery.jmdns != null) {
            discovery.stopListener();
        }
        discovery.startListener();
    }
}
