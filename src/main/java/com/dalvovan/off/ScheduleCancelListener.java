/*
 * Cancel button handler for the schedule dialog; it forwards the cancellation to the dialog's
 * callback, which must be set beforehand.
 */
package com.dalvovan.off;

import android.content.DialogInterface;

class ScheduleCancelListener implements DialogInterface.OnClickListener {
	final ScheduleShutdownDialog dialog;
	
	ScheduleCancelListener (ScheduleShutdownDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.callback.onScheduleCancelled(dialog);
    }
}
