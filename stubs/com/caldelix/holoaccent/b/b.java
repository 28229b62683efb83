package com.caldelix.holoaccent.b;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.view.View;

/**
 * Stand-in for the themed dialog builder of the accent-colour library: a plain
 * AlertDialog.Builder under the names its callers use.
 */
public class b extends AlertDialog.Builder {

    public b(Context context) {
        super(context);
    }

    public b a(String title) {
        setTitle(title);
        return this;
    }

    public b a(int title) {
        setTitle(title);
        return this;
    }

    public b b(String message) {
        setMessage(message);
        return this;
    }

    public b b(int message) {
        setMessage(message);
        return this;
    }

    public b a(String text, OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public b a(int text, OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public b b(String text, OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public b b(int text, OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public b a(View view) {
        setView(view);
        return this;
    }

    public b a(String[] items, OnClickListener listener) {
        setItems(items, listener);
        return this;
    }

    public b a(String[] items, int checkedItem, OnClickListener listener) {
        setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }

    public AlertDialog a() {
        return create();
    }
}
