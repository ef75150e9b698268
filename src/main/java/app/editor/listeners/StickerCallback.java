package app.editor.listeners;

import android.widget.ImageView;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import app.editor.sticker.StickerOperationListener;
import app.editor.sticker.StickerView;
import colorswatch.ColorSwatchView;
import picker.OnColorPickedListener;

/**
 * Kinds 15 and 16: the operation listener of a text (15) or image (16) sticker; owner is the editor
 * and view the sticker, which the sticker reads to delete itself or move itself to the front. Kinds
 * 13 and 14: a colour picked from the wheel for the selected text sticker's text (13) or stroke
 * (14); owner is the clicked listener and view the picker view, which becomes the selected swatch.
 */
public final class StickerCallback implements StickerOperationListener, OperationListener, OnColorPickedListener {
    public final Object owner;
    public final Object view;
    public final int kind;

    public StickerCallback(Object owner, Object view, int kind) {
        this.owner = owner;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onColorPicked(int color) {
        StickerView sticker = EditingImage22.currentSticker;
        if (sticker == null) {
            return;
        }
        // As with the preset swatches, the previous swatch loses its ring unless it was the picker,
        // whose background is its own image. The picker gets no ring; the picker flags mark it.
        if (kind == 13) {
            EditingImage22 editor = ((ColorPickerClickListener) owner).image;
            sticker.setForegroundDrawable1(null);
            sticker.setTextColor(color);
            if (EditingImage22.textColorView != null && !editor.colorPickerActive) {
                EditingImage22.textColorView.setBackgroundResource(R.color.transParentColourBackground);
            }
            EditingImage22.textColorView = (ImageView) view;
            sticker.setColorVal(EditingImage22.textColorView);
            sticker.setIsClrPicker(true);
            editor.colorPickerActive = true;
        } else {
            EditingImage22 editor = ((StrokeColorClickListener) owner).image;
            sticker.setStrokeColor(color);
            if (editor.strokeColorView != null && !editor.strokeColorPickerActive) {
                editor.strokeColorView.setBackgroundResource(R.color.transParentColourBackground);
            }
            editor.strokeColorView = (ColorSwatchView) view;
            sticker.setStrokeVal(editor.strokeColorView);
            sticker.setIsStrClrPicker(true);
            editor.strokeColorPickerActive = true;
        }
    }
}
