/*
 * Click handler that marks the add-text tool as selected by tinting its icon and label. It posts a
 * deferred task to run after 500 ms and toggles the text panel with false, the opposite flag to
 * HideEditClickListener.
 */
package app.editor.listeners;

import android.os.Handler;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

public final class HighlightClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public HighlightClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        TintHelper.tintIcon(editor, R.color.selected_color, editor.addNewTextBtn);
        editor.addNewTextLabel.setTextColor(editor.getResources().getColor(R.color.selected_color));
        new Handler().postDelayed(new androidx.activity.DeferredTask(14, this), 500L);
        EditingImage22.toggleTextPanel(editor, false);
    }
}
