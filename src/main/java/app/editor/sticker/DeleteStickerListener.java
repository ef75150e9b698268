package app.editor.sticker;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Removes its sticker from the parent layout, then returns the editor's option panels, icons and
 * labels to their unselected look.
 */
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
            // Throws NullPointerException when the static editor was never set; by then the
            // sticker has already been removed.
            editingImage.getClass();
            // The first panel is hidden only when open. Its transparent icon filter is overwritten
            // with black later in this method anyway.
            if (EditingImage22.firstOptionPanel.getVisibility() == View.VISIBLE)
            {
                EditingImage22.firstOptionPanel.setVisibility(View.INVISIBLE);
                EditingImage22.firstOptionIcon.setColorFilter(Color.TRANSPARENT);
                EditingImage22.firstOptionLabel.setTextColor(Color.BLACK);
            }

            // The remaining panels are hidden whatever their current state.
            EditingImage22.fifthOptionPanel.setVisibility(View.INVISIBLE);
            EditingImage22.secondOptionPanel.setVisibility(View.INVISIBLE);
            EditingImage22.thirdOptionPanel.setVisibility(View.INVISIBLE);
            EditingImage22.fourthOptionPanel.setVisibility(View.INVISIBLE);

            // Set the selected option button back to normal state
            if (editingImage.selectedOptionButton != null)
            {
                // Skipped when no option button has been selected yet.
                editingImage.selectedOptionButton.setAlpha(1.0f);
            }

            EditingImage22.sixthOptionPanel.setVisibility(View.INVISIBLE);
            EditingImage22.firstOptionIcon.setColorFilter(Color.BLACK);
            EditingImage22.firstOptionLabel.setTextColor(Color.BLACK);
            EditingImage22.secondOptionIcon.setColorFilter(Color.BLACK);
            EditingImage22.thirdOptionIcon.setColorFilter(Color.BLACK);
            EditingImage22.fourthOptionIcon.setColorFilter(Color.BLACK);
            EditingImage22.fifthOptionIcon.setColorFilter(Color.BLACK);
            EditingImage22.sixthOptionIcon.setColorFilter(Color.BLACK);
            EditingImage22.seventhOptionIcon.setColorFilter(Color.BLACK);

            // Set default colors
            EditingImage22.sixthOptionLabel.setTextColor(Color.BLACK);
            EditingImage22.fifthOptionLabel.setTextColor(Color.BLACK);
            EditingImage22.seventhOptionLabel.setTextColor(Color.BLACK);
            EditingImage22.secondOptionLabel.setTextColor(Color.BLACK);
            EditingImage22.thirdOptionLabel.setTextColor(Color.BLACK);
            EditingImage22.fourthOptionLabel.setTextColor(Color.BLACK);

            // Hidden only when visible, so a layout that is GONE stays GONE.
            if (editingImage.optionsLayout.getVisibility() == View.VISIBLE)
            {
                editingImage.optionsLayout.setVisibility(View.INVISIBLE);
            }
        }
    }
}
