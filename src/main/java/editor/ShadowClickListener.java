/*
 * Handles taps on the shadow tool by passing the colour panel, its shadowLayout page and the
 * shadowButton icon and shadowTextView label to StickerPanelHelper.toggle, which does all the
 * showing, hiding and tinting.
 */
package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Shadow tool: toggles the shadow page of the colour panel.
 */
public final class ShadowClickListener implements View.OnClickListener {
    /**
     * Kept because the shadow page is an instance field of the editor, while the colour panel and
     * tool views are static.
     */
    public final EditingImage22 editor;

    public ShadowClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        StickerPanelHelper.toggle(editor, EditingImage22.colorPanel, editor.shadowLayout,
                EditingImage22.shadowButton, EditingImage22.shadowTextView);
    }
}
