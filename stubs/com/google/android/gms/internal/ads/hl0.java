// Stand-in for AppCompat's AlertDialog.Builder (under a shrunken name): t holds the params,
// l sets the title, k the negative button, and f creates the android.app.AlertDialog.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.AlertParams;

public class hl0 {
    public final Object t = new AlertParams();
    private final Context context;

    public hl0(Context context) {
        this.context = context;
    }

    public hl0 l(CharSequence title) {
        ((AlertParams) t).title = title;
        return this;
    }

    public hl0 k(CharSequence text, DialogInterface.OnClickListener listener) {
        AlertParams params = (AlertParams) t;
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialog f() {
        AlertParams params = (AlertParams) t;
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setView(params.view)
                .create();
    }
}
