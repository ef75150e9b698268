package app.editor.listeners;

import android.net.Uri;
import android.view.View;

import com.dalladex.fightphotoeditor.MyImages;
import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AlertController;

/**
 * Asks for confirmation before deleting the MyImages image at index selectedPosition.
 */
public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final MyImages images;

    public ConfirmDeleteClickListener(MyImages images) {
        this.images = images;
    }

    @Override
    public void onClick(View view) {
        images.imageUri = Uri.parse((String) images.imagePaths.get(images.selectedPosition));
        // Captured now, so the delete acts on this index even if selectedPosition changes while the
        // dialog is open.
        int position = images.selectedPosition;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(images);
        dialogBuilder.setTitle("Delete Image !!!");
        AlertController.AlertParams params = dialogBuilder.P;
        params.message = "Do you want to delete image ?";
        // Kind 1 makes DeleteConfirmListener treat the owner as MyImages.
        DeleteConfirmListener deleteListener = new DeleteConfirmListener(images, position, 1);
        params.positiveButtonText = "Yes";
        params.positiveButtonListener = deleteListener;
        // Kind 4 only dismisses the dialog.
        dialogBuilder.setNegativeButton("No", new DialogButtonListener(4, images));
        dialogBuilder.create().show();
    }
}
