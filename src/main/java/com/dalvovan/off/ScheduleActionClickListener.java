/*
 * Records the action chosen in the schedule dialog's single-choice list by copying actions[i] into
 * the dialog's selectedAction, which the Set button later reports; it also logs the choice.
 */
package com.dalvovan.off;

import android.content.DialogInterface;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

class ScheduleActionClickListener implements DialogInterface.OnClickListener {
	final ScheduleShutdownDialog dialog;
	
	ScheduleActionClickListener(ScheduleShutdownDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.selectedAction = dialog.actions[i];
		Crashlytics.log(Log.INFO, "com.dalvovan.off", "User selected " + dialog.selectedAction + " for " + dialog.computer.name);
		
    }
}
