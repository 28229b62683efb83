/*
 * Background task that wakes an offline computer with a Wake-on-LAN magic packet, built from its
 * saved MAC address and sent over UDP. context must be set before the task runs. Success posts a
 * WakeSignalToast; any failure is only stored in error and logged.
 */
package com.dalvovan.off;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class WakeOnLanTask extends AsyncTask {

    public Context context;
    private Exception error;

    private void sendMagicPacket(Computer computer) {
        String macAddr = computer.macAddress;
        try {
            byte[] macBytes = parseMacAddress(macAddr);
            // The packet is six 0xFF bytes followed by the MAC repeated 16 times: 6 + 16 * 6 = 102
            // bytes. The loop below writes the copies at offsets 6, 12, ..., 96.
            byte[] bytes = new byte[6 + 16 * macBytes.length];
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) 0xff;
            }
            for (int i = 6; i < bytes.length; i += macBytes.length) {
                System.arraycopy(macBytes, 0, bytes, i, macBytes.length);
            }

            // The target comes from the wake_on_lan_address preference, which defaults to the
            // limited broadcast address; the packet goes to UDP port 7.
            InetAddress address = InetAddress.getByName(context.getSharedPreferences("com.dalvovan.off", Context.MODE_PRIVATE)
                    .getString("wake_on_lan_address", "255.255.255.255"));
            DatagramPacket packet = new DatagramPacket(bytes, bytes.length, address, 7);
            DatagramSocket socket = new DatagramSocket();
            try {
                socket.send(packet);
            } finally {
                socket.close();
            }
            EasyTracker.getInstance(context).send(
                    MapBuilder.createEvent("computer_services", "computer_updated", computer.name, null).build());

            new Handler(Looper.getMainLooper()).post(new WakeSignalToast(this, computer));

            Crashlytics.log(Log.INFO, "com.dalvovan.off", "Wake-on-LAN packet sent.");
        } catch (Exception e) {
            // A null or malformed MAC address ends up here too, so no toast is shown.
            error = e;
            Crashlytics.log(Log.INFO, "com.dalvovan.off", "Failed to send Wake-on-LAN packet:" + e);
        }
    }

    private static byte[] parseMacAddress(String macStr) {
        byte[] bytes = new byte[6];
        // Accepts ':' or '-' separators; for example, "00-1A-2B-3C-4D-5E" gives 0x00, 0x1A, 0x2B,
        // 0x3C, 0x4D, 0x5E. Any count other than six groups is rejected.
        String[] hex = macStr.split("(\\:|\\-)");
        if (hex.length != 6) {
            throw new IllegalArgumentException("Invalid MAC address.");
        }
        try {
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) Integer.parseInt(hex[i], 16);
            }
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid hex digit in MAC address.");
        }
        return bytes;
    }

    protected Void wakeComputer(Computer... computers) {
        sendMagicPacket(computers[0]);
        return null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Only the first computer is woken, and the cast needs the params array itself to be a
        // Computer[].
        Computer[] computers = (Computer[]) params;
        return wakeComputer(computers);
    }
}
