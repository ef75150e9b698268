/*
 * Applies the dialog's text to the sticker held in TextInputDialogFragment's static field and then
 * closes the dialog.
 */
package app.editor.sticker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class ConfirmTextListener implements View.OnClickListener {
    public final TextInputDialogFragment textInputFragment;
    public final Dialog dialog;

    public ConfirmTextListener(TextInputDialogFragment fragment, AlertDialog dialog) {
        this.textInputFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Get text from EditText and set it to the StickerView
        String text = textInputFragment.textEdit.getText().toString().trim();
        // Blank or all-space input falls back to Hello, the same placeholder the dialog treats as
        // empty and shows as a hint next time.
        if (text.equals("")) {
            text = "Hello";
        }
        TextInputDialogFragment.stickerView.setText(text);
        dialog.cancel();
    }
}
