/*
 * Loads the font chosen from a set of font labels and applies it to the current text sticker. The
 * clicked view's id selects one of 32 font files under assets/fonts. The loaded face is kept in
 * the activity's fontTypeface field, so the last choice stays available to later code. When a
 * sticker is being edited, the activity's bold_state and the sticker's own italic flag pick one of
 * four styles for it. The previously marked font label goes back to grey, and the clicked one is
 * tinted as selected and handed to the sticker.
 */
package app.editor.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

/**
 * Keeps the editor activity so that each click can read and write its font and selection fields.
 */
public final class FontPickListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public FontPickListener(EditingImage22 activity) {
        this.activity = activity;
    }


    /**
     * This code keeps no cache: every click calls createFromAsset again, even when the same label
     * is picked twice.
     */
    @Override
    public void onClick(View v) {
        // The view id is the font index, so font views need ids 0 to 31 in this order. Any other
        // id leaves fontTypeface as it was, and the sticker is restyled with that earlier
        // face.
        int id = v.getId();
        EditingImage22 editor = activity;
        // createFromAsset throws a RuntimeException when the named asset is not found, so each
        // path must exist under assets/fonts with exactly the case shown.
        switch (id) {
            case 0:
                // Each case only replaces the face; bold and italic are not part of it and are
                // added further down through applyTypeface.
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/arialbd.ttf");
                break;
            case 1:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_Narrow_Light.otf");
                break;
            case 2:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_Black.otf");
                break;
            case 3:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_Narrow_Heavy.otf");
                break;
            case 4:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Ageta_Chubby_Italic.otf");
                break;
            case 5:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_Narrow_Regular.otf");
                break;
            case 6:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_Thin.otf");
                break;
            case 7:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_Wide_Regular.otf");
                break;
            case 8:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_XNarrow_Demi.otf");
                break;
            case 9:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_XNarrow_Heavy.otf");
                break;
            case 10:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_XNarrow_Light.otf");
                break;
            case 11:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_XNarrow_Thin.otf");
                break;
            case 12:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_XWide_Light.otf");
                break;
            case 13:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_XXNarrow_Demi.otf");
                break;
            case 14:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Aspira_XXNarrow_Light.otf");
                break;
            case 15:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/VINERITC.TTF");
                break;
            case 16:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/SCRIPTBL.TTF");
                break;
            case 17:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/rage.TTF");
                break;
            case 18:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/PROXIMANOVA_LIGHT_WEBFONT.TTF");
                break;
            case 19:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/NIAGENG.TTF");
                break;
            case 20:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                break;
            case 21:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/bernhc.TTF");
                break;
            case 22:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/BOD_BI.TTF");
                break;
            case 23:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/CalendaryHands_PERSONAL_USE_ONLY.ttf");
                break;
            case 24:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/campfire.ttf");
                break;
            case 25:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/MAIAN.TTF");
                break;

            // Ids 26 to 31 follow the same one-id-to-one-file mapping as the cases above.
            case 26:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/dancingScript_Regular.otf");
                break;
            case 27:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/DISTRO.ttf");
                break;
            case 28:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/magnet.TTF");
                break;
            case 29:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/drumm3d.ttf");
                break;
            case 30:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/Lato_Thin_1.ttf");
                break;
            case 31:
                editor.fontTypeface = Typeface.createFromAsset(editor.getAssets(), "fonts/SNAP.TTF");
                break;
        }
        // With no current text sticker the choice is only stored in fontTypeface, and no font
        // view is marked.
        if (EditingImage22.currentSticker != null) {
            // A bold_state of exactly 1 selects a bold style, and any other value is treated as
            // not bold. Combined with getItalic this gives four cases: bold and italic give
            // BOLD_ITALIC, bold alone gives BOLD, italic alone gives ITALIC, and neither gives
            // NORMAL.
            if (editor.bold_state == 1) {
                if (EditingImage22.currentSticker.getItalic()) {
                    EditingImage22.currentSticker.applyTypeface(editor.fontTypeface, Typeface.BOLD_ITALIC);
                } else {
                    EditingImage22.currentSticker.applyTypeface(editor.fontTypeface, Typeface.BOLD);
                }
            } else {
                if (EditingImage22.currentSticker.getItalic()) {
                    EditingImage22.currentSticker.applyTypeface(editor.fontTypeface, Typeface.ITALIC);
                } else {
                    EditingImage22.currentSticker.applyTypeface(editor.fontTypeface, Typeface.NORMAL);
                }
            }
            // Only the previously stored label is reset to grey, so as long as selections go
            // through here at most one label carries the selected tint.
            if (editor.currentFontView != null)
                TintHelper.tintLabel(editor, R.color.grey_font, editor.currentFontView);
            // The clicked view must be a TextView; any other view throws ClassCastException here,
            // after the sticker's typeface has already changed.
            editor.currentFontView = ((TextView) v);
            TintHelper.tintLabel(editor, R.color.selected_color, editor.currentFontView);
            // Runs after currentFontView is updated, so the sticker receives the newly clicked
            // view.
            EditingImage22.currentSticker.setFontVal(editor.currentFontView);
        }
    }
}
