/*
 * Toggles underline on the selected text sticker's TextView when the underline button is clicked,
 * and keeps the sticker's stored underline value and the button tint in step with it. The stored
 * value picks the branch, not the TextView's paint flags: false leads to setting it true with a
 * sel_color tint, true leads to setting it false with a black tint.
 */
package app.editor.listeners;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

public final class UnderlineToggleListener implements View.OnClickListener {

    public final EditingImage22 editor;

    public UnderlineToggleListener(EditingImage22 editText) {
        this.editor = editText;
    }

    @Override
    public void onClick(View v) {
        TintHelper.tintIcon(editor, R.color.sel_color, editor.underlineButton);
        // EditingImage22.currentSticker must be non-null, or the click throws
        // NullPointerException.
        editor.stateFlag = EditingImage22.currentSticker.getUnderLineVal();
        if (!editor.stateFlag) {
            if (EditingImage22.currentSticker.mainView != null) {
                int paintFlags = EditingImage22.currentSticker.mainView.getPaintFlags();
                // The underline bit is set, or cleared when it was already set; the other paint
                // flags are kept.
                EditingImage22.currentSticker.mainView.setPaintFlags(((paintFlags & Paint.UNDERLINE_TEXT_FLAG) != 0
                        ? paintFlags & ~Paint.UNDERLINE_TEXT_FLAG
                        : paintFlags | Paint.UNDERLINE_TEXT_FLAG));
            }
            TintHelper.tintIcon(editor, R.color.sel_color, editor.underlineButton);
            EditingImage22.currentSticker.setUnderlineVal(true);
        } else {
            TextView mainView = EditingImage22.currentSticker.mainView;
            if (mainView != null) {
                int paintFlags = mainView.getPaintFlags();
                // XOR flips only the underline bit, with the same effect as the conditional in the
                // other branch.
                mainView.setPaintFlags(paintFlags ^ Paint.UNDERLINE_TEXT_FLAG);
            }
            TintHelper.tintIcon(editor, R.color.black, editor.underlineButton);
            EditingImage22.currentSticker.setUnderlineVal(false);
        }
    }
}
