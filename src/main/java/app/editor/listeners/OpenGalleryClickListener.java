/*
 * Opens MyGalleryImages from ChooseOptions. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
 * instance forward instead of stacking a new one.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.dalladex.fightphotoeditor.ChooseOptions;
import com.dalladex.fightphotoeditor.MyGalleryImages;

public final class OpenGalleryClickListener implements View.OnClickListener {
    public final ChooseOptions options;

    public OpenGalleryClickListener(ChooseOptions options) {
        this.options = options;
    }

    @Override
    public void onClick(View view) {
        // Disabled before the background check, so further taps are ignored whichever way that
        // check goes.
        this.options.myGalleryButton.setClickable(false);
        if (!this.options.isAppInBackground(this.options)) {
            Intent intent = new Intent(this.options, MyGalleryImages.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            this.options.startActivity(intent);
        }
    }
}
