/*
 * Click handler that resets the image editor's tool layout, but only when the main menu or the
 * sticker panel is invisible. When both are visible, the click does nothing.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class ToggleViewsClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public ToggleViewsClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The sticker panel is set VISIBLE and then INVISIBLE, so it ends invisible after this
        // block and the condition holds again on the next click.
        if (editor.mainMenu.getVisibility() == View.INVISIBLE || editor.stickerPanel.getVisibility() == View.INVISIBLE) {
            // Same reset as ResetViewsClickListener, except the frame menu is shown and the text
            // menu hidden.
            this.editor.fontsPanel.setVisibility(View.INVISIBLE);
            EditingImage22.colorPanel.setVisibility(View.INVISIBLE);
            this.editor.shadowLayout.setVisibility(View.INVISIBLE);
            View dimmedView = this.editor.dimmedView;
            if (dimmedView != null) {
                dimmedView.setAlpha(1.0f);
            }
            // Unlike ResetViewsClickListener, both seek bars stay hidden at the end.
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
            this.editor.mainMenu.setVisibility(View.VISIBLE);
            this.editor.stickerPanel.setVisibility(View.VISIBLE);
            this.editor.stickerPanel.setVisibility(View.INVISIBLE);
            // The text editing layout and the effects strip are hidden as well, which
            // ResetViewsClickListener leaves alone.
            EditingImage22.modifyTextLayout.setVisibility(View.INVISIBLE);
            this.editor.effectsScroll.setVisibility(View.INVISIBLE);
        }
    }
}
