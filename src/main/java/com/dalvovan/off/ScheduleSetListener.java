/*
 * Set button handler: it reads the picker's time through getScheduledTime at tap time and reports
 * it, with the selected action and computer, to the dialog's callback.
 */
package com.dalvovan.off;

import android.content.DialogInterface;
import android.widget.TimePicker;

class ScheduleSetListener implements DialogInterface.OnClickListener {
	final ScheduleShutdownDialog dialog;
	final TimePicker picker;
	
	ScheduleSetListener (ScheduleShutdownDialog dialog, TimePicker picker){
		this.dialog = dialog;
		this.picker = picker;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.callback.onScheduleConfirmed(dialog, dialog.selectedAction, dialog.computer, dialog.getScheduledTime(picker));
    }
}
