/*
 * Sends a click on the font tool to StickerPanelHelper.toggle with the editor, the colour panel
 * and the font page.
 */
package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Font tool: toggles the font page of the colour panel.
 */
public final class FontChangingClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public FontChangingClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other tools, the second view is the editor's own fontsPanel field rather than
        // a static one, and the first is colorPanel.
        StickerPanelHelper.toggle(editor, EditingImage22.colorPanel, editor.fontsPanel,
                EditingImage22.fontChangingButton, EditingImage22.fontTextView);
    }
}
