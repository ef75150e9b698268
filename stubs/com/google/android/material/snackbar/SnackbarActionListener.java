// Stand-in for the Material Snackbar action click wrapper: runs the action, then dismisses the
// snackbar.
package com.google.android.material.snackbar;

import android.view.View;

public final class SnackbarActionListener implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(Snackbar.Callback.DISMISS_EVENT_ACTION);
    }
}
