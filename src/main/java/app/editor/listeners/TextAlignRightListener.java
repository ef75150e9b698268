/*
 * Handles the right button of the alignment row. The click first goes to the activity's
 * apply_format with the clicked view, then the three alignment buttons are retinted, and only then
 * is the sticker's gravity set to Gravity.RIGHT.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

/**
 * Right-aligns the current text sticker and marks only the right button as selected.
 * currentSticker must not be null.
 */
public final class TextAlignRightListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public TextAlignRightListener(EditingImage22 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        EditingImage22 editor = activity;
        // Runs before currentSticker is used, so a null sticker throws only after apply_format and
        // the retinting have run.
        editor.apply_format(v);
        TintHelper.tintIcon(editor, R.color.sel_color, editor.rightAlignButton);
        editor.leftAlignButton.setColorFilter(Color.BLACK);
        editor.centerAlignButton.setColorFilter(Color.BLACK);
        EditingImage22.currentSticker.setText_Allignment(Gravity.RIGHT);
        TintHelper.tintIcon(editor, R.color.sel_color, editor.rightAlignButton);
    }
}
