/*
 * Receives the shutdown dialog's outcome: the chosen option label for a computer, or a
 * cancellation.
 */
package com.dalvovan.off;

import android.app.DialogFragment;

public interface ShutdownDialogListener {
	public void onShutdownOptionSelected(DialogFragment dialog, String option,
			Computer computer);

	public void onShutdownCancelled(DialogFragment dialog);
}
