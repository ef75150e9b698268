package com.google.android.gms.internal.measurement;

import android.widget.ImageView;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import app.editor.listeners.ColorPickerClickListener;
import app.editor.listeners.OperationListener;
import app.editor.listeners.StrokeColorClickListener;
import app.editor.sticker.StickerOperationListener;
import app.editor.sticker.StickerView;
import colorswatch.ColorSwatchView;
import picker.OnColorPickedListener;

/**
 * Kinds 15 and 16: the operation listener of a text (15) or image (16) sticker; t is the editor and
 * s the sticker, which the sticker reads to delete itself or move itself to the front. Kinds 13 and
 * 14: a colour picked from the wheel for the selected text sticker's text (13) or stroke (14); t is
 * the clicked listener and s the picker view, which becomes the selected swatch.
 */
public final class l3_2 implements StickerOperationListener, OperationListener, OnColorPickedListener {
    public final Object t;
    public final Object s;
    public final int kind;

    public l3_2(Object t, Object s, int kind) {
        this.t = t;
        this.s = s;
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
            EditingImage22 editor = ((ColorPickerClickListener) t).image;
            sticker.setForegroundDrawable1(null);
            sticker.setTextColor(color);
            if (EditingImage22.textColorView != null && !editor.colorPickerActive) {
                EditingImage22.textColorView.setBackgroundResource(R.color.transParentColourBackground);
            }
            EditingImage22.textColorView = (ImageView) s;
            sticker.setColorVal(EditingImage22.textColorView);
            sticker.setIsClrPicker(true);
            editor.colorPickerActive = true;
        } else {
            EditingImage22 editor = ((StrokeColorClickListener) t).image;
            sticker.setStrokeColor(color);
            if (editor.strokeColorView != null && !editor.strokeColorPickerActive) {
                editor.strokeColorView.setBackgroundResource(R.color.transParentColourBackground);
            }
            editor.strokeColorView = (ColorSwatchView) s;
            sticker.setStrokeVal(editor.strokeColorView);
            sticker.setIsStrClrPicker(true);
            editor.strokeColorPickerActive = true;
        }
    }
}
