package app.editor.listeners;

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
        // back to black (-16777216, opaque black).
        this.editor.fontsPanel.setVisibility(4);
        EditingImage22.colorPanel.setVisibility(4);
        this.editor.shadowLayout.setVisibility(4);
        View dimmedView = this.editor.dimmedView;
        // No view may be faded.
        if (dimmedView != null) {
            dimmedView.setAlpha(1.0f);
        }
        EditingImage22.relativeSeekbar.setVisibility(4);
        EditingImage22.relativeSeekbar1.setVisibility(4);
        EditingImage22.addTextButton.setColorFilter(-16777216);
        this.editor.stickerButton.setColorFilter(-16777216);
        this.editor.stickerButton.setColorFilter(-16777216);
        this.editor.effectsButton.setColorFilter(-16777216);
        this.editor.effectsButton.setColorFilter(-16777216);
        EditingImage22.addTextTv.setTextColor(-16777216);
        this.editor.stickerText.setTextColor(-16777216);
        this.editor.stickerText.setTextColor(-16777216);
        this.editor.effectsText.setTextColor(-16777216);
        this.editor.effectsText.setTextColor(-16777216);
        // Leaves the main menu and the text size bar visible and hides the sticker menu; the filter
        // strip stays.
        this.editor.mainMenu.setVisibility(0);
        this.editor.stickerPanel.setVisibility(4);
        this.editor.stickerPanel.setVisibility(4);
        this.editor.stickerPanel.setVisibility(4);
        EditingImage22.relativeSeekbar.setVisibility(0);
    }
}
