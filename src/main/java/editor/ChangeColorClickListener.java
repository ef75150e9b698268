/*
 * Sends a click on the colour tool to StickerPanelHelper.toggle with the editor and its static
 * views.
 */
package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Colour tool: toggles the text colour row.
 */
public final class ChangeColorClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public ChangeColorClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The seekbar container, colour row, button and label are static fields of EditingImage22;
        // only the editor comes from this instance.
        StickerPanelHelper.toggle(editor, EditingImage22.relativeSeekbar1, EditingImage22.colorTestScroll,
                EditingImage22.changeColorButton, EditingImage22.colorTextView);
    }
}
