/*
 * Receives the schedule dialog's result: the chosen action, computer and computed Date, or a
 * cancellation.
 */
package com.dalvovan.off;

import android.app.DialogFragment;

import java.util.Date;

public interface ScheduleDialogListener {
	public void onScheduleConfirmed(DialogFragment dialog, String action, Computer computer, Date scheduledTime);
    public void onScheduleCancelled(DialogFragment dialog);
}
