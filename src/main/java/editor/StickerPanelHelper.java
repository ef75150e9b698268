package editor;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

/**
 * Opens one tool of the text menu: a row under the menu (colour, texture) or a page of the colour
 * panel (font, shadow, spacing, stroke).
 */
public final class StickerPanelHelper {

    /**
     * Closes every text tool panel and turns every text tool icon and label black, then opens the
     * panel in its container and marks its icon and label with sel_color. A tap on the tool that
     * is already open only closes it. The format icons keep their state.
     */
    public static void toggle(EditingImage22 editor, View container, View panel, ImageView icon, TextView label) {
        boolean wasOpen = container.getVisibility() == View.VISIBLE && panel.getVisibility() == View.VISIBLE;
        View[] panels = {EditingImage22.relativeSeekbar, EditingImage22.relativeSeekbar1, EditingImage22.colorTestScroll,
                EditingImage22.gradientTestScroll, EditingImage22.formatAlignmentLayout, EditingImage22.colorPanel,
                editor.fontsPanel, editor.shadowLayout, editor.spacingLayout, editor.strokeLayout};
        for (View view : panels) {
            view.setVisibility(View.INVISIBLE);
        }
        ImageView[] icons = {EditingImage22.opacityButton, EditingImage22.changeColorButton, EditingImage22.changeGradientButton,
                EditingImage22.fontAlignButton, EditingImage22.fontChangingButton, EditingImage22.shadowButton,
                EditingImage22.spacingToolIcon, EditingImage22.strokeToolIcon};
        for (ImageView view : icons) {
            view.setColorFilter(Color.BLACK);
        }
        TextView[] labels = {EditingImage22.textSizeTextView, EditingImage22.colorTextView, EditingImage22.gradientTextView,
                EditingImage22.textFormatTextView, EditingImage22.fontTextView, EditingImage22.shadowTextView,
                EditingImage22.spacingToolLabel, EditingImage22.strokeToolLabel};
        for (TextView view : labels) {
            view.setTextColor(Color.BLACK);
        }
        if (!wasOpen) {
            container.setVisibility(View.VISIBLE);
            panel.setVisibility(View.VISIBLE);
            TintHelper.tintIcon(editor, R.color.sel_color, icon);
            TintHelper.tintLabel(editor, R.color.sel_color, label);
        }
    }
}
