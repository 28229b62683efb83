/*
 * Password prompt for a computer that asks for one: a masked text field, with OK handled by
 * PasswordOkListener and Cancel by PasswordCancelListener.
 */
package com.dalvovan.off;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.caldelix.holoaccent.dialog.AccentAlertDialog;
import com.dalvovan.offfree.R;

public class PasswordDialogFragment extends DialogFragment {

    /**
     * Must be set, along with listener, before the dialog is shown, because onCreateDialog reads
     * computer.name.
     */
    public Computer computer;
    DialogActionListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)  {

        Activity activity = getActivity();

        EditText input = new EditText(activity);
        input.setHint(getString(R.string.password));
        // The password variation masks typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        AccentAlertDialog.Builder builder = new AccentAlertDialog.Builder(activity)
                .setTitle(R.string.password_required)
                .setMessage(getString(R.string.please_enter_the) + " "
                        + computer.name);

        builder.setView(input);

        // Both button listeners hold this fragment, so they read the same computer and listener.
        builder.setPositiveButton(R.string.ok, new PasswordOkListener(this, input));
        builder.setNegativeButton(R.string.cancel, new PasswordCancelListener(this));

        return builder.create();
    }

}
