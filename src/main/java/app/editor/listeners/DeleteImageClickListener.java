package app.editor.listeners;

import android.net.Uri;
import android.view.View;

import com.dalladex.fightphotoeditor.MyGalleryImages;
import com.google.android.gms.internal.ads.hl0;

import compat.AlertParams;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final MyGalleryImages gallery;

    public DeleteImageClickListener(MyGalleryImages gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        MyGalleryImages gallery = this.gallery;
        // sampleSize serves as the current index into imagePaths. The index is captured now, so
        // the confirm listener gets the value at click time.
        gallery.imageUri = Uri.parse((String) gallery.imagePaths.get(gallery.sampleSize));
        int index = gallery.sampleSize;
        hl0 builder = new hl0(gallery);
        builder.l("Delete Image !!!");
        ((AlertParams) builder.t).message = "Do you want to delete image ?";
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(gallery, index, 0);
        // positive button of the dialog
        AlertParams params = (AlertParams) builder.t;
        params.positiveButtonText = "Yes";
        params.positiveButtonListener = confirmListener;
        builder.k("No", new DialogButtonListener(3, gallery));
        // Deletion happens only through DeleteConfirmListener on "Yes". "No" goes to
        // DialogButtonListener.
        builder.f().show();
    }

}
