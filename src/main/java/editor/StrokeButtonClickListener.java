/*
 * Handles taps on the stroke tool by passing the colour panel, its strokeLayout page and the
 * stroke icon and label to StickerPanelHelper.toggle, which closes every other text tool before
 * opening this one.
 */
package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Stroke tool (R.id.addStrokeBtn): toggles the stroke page of the colour panel.
 */
public final class StrokeButtonClickListener implements View.OnClickListener {
    /**
     * Needed for strokeLayout, an instance field, while the panel, icon and label are static
     * fields of EditingImage22.
     */
    public final EditingImage22 editor;

    public StrokeButtonClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        StickerPanelHelper.toggle(editor, EditingImage22.colorPanel, editor.strokeLayout,
                EditingImage22.strokeToolIcon, EditingImage22.strokeToolLabel);
    }
}
