/*
 * OK button of the password dialog. A non-empty entry is saved on the computer and handed back
 * through onDialogDismissed, so it is sent to the server. An empty entry does nothing.
 */
package com.dalvovan.off;

import android.content.DialogInterface;
import android.widget.EditText;

class PasswordOkListener implements DialogInterface.OnClickListener {
    final PasswordDialogFragment dialog;
    final EditText input;

    PasswordOkListener(PasswordDialogFragment dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String password = input.getText().toString();
        if (password != null && password.length() > 0) {
            dialog.computer.password = password;
            dialog.computer.save();
            dialog.listener.onDialogDismissed(dialog, dialog.computer);
        }
    }
}
