/*
 * Click handler that ends editing in the image editor. It takes the selected sticker out of edit
 * mode when one exists, hides the sticker and color panels, clears the bottom bar and toggles the
 * text panel with true.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class HideEditClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public HideEditClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        EditableView selectedView = editor.currentStickerView;
        if (selectedView != null) {
            selectedView.setInEdit(false);
        }
        editor.stickerPanel.setVisibility(View.INVISIBLE);
        editor.colorPanel.setVisibility(View.INVISIBLE);
        editor.setBarUnselected();
        EditingImage22.toggleTextPanel(editor, true);
    }
}
