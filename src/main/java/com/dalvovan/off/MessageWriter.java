/*
 * Reads the connection's socket line by line on whichever thread runs it and hands each line to
 * the connection's handleMessage, logging it to Crashlytics first. The loop ends when the peer
 * closes the stream or a read fails.
 */
package com.dalvovan.off;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class MessageWriter implements Runnable {
    final ComputerConnection connection;

    MessageWriter(ComputerConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.socket.getInputStream()));
            String message;
            while ((message = in.readLine()) != null) {
                Crashlytics.log(Log.INFO, "com.dalvovan.off", "Client received message: " + message);
                connection.handleMessage(message);
            }
        } catch (IOException e) {
            // An IOException ends the loop after it is logged; nothing is passed back to the
            // connection.
            Crashlytics.log(Log.ERROR, "com.dalvovan.off", "Reading from socket failed, IOE." + e);
        }
    }
}
