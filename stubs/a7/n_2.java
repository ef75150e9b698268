// Stand-in for the Material Snackbar action click wrapper: runs the action, then
// dismisses the snackbar (event 1, action).
package a7;

import android.view.View;

public final class n_2 implements View.OnClickListener {
    private final o_2 snackbar;
    private final View.OnClickListener listener;

    public n_2(o_2 snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.a(1);
    }
}
