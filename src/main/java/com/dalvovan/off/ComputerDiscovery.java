/*
 * Finds computers that advertise the _off._tcp service over multicast DNS and mirrors them into
 * saved Computer records. The constructor takes a multicast lock. startListener marks every stored
 * computer offline, then creates a JmDNS instance with a DiscoveryServiceListener, which calls
 * createComputer on resolved services and removeComputer on removed ones. stopListener and stop
 * undo this, and restartDiscovery does a stop and start on a new thread. markAllOffline and the
 * listener callbacks call updateCallback.refresh() so the UI can redraw.
 */
package com.dalvovan.off;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.io.IOException;
import java.util.List;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

public class ComputerDiscovery {

    String serviceType = "_off._tcp.local.";
    JmDNS jmdns = null;
    Context context;
    DiscoveryUpdateListener updateCallback;
    WifiManager.MulticastLock multicastLock;
    private ServiceListener listener = null;

    public ComputerDiscovery(Context context, DiscoveryUpdateListener callback) {
        this.context = context;
        this.updateCallback = callback;
        acquireMulticastLock();
    }

    final void startListener() {
        // Starts from a clean state, so any computer not announced again after this stays offline.
        markAllOffline();
        try {
            // If creation fails the error is only printed and jmdns stays null, so nothing is
            // discovered until the next restart.
            jmdns = JmDNS.create();
            Crashlytics.log(Log.INFO, "com.dalvovan.off", "Starting listener");

            listener = new DiscoveryServiceListener(this);
            jmdns.addServiceListener(serviceType, listener);

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    public Computer createComputer(ServiceInfo service) {
        String computerName = service.getName();
        // Records are keyed by service name, so a computer announced again updates its existing
        // row rather than adding a duplicate.
        Computer computer = Computer.findByName(computerName);
        if (computer != null) {
            Crashlytics.log(Log.INFO, "com.dalvovan.off", "Updating existing Computer ");
        } else {
            Crashlytics.log(Log.INFO, "com.dalvovan.off", "Creating new Computer ");
            computer = new Computer();
        }

        computer.name = computerName;
        computer.domain = service.getDomain();
        computer.hostName = service.getServer();
        // Only the first advertised address is kept.
        computer.ipAddress = service.getInetAddresses()[0].getHostAddress();
        // 1: computer is online
        computer.onNetworkState = 1;
        computer.type = service.getType();
        computer.port = service.getPort();

        parseTxtRecord(computer, service);

        computer.save();
        EasyTracker.getInstance(context).send(MapBuilder.createEvent("computer_services", "computer_updated", computer.name, null).build());

        return computer;
    }

    public Computer parseTxtRecord(Computer computer, ServiceInfo service) {
        String txt = new String(service.getTextBytes());
        Crashlytics.log(Log.INFO, "com.dalvovan.off",
                "TXT record: " + txt);

        // scheduledFor takes the text after the last '=', so text ending in "Action=Sleep" gives
        // "Sleep". With no '=', lastIndexOf returns -1 and the whole text is kept.
        int index = txt.lastIndexOf("=");
        String scheduledFor = "";
        if(index != txt.length()) {
            scheduledFor = txt.substring(index + 1);
        }
        int scheduleIndex = txt.lastIndexOf("ShutdownTime=");
        String scheduledDate = "";
        if (scheduleIndex >= 0 && txt.contains(":")) {
            // Reads a fixed 27 characters after the 13-character "ShutdownTime=" key; that is the
            // width of a DateUtil date such as "01/02/14 20:30:00 GMT +0000". The ':' test only
            // checks that the text has a colon somewhere.
            scheduledDate = txt.substring(scheduleIndex + 13,
                    scheduleIndex + 13 + 27);
        }
        computer.macAddress = getTxtProperty(service, "MACAddress");
        computer.scheduledFor = scheduledFor;
        if(scheduledDate.length() > 0) {
            // DateUtil.parseDate returns the current time instead of failing when the text does
            // not parse.
            computer.scheduledDate = DateUtil.parseDate(scheduledDate);
        } else {
            computer.scheduledDate = null;
        }
        return computer;
    }

    public String getTxtProperty(ServiceInfo service, String property) {
        return service.getPropertyString(property);
    }

    /**
     * Android drops incoming multicast packets unless an app holds this lock, and mDNS discovery
     * depends on those packets.
     */
    public void acquireMulticastLock() {
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        multicastLock = wifiManager
                .createMulticastLock("mylockthereturn");
        // The lock is reference counted, so it stays held until release is called as many times as
        // acquire.
        multicastLock.setReferenceCounted(true);
        multicastLock.acquire();
    }

    public void markOffline(Computer computer) {
        // 0: computer is offline
        computer.onNetworkState = 0;
        // An offline computer keeps no schedule; scheduledFor becomes empty rather than null.
        computer.scheduledDate = null;
        computer.scheduledFor = "";
        computer.save();
    }

    public void removeComputer(String computerName) {
        Computer computer = Computer.findByName(computerName);
        markOffline(computer);
    }

    public void restartDiscovery() {
        // Runs stop and start on a new thread so that closing and creating JmDNS do not block the
        // caller.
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
        // When jmdns is null, because the listener never started or creation failed, only the
        // offline marking above happens.
        if (jmdns != null) {

            if (listener != null) {
                jmdns.removeServiceListener(serviceType, listener);
                listener = null;
            }
            jmdns.unregisterAllServices();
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
        // The lock is released only while held, so a second stop call does not release it again.
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
    }

}
