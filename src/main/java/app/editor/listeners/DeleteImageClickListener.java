package app.editor.listeners;

import android.net.Uri;
import android.view.View;

import com.dalladex.fightphotoeditor.MyGalleryImages;
import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AlertController;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final MyGalleryImages gallery;

    public DeleteImageClickListener(MyGalleryImages gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        // selectedPosition is the current index into imagePaths. The index is captured now, so
        // the confirm listener gets the value at click time.
        gallery.imageUri = Uri.parse((String) gallery.imagePaths.get(gallery.selectedPosition));
        int index = gallery.selectedPosition;
        AlertDialog.Builder builder = new AlertDialog.Builder(gallery);
        builder.setTitle("Delete Image !!!");
        builder.P.message = "Do you want to delete image ?";
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(gallery, index, 0);
        // positive button of the dialog
        AlertController.AlertParams params = builder.P;
        params.positiveButtonText = "Yes";
        params.positiveButtonListener = confirmListener;
        builder.setNegativeButton("No", new DialogButtonListener(3, gallery));
        // Deletion happens only through DeleteConfirmListener on "Yes". "No" goes to
        // DialogButtonListener.
        builder.create().show();
    }

}
