/*
 * Sends a click on the texture tool to StickerPanelHelper.toggle with the editor and its static
 * views.
 */
package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Texture tool: toggles the row of textures g1 to g51.
 */
public final class ChangeGradientClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public ChangeGradientClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // relativeSeekbar1 is the same container the colour tool passes, so both tools hand the
        // helper one shared view alongside their own row, button and label.
        StickerPanelHelper.toggle(editor, EditingImage22.relativeSeekbar1, EditingImage22.gradientTestScroll,
                EditingImage22.changeGradientButton, EditingImage22.gradientTextView);
    }
}
