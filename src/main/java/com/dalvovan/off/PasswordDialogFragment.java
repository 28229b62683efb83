package com.dalvovan.off;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.dalvovan.offfree.R;

public class PasswordDialogFragment extends DialogFragment {

    public Computer computer;
    DialogActionListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)  {

        Activity activity = getActivity();

        EditText input = new EditText(activity);
        input.setHint(getString(R.string.password));
        input.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        com.caldelix.holoaccent.b.b builder = new com.caldelix.holoaccent.b.b(activity)
                .a(R.string.password_required)
                .b(getString(R.string.please_enter_the) + " "
                        + computer.name);

        builder.a(input);

        builder.a(R.string.ok, new PasswordOkListener(this, input));
        builder.b(R.string.cancel, new PasswordCancelListener(this));

        return builder.a();
    }

}
