/*
 * Negative-button handler for the wake-up dialog; its onClick takes no action and sends no
 * callback.
 */
package com.dalvovan.off;

import android.content.DialogInterface;

class WakeUpCancelListener implements DialogInterface.OnClickListener {
	final WakeUpDialogFragment dialog;
	
	WakeUpCancelListener(WakeUpDialogFragment dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
	}
}
