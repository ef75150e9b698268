/*
 * Click handler that closes the gallery activity it was built with by calling finish on it.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.MyGalleryImages;

public final class FinishClickListener implements View.OnClickListener {
    public final MyGalleryImages gallery;

    public FinishClickListener(MyGalleryImages gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        this.gallery.finish();
    }
}
