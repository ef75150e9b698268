package app.editor.listeners;

import com.dalladex.fightphotoeditor.EditingImage22;

import picker.OnColorPickedListener;

/**
 * A shadow colour picked from the wheel opened by ShadowColorClickListener (the only kind, 10):
 * it goes to the selected text sticker's outer shadow when the first radio button is checked,
 * else to its inner shadow.
 */
public final class ShadowColorPickedListener implements OnColorPickedListener {
    public final ShadowColorClickListener owner;

    public ShadowColorPickedListener(int kind, Object owner) {
        this.owner = (ShadowColorClickListener) owner;
    }

    @Override
    public void onColorPicked(int color) {
        if (EditingImage22.currentSticker == null) {
            return;
        }
        if (owner.image.radioOne.isChecked()) {
            EditingImage22.currentSticker.setOClr(color);
        } else {
            EditingImage22.currentSticker.setIClr(color);
        }
    }
}
