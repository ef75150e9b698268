/*
 * Handles the centre button of the alignment row. The click first goes to the activity's
 * apply_format with the clicked view, then the three alignment buttons are retinted, and only then
 * is the sticker's gravity set.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

/**
 * Centres the current text sticker and marks only the centre button. currentSticker must not
 * be null.
 */
public final class TextAlignCenterListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public TextAlignCenterListener(EditingImage22 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        EditingImage22 editor = activity;
        // Runs before currentSticker is used, so a null sticker throws only after apply_format and
        // the retinting.
        editor.apply_format(v);
        editor.rightAlignButton.setColorFilter(Color.BLACK);
        editor.leftAlignButton.setColorFilter(Color.BLACK);
        TintHelper.tintIcon(editor, R.color.sel_color, editor.centerAlignButton);
        EditingImage22.currentSticker.setText_Allignment(Gravity.CENTER);
    }
}
