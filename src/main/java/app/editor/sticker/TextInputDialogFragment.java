package app.editor.sticker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;

import com.dalladex.fightphotoeditor.R;

/**
 * Text-editing dialog for a sticker. The static stickerView must be set before onCreateDialog
 * builds the dialog, because it reads its text straight away.
 */
public class TextInputDialogFragment extends DialogFragment {
    public static StickerView stickerView;
    public ImageButton setTextButton, cancelButton;
    public EditText textEdit;

    @Override
    public final Dialog onCreateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(host == null ? null : host.activity);
        LayoutInflater inflater = (host == null ? null : host.activity).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog22, null);

        // Set textEdit
        textEdit = view.findViewById(R.id.textEdit_update);

        // If StickerView displays default text, clear all the text characters
        if (stickerView.getText().equals("Hello")) {
            System.out.println("@###@@ente");
            textEdit.setText("");
            textEdit.requestFocus();
            textEdit.setHint("Enter Your Text");
            textEdit.setHintTextColor(Color.GRAY);
        } else {
            textEdit.setText(stickerView.getText());
        }


        // Set textToSet Button and cancel Button
        setTextButton = view.findViewById(R.id.setText_inStickerView);
        cancelButton = view.findViewById(R.id.cancel_dialog);

        // Add the inflated layout to dialog
        builder.setView(view);
        // The dialog is created before the listeners so that both buttons close this same
        // instance.
        AlertDialog dialog = builder.create();

        // Set click listeners to call specific functionality on StickerView
        cancelButton.setOnClickListener(new CancelDialogListener(dialog));
        setTextButton.setOnClickListener(new ConfirmTextListener(this, dialog));
        return dialog;
    }

}
