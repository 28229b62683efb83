package com.dalvovan.off;

import android.util.Log;

import com.a.a.d;

import a.a.f;
import a.a.g;
import a.a.i;

class DiscoveryServiceListener implements i {
    final ComputerDiscovery discovery;

    DiscoveryServiceListener(ComputerDiscovery discovery) {
        this.discovery = discovery;
    }

    // Service added
    @Override
    public void a(f service) {
        d.a(Log.INFO, "com.dalvovan.off", "Service added");
        discovery.jmdns.a(service.b(), service.c(), 1L);
    }

    // Service resolved
    @Override
    public void b(f event) {

        d.a(Log.INFO, "com.dalvovan.off", "Service resolved: "
                + event.d().d());

        g service = event.d();
        if (service.f() != null && service.f().length > 0) {
            service.f()[0].getHostAddress();
        }
        d.a(Log.INFO, "com.dalvovan.off", "Text bytes" + service.m());

        g infos[] = discovery.jmdns.a(discovery.serviceType);
        for (g info: infos) {
            d.a(Log.INFO, "com.dalvovan.off", "Service List :" + info.m());
        }

        discovery.createComputer(service);
        discovery.updateCallback.refresh();
    }

    // Service removed
    @Override
    public void c(f event) {
        d.a(Log.INFO, "com.dalvovan.off", "Service removed: "
                + event.d().d());
        String computerName = event.d().c();
        discovery.removeComputer(computerName);
        discovery.updateCallback.refresh();
    }
}
