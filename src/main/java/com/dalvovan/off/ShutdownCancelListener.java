/*
 * Cancel button handler for the shutdown dialog, which passes the cancellation on to the dialog's
 * listener.
 */
package com.dalvovan.off;

import android.content.DialogInterface;

class ShutdownCancelListener implements DialogInterface.OnClickListener {
	final ShutdownDialogFragment dialog;
	
	ShutdownCancelListener(ShutdownDialogFragment dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.listener.onShutdownCancelled(dialog);
    }
}
