/*
 * Dialog button listener with an empty body, so pressing its button only closes the dialog.
 */
package com.dalvovan.off;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    final ComputerListActivity activity;

    EmptyClickListener(ComputerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {

    }
}
