/*
 * Reports which wake-up dialog option was tapped, and for which computer.
 */
package com.dalvovan.off;

import android.app.DialogFragment;

public interface WakeUpDialogListener {
	public void onWakeUpOptionSelected(DialogFragment dialog, String option,
			Computer computer);
}
