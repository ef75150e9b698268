package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class ToggleViewsClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public ToggleViewsClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        EditingImage22 editor = this.editor;
        // Acts only when the main or frame menu is hidden. If both are visible, the click does
        // nothing.
        if (editor.mainMenu.getVisibility() == 4 || editor.stickerPanel.getVisibility() == 4) {
            // Same reset as ResetViewsClickListener, except the frame menu is shown and the text
            // menu hidden. -16777216 is opaque black.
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
            this.editor.mainMenu.setVisibility(0);
            this.editor.stickerPanel.setVisibility(0);
            this.editor.stickerPanel.setVisibility(4);
            EditingImage22.modifyTextLayout.setVisibility(4);
            this.editor.effectsScroll.setVisibility(4);
        }
    }
}
