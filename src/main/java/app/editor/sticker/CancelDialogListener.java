/*
 * Click handler that only cancels the AlertDialog passed to its constructor; the text dialog wires
 * it to its cancel button.
 */
package app.editor.sticker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
