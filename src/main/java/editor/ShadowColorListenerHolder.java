package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

import app.editor.listeners.ColorPickerClickListener2;

/**
 * Shadow colour swatches: the picker swatch opens the colour wheel, the others colour the selected
 * text sticker's outer or inner shadow, through ColorPickerClickListener2, which holds that logic.
 */
public final class ShadowColorListenerHolder implements View.OnClickListener {
    public final ColorPickerClickListener2 swatchListener;

    public ShadowColorListenerHolder(EditingImage22 editor) {
        this.swatchListener = new ColorPickerClickListener2(editor);
    }

    @Override
    public void onClick(View view) {
        swatchListener.onClick(view);
    }
}
