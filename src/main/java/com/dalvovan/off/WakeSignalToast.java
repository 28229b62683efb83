/*
 * Main-thread toast confirming that a wake-up packet was sent, built from the task's context and
 * the computer's name.
 */
package com.dalvovan.off;

import android.widget.Toast;

import com.dalvovan.offfree.R;

class WakeSignalToast implements Runnable {
    final WakeOnLanTask task;
    final Computer computer;

    WakeSignalToast(WakeOnLanTask task, Computer computer) {
        this.task = task;
        this.computer = computer;
    }

    @Override
    public void run() {
        String message = task.context.getString(R.string.wake_up_signal_sent) + computer.name;
        Toast.makeText(task.context, message, Toast.LENGTH_LONG).show();
    }
}
