/*
 * Shows a long toast with the given text using the connection's application context;
 * ComputerConnection posts it to the main looper.
 */
package com.dalvovan.off;

import android.widget.Toast;

class ToastRunnable implements Runnable {
    final ComputerConnection connection;
    final String message;

    ToastRunnable(ComputerConnection connection, String message) {
        this.connection = connection;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(connection.activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
