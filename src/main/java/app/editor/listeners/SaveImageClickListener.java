/*
 * Click handler that starts saving the edited image. It closes the sticker tools, ends sticker
 * editing, shows a progress dialog and hands the dialog to a task posted to run after three
 * seconds. When isOtherAppForeground reports true, only the first steps run and no dialog or task
 * is started.
 */
package app.editor.listeners;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

import androidx.appcompat.widget.CompletionTask;

public final class SaveImageClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public SaveImageClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Made unclickable first so repeat taps during the wait do nothing. This method never
        // makes it clickable again, even when it returns early.
        editor.saveButton.setClickable(false);
        editor.stickerPanel.setVisibility(View.INVISIBLE);
        TintHelper.tintIcon(editor, R.color.unselected_color, editor.stickerButton);
        TintHelper.tintLabel(editor, R.color.unselected_color, editor.stickerText);
        EditableView selectedView = editor.currentStickerView;
        if (selectedView != null) {
            selectedView.setInEdit(false);
        }
        if (!editor.isOtherAppForeground(editor.getApplicationContext())) {
            editor.mainMenu.setVisibility(View.INVISIBLE);
            final ProgressDialog ringProgressDialog = ProgressDialog.show(editor, "Please Wait", "Image is Saving");
            editor.setBarUnselected();
            // The active tool returns to its unselected look.
            EditingImage22.addTextButton.setColorFilter(Color.TRANSPARENT);
            EditingImage22.addTextTv.setTextColor(Color.BLACK);
            EditingImage22.addTextButton.setColorFilter(Color.BLACK);
            EditingImage22.addTextTv.setTextColor(Color.BLACK);
            TintHelper.tintIcon(editor, R.color.sel_color, editor.saveButton);
            editor.saveText.setTextColor(editor.getResources().getColor(R.color.sel_color));
            Handler handler = new Handler();
            // Stored before posting so it is already set when the delayed task runs.
            editor.clickedView = view;
            handler.postDelayed(new CompletionTask(this, 11, ringProgressDialog), 3000L);
        }
    }
}
