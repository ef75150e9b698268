package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Spacing tool (R.id.spacingBtn): toggles the character and line spacing page of the colour panel.
 */
public final class HideViewsRunnableHolder implements View.OnClickListener {
    public final EditingImage22 editor;

    public HideViewsRunnableHolder(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        StickerPanelHelper.toggle(editor, EditingImage22.colorPanel, editor.spacingLayout,
                EditingImage22.spacingToolIcon, EditingImage22.spacingToolLabel);
    }
}
