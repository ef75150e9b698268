package app.editor.listeners;

import android.net.Uri;
import android.view.View;

import com.dalladex.fightphotoeditor.MyImages;
import com.google.android.gms.internal.ads.hl0;

import compat.AlertParams;

/**
 * Asks for confirmation before deleting the MyImages image at index sampleSize.
 */
public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final MyImages images;

    public ConfirmDeleteClickListener(MyImages images) {
        this.images = images;
    }

    @Override
    public void onClick(View view) {
        images.imageUri = Uri.parse((String) images.imagePaths.get(images.sampleSize));
        // Captured now, so the delete acts on this index even if sampleSize changes while the
        // dialog is open.
        int position = images.sampleSize;
        hl0 dialogBuilder = new hl0(images);
        dialogBuilder.l("Delete Image !!!");
        Object params = dialogBuilder.t;
        ((AlertParams) params).message = "Do you want to delete image ?";
        // Kind 1 makes DeleteConfirmListener treat the owner as MyImages.
        DeleteConfirmListener deleteListener = new DeleteConfirmListener(images, position, 1);
        AlertParams alertParams = (AlertParams) params;
        alertParams.positiveButtonText = "Yes";
        alertParams.positiveButtonListener = deleteListener;
        // Kind 4 only dismisses the dialog.
        dialogBuilder.k("No", new DialogButtonListener(4, images));
        dialogBuilder.f().show();
    }
}
