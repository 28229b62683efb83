/*
 * Runs on ComputerConnection's connect thread. It opens the socket if none exists, starts a
 * MessageWriter thread and sends the hello line. It then loops, forwarding messages from a bounded
 * queue, until the thread is interrupted.
 */
package com.dalvovan.off;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

class SocketOpener implements Runnable {
    final ComputerConnection connection;
    BlockingQueue messageQueue;
    private int maxQueueSize;

    public SocketOpener(ComputerConnection connection) {
        this.connection = connection;
        this.maxQueueSize = 10;
        // Holds at most 10 pending messages; further additions block or are rejected while the
        // queue is full.
        messageQueue = new ArrayBlockingQueue(maxQueueSize);
    }

    @Override
    public void run() {

        try {
            if(connection.socket == null) {
                connection.socket = new Socket(connection.address, connection.port);
                Crashlytics.log(Log.INFO, "com.dalvovan.off", "Client-side socket initialized.");

            } else {
                Crashlytics.log(Log.INFO, "com.dalvovan.off", "Socket already initialized. skipping!");
            }
            // The writer thread starts whether the socket was just opened or already existed.
            connection.writerThread = new Thread(new MessageWriter(connection));
            connection.writerThread.start();

            connection.sendHello();

        } catch (UnknownHostException e) {
            Crashlytics.log(Log.ERROR, "com.dalvovan.off", "Initializing socket failed, UHE" + e);
        } catch (IOException e) {
            Crashlytics.log(Log.ERROR, "com.dalvovan.off", "Initializing socket failed, IOE." + e);
        }
        // Reached even when opening failed. take() blocks until a message arrives, and
        // closeSocket's interrupt makes it throw, which ends the loop.
        while (true) {
            try {
                String message = (String) messageQueue.take();
                connection.sendMessage(message);
            } catch (InterruptedException ie) {
                Crashlytics.log(Log.INFO, "com.dalvovan.off", "Message sending loop interrupted, exiting");
                break;
            }
        }

    }
}
