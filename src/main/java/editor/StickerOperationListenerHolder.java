package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

import app.editor.listeners.CategoryClickListener;

/**
 * Sticker tab: toggles the sticker panel through CategoryClickListener, which holds that logic.
 */
public final class StickerOperationListenerHolder implements View.OnClickListener {
    public final CategoryClickListener panelToggle;

    public StickerOperationListenerHolder(EditingImage22 editor) {
        this.panelToggle = new CategoryClickListener(editor);
    }

    @Override
    public void onClick(View view) {
        panelToggle.onClick(view);
    }
}
