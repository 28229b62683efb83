/*
 * JmDNS callbacks for ComputerDiscovery. Added services are asked to resolve, resolved ones become
 * saved Computer records, and removed ones are marked offline by name. Resolved and removed events
 * then trigger a list refresh.
 */
package com.dalvovan.off;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

class DiscoveryServiceListener implements ServiceListener {
    final ComputerDiscovery discovery;

    DiscoveryServiceListener(ComputerDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public void serviceAdded(ServiceEvent event) {
        Crashlytics.log(Log.INFO, "com.dalvovan.off", "Service added");
        // An added event carries only the type and name. This request, with a 1 ms timeout, asks
        // JmDNS to resolve it, and the full info arrives later through serviceResolved.
        discovery.jmdns.requestServiceInfo(event.getType(), event.getName(), 1L);
    }

    @Override
    public void serviceResolved(ServiceEvent event) {

        Crashlytics.log(Log.INFO, "com.dalvovan.off", "Service resolved: "
                + event.getInfo().getServer());

        ServiceInfo service = event.getInfo();
        if (service.getInetAddresses() != null && service.getInetAddresses().length > 0) {
            service.getInetAddresses()[0].getHostAddress();
        }
        Crashlytics.log(Log.INFO, "com.dalvovan.off", "Text bytes" + service.getNiceTextString());

        // Lists every known service of this type, used here only for logging.
        ServiceInfo infos[] = discovery.jmdns.list(discovery.serviceType);
        for (ServiceInfo info: infos) {
            Crashlytics.log(Log.INFO, "com.dalvovan.off", "Service List :" + info.getNiceTextString());
        }

        // The record is saved before the refresh so that the redraw reads the updated state.
        discovery.createComputer(service);
        discovery.updateCallback.refresh();
    }

    @Override
    public void serviceRemoved(ServiceEvent event) {
        Crashlytics.log(Log.INFO, "com.dalvovan.off", "Service removed: "
                + event.getInfo().getServer());
        String computerName = event.getInfo().getName();
        discovery.removeComputer(computerName);
        discovery.updateCallback.refresh();
    }
}
