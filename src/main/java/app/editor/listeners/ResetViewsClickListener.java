/*
 * Click handler that puts the image editor back to its base tool layout, with sub-panels hidden,
 * tool colors reset to black and the main menu showing. Some targets are static fields of
 * EditingImage22 and others belong to the editor instance, so part of this reset changes state
 * shared by every editor instance.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class ResetViewsClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public ResetViewsClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Closes every text sub-panel, restores any faded view and sets all tool icons and labels
        // back to black.
        this.editor.fontsPanel.setVisibility(View.INVISIBLE);
        EditingImage22.colorPanel.setVisibility(View.INVISIBLE);
        this.editor.shadowLayout.setVisibility(View.INVISIBLE);
        View dimmedView = this.editor.dimmedView;
        // The null check covers the case where no view is stored in dimmedView. Alpha 1.0 is fully
        // opaque.
        if (dimmedView != null) {
            dimmedView.setAlpha(1.0f);
        }
        EditingImage22.relativeSeekbar.setVisibility(View.INVISIBLE);
        EditingImage22.relativeSeekbar1.setVisibility(View.INVISIBLE);
        EditingImage22.addTextButton.setColorFilter(Color.BLACK);
        this.editor.stickerButton.setColorFilter(Color.BLACK);
        this.editor.stickerButton.setColorFilter(Color.BLACK);
        this.editor.effectsButton.setColorFilter(Color.BLACK);
        this.editor.effectsButton.setColorFilter(Color.BLACK);
        EditingImage22.addTextTv.setTextColor(Color.BLACK);
        this.editor.stickerText.setTextColor(Color.BLACK);
        this.editor.stickerText.setTextColor(Color.BLACK);
        this.editor.effectsText.setTextColor(Color.BLACK);
        this.editor.effectsText.setTextColor(Color.BLACK);
        // Leaves the main menu and the text size bar visible and hides the sticker menu; the filter
        // strip stays.
        this.editor.mainMenu.setVisibility(View.VISIBLE);
        this.editor.stickerPanel.setVisibility(View.INVISIBLE);
        this.editor.stickerPanel.setVisibility(View.INVISIBLE);
        this.editor.stickerPanel.setVisibility(View.INVISIBLE);
        // This runs after the hide near the top of the method, so the text size bar ends visible
        // while relativeSeekbar1 stays hidden.
        EditingImage22.relativeSeekbar.setVisibility(View.VISIBLE);
    }
}
