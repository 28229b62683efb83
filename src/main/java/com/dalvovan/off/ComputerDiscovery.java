package com.dalvovan.off;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.a.a.d;
import com.google.b.a.a.au;
import com.google.b.a.a.p;

import a.a.g;
import a.a.i;

import java.io.IOException;
import java.util.List;

public class ComputerDiscovery {

    String serviceType = "_off._tcp.local.";
    a.a.a_2 jmdns = null;
    Context context;
    DiscoveryUpdateListener updateCallback;
    WifiManager.MulticastLock multicastLock;
    private i listener = null;

    public ComputerDiscovery(Context context, DiscoveryUpdateListener callback) {
        this.context = context;
        this.updateCallback = callback;
        acquireMulticastLock();
    }

    final void startListener() {
        markAllOffline();
        try {
            jmdns = a.a.a_2.a();
            d.a(Log.INFO, "com.dalvovan.off", "Starting listener");

            listener = new DiscoveryServiceListener(this);
            jmdns.a(serviceType, listener);

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    public Computer createComputer(g service) {
        String computerName = service.c();
        Computer computer = Computer.findByName(computerName);
        if (computer != null) {
            d.a(Log.INFO, "com.dalvovan.off", "Updating existing Computer ");
        } else {
            d.a(Log.INFO, "com.dalvovan.off", "Creating new Computer ");
            computer = new Computer();
        }

        computer.name = computerName;
        computer.domain = service.o();
        computer.hostName = service.d();
        computer.ipAddress = service.f()[0].getHostAddress();
        // 1: computer is online
        computer.onNetworkState = 1;
        computer.type = service.b();
        computer.port = service.i();

        parseTxtRecord(computer, service);

        computer.save();
        p.a(context).a(au.a("computer_services", "computer_updated", computer.name, null).a());

        return computer;
    }

    public Computer parseTxtRecord(Computer computer, g service) {
        String txt = new String(service.l());
        d.a(Log.INFO, "com.dalvovan.off",
                "TXT record: " + txt);

        int index = txt.lastIndexOf("=");
        String scheduledFor = "";
        if(index != txt.length()) {
            scheduledFor = txt.substring(index + 1);
        }
        int scheduleIndex = txt.lastIndexOf("ShutdownTime=");
        String scheduledDate = "";
        if (scheduleIndex >= 0 && txt.contains(":")) {
            scheduledDate = txt.substring(scheduleIndex + 13,
                    scheduleIndex + 13 + 27);
        }
        computer.macAddress = getTxtProperty(service, "MACAddress");
        computer.scheduledFor = scheduledFor;
        if(scheduledDate.length() > 0) {
            computer.scheduledDate = DateUtil.parseDate(scheduledDate);
        } else {
            computer.scheduledDate = null;
        }
        return computer;
    }

    public String getTxtProperty(g service, String property) {
        String result = service.a(property);
        return result;
    }

    public void acquireMulticastLock() {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        multicastLock = wifiManager
                .createMulticastLock("mylockthereturn");
        multicastLock.setReferenceCounted(true);
        multicastLock.acquire();
    }

    public void markOffline(Computer computer) {
        // 0: computer is offline
        computer.onNetworkState = 0;
        computer.scheduledDate = null;
        computer.scheduledFor = "";
        computer.save();
    }

    public void removeComputer(String computerName) {
        Computer computer = Computer.findByName(computerName);
        markOffline(computer);
    }

    public void restartDiscovery() {
        new DiscoveryRestartThread(this).start();
    }

    public void markAllOffline() {
        List<Computer> computers = Computer.getAll();
        for (Computer computer : computers) {
            markOffline(computer);
        }
        updateCallback.refresh();
    }

    public void stopListener() {
        markAllOffline();
        if (jmdns != null) {

            if (listener != null) {
                jmdns.b(serviceType, listener);
                listener = null;
            }
            jmdns.b();
            try {
                jmdns.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            jmdns = null;
        }
    }

    public void stop() {
        markAllOffline();
        stopListener();
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
    }

}
