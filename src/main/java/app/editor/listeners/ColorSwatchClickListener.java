/*
 * Applies one preset color from colorList to the text of the sticker being edited, and moves the
 * selection ring onto the tapped swatch. The static currentSticker and textColorView on
 * EditingImage22 are the shared state: with no current sticker nothing happens, and otherwise the
 * tapped swatch becomes textColorView.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import app.editor.sticker.StickerView;

public final class ColorSwatchClickListener implements View.OnClickListener {
    public final EditingImage22 image;
    public final int position;

    public ColorSwatchClickListener(EditingImage22 image, int position) {
        this.image = image;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        StickerView stickerView = EditingImage22.currentSticker;
        if (stickerView == null) {
            return;
        }
        stickerView.setForegroundDrawable1(null);
        // position indexes colorList, whose entries must be color strings that Color.parseColor
        // accepts, such as "#FF0000". Any other entry throws IllegalArgumentException.
        EditingImage22.currentSticker.setTextColor(Color.parseColor((String) this.image.colorList.get(this.position)));
        View previousSwatch = EditingImage22.textColorView;
        // The old highlight is kept only when colorPickerActive is true. The flag is cleared at the
        // end, so this applies to one tap at most.
        if (previousSwatch != null && !this.image.colorPickerActive) {
            previousSwatch.setBackgroundResource(R.color.transParentColourBackground);
        }
        EditingImage22.textColorView = (ImageView) view;
        EditingImage22.textColorView.setBackgroundResource(R.drawable.circlebg);
        // The sticker records the tapped swatch and is marked as not using the custom picker, in
        // step with clearing colorPickerActive below.
        EditingImage22.currentSticker.setColorVal(EditingImage22.textColorView);
        EditingImage22.currentSticker.setIsClrPicker(false);
        this.image.colorPickerActive = false;
    }
}
