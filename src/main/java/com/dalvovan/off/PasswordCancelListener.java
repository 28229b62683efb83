/*
 * Cancel button of the password dialog. It reports onDialogConfirmed to the listener, which
 * ComputerConnection answers by closing the socket.
 */
package com.dalvovan.off;

import android.content.DialogInterface;

class PasswordCancelListener implements DialogInterface.OnClickListener {
    final PasswordDialogFragment dialog;

    PasswordCancelListener(PasswordDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.listener.onDialogConfirmed(dialog, dialog.computer);
    }
}
