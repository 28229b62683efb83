/*
 * Acts on the wake-up dialog's tapped option. The wake label runs a WakeOnLanTask for the
 * computer, the get-wake-up label opens the store, and any other label deletes the computer's row.
 * Every path then notifies the listener, which the list screen uses to reload its grid.
 */
package com.dalvovan.off;

import android.content.DialogInterface;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.dalvovan.offfree.R;

class WakeUpOptionClickListener implements DialogInterface.OnClickListener {
	final WakeUpDialogFragment dialog;
	
	WakeUpOptionClickListener(WakeUpDialogFragment dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		
		String selectedOption = dialog.options[i];
		
		Crashlytics.log(Log.INFO, "com.dalvovan.off", "User selected " + selectedOption + " for " + dialog.computer.name);
		
		// Each options array has exactly two entries, so the final else is reached only by the
		// delete label.
		if ( selectedOption.equals(dialog.getString(R.string.wake_computer))){
			WakeOnLanTask task = new WakeOnLanTask();
        	task.context = dialog.getActivity();
        	task.execute(new Computer[]{dialog.computer});
		}
		else
    	if (selectedOption.equals(dialog.getString(R.string.get_wake_up))){
    		dialog.openStore();
    	}else{
    		// removes the computer from the database
    		dialog.computer.delete();
    	}
		
		// This runs after a delete as well, so the listener receives a computer whose row is
		// already gone.
		dialog.listener.onWakeUpOptionSelected(dialog, selectedOption, dialog.computer);
    }
}
