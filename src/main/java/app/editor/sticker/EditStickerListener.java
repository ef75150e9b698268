package app.editor.sticker;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Makes its sticker the editor's current one before calling the editor, so the static field holds
 * the new value during that call.
 */
public final class EditStickerListener implements View.OnClickListener{
    public final StickerView stickerView;

    public EditStickerListener(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    // Marks this StickerView as the one being edited
    @Override
    public void onClick(View v) {
        // Remember the selected StickerView
        EditingImage22.currentSticker = stickerView;

        EditorApplication.editingImage.showTextInputDialog();
    }
}
