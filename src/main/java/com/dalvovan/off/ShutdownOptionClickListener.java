/*
 * Turns a tap in the shutdown dialog into a callback. It looks up the label at the tapped index in
 * the dialog's options, logs it with the computer's name, and passes the label and computer to the
 * dialog's listener.
 */
package com.dalvovan.off;

import android.content.DialogInterface;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

class ShutdownOptionClickListener implements DialogInterface.OnClickListener {
	final ShutdownDialogFragment dialog;
	
	ShutdownOptionClickListener(ShutdownDialogFragment dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		
		String selectedOption = dialog.options[i];
		
		Crashlytics.log(Log.INFO, "com.dalvovan.off", "User selected " + selectedOption + " for " + dialog.computer.name);
		
		dialog.listener.onShutdownOptionSelected(dialog, selectedOption, dialog.computer);
    }
}
