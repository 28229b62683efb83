package com.caldelix.holoaccent.dialog;

import android.content.Context;

/**
 * Stand-in for the themed dialog of the accent-colour library: its Builder is a plain
 * AlertDialog.Builder whose setTitle and setMessage return it, for callers that chain them.
 */
public class AccentAlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setTitle(int title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }
    }
}
