/*
 * Handles a tap on a sticker's delete icon. It detaches the sticker from its parent, then returns
 * the editor's text controls to their idle look by hiding option panels and seek bars and tinting
 * the option buttons and labels black. Most of those controls are static fields of EditingImage22,
 * so every sticker shares them.
 */
package app.editor.sticker;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class DeleteStickerListener implements View.OnClickListener {
    public final StickerView stickerView;

    public DeleteStickerListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    // On the click of deleteIcon, the StickerView is removed from the parent layout
    @Override
    public void onClick(View v) {
        // Get access to StickerView
        final View deleteStickerView = stickerView;

        // Remove the StickerView from the parent ViewGroup
        if (deleteStickerView.getParent() != null) {
            ((ViewGroup) deleteStickerView.getParent()).removeView(deleteStickerView);

            // Reset the editor's text option views
            EditingImage22 editingImage = EditorApplication.editingImage;
            // getClass() throws NullPointerException when EditorApplication.editingImage is unset,
            // so the handler stops here with the sticker removed but no controls reset.
            editingImage.getClass();
            // The text layout is hidden and the add-text filter cleared only when that layout is
            // showing; the black tint further down runs either way, so the button always ends
            // black.
            if (EditingImage22.modifyTextLayout.getVisibility() == View.VISIBLE)
            {
                EditingImage22.modifyTextLayout.setVisibility(View.INVISIBLE);
                EditingImage22.addTextButton.setColorFilter(Color.TRANSPARENT);
                EditingImage22.addTextTv.setTextColor(Color.BLACK);
            }

            // INVISIBLE rather than GONE keeps each panel's space, so nothing around them shifts.
            EditingImage22.gradientTestScroll.setVisibility(View.INVISIBLE);
            EditingImage22.relativeSeekbar1.setVisibility(View.INVISIBLE);
            EditingImage22.formatAlignmentLayout.setVisibility(View.INVISIBLE);
            EditingImage22.colorTestScroll.setVisibility(View.INVISIBLE);

            // Set the selected option button back to normal state
            if (editingImage.dimmedView != null)
            {
                // Full alpha undoes any fading; the null check covers the case where no view has
                // been dimmed.
                editingImage.dimmedView.setAlpha(1.0f);
            }

            EditingImage22.relativeSeekbar.setVisibility(View.INVISIBLE);
            EditingImage22.addTextButton.setColorFilter(Color.BLACK);
            EditingImage22.addTextTv.setTextColor(Color.BLACK);
            EditingImage22.shadowButton.setColorFilter(Color.BLACK);
            EditingImage22.fontAlignButton.setColorFilter(Color.BLACK);
            EditingImage22.changeColorButton.setColorFilter(Color.BLACK);
            EditingImage22.changeGradientButton.setColorFilter(Color.BLACK);
            EditingImage22.fontChangingButton.setColorFilter(Color.BLACK);
            EditingImage22.opacityButton.setColorFilter(Color.BLACK);

            // Set default colors
            EditingImage22.colorTextView.setTextColor(Color.BLACK);
            EditingImage22.textFormatTextView.setTextColor(Color.BLACK);
            EditingImage22.gradientTextView.setTextColor(Color.BLACK);
            EditingImage22.textSizeTextView.setTextColor(Color.BLACK);
            EditingImage22.fontTextView.setTextColor(Color.BLACK);
            EditingImage22.shadowTextView.setTextColor(Color.BLACK);

            // colorPanel is an instance field reached through editingImage, unlike the static
            // controls above, and is hidden only when visible.
            if (editingImage.colorPanel.getVisibility() == View.VISIBLE)
            {
                editingImage.colorPanel.setVisibility(View.INVISIBLE);
            }
        }
    }
}
