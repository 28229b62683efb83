/*
 * Callback pair a dialog uses to report that the user confirmed or dismissed an action on a given
 * computer.
 */
package com.dalvovan.off;

import android.app.DialogFragment;

public interface DialogActionListener {
	public void onDialogConfirmed(DialogFragment dialog, Computer computer);
    public void onDialogDismissed(DialogFragment dialog, Computer computer);
}
