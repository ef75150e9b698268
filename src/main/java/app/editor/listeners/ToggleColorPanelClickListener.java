/*
 * Opens or closes the color panel of the text tools. First the other panels are closed, the
 * overlays hidden and the other tools' icons and labels reset to black, so among these tools only
 * the color tool can show as selected afterwards.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

public final class ToggleColorPanelClickListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public ToggleColorPanelClickListener(EditingImage22 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.spacingLayout.setVisibility(View.INVISIBLE);
        EditingImage22.formatAlignmentLayout.setVisibility(View.INVISIBLE);
        activity.toolOverlay.setVisibility(View.INVISIBLE);
        activity.strokeLayout.setVisibility(View.INVISIBLE);
        activity.shadowLayout.setVisibility(View.INVISIBLE);
        // Alpha 1.0 undoes any dimming; this step is skipped while no view is dimmed.
        if(activity.dimmedView!=null)
            activity.dimmedView.setAlpha(1.0f);
        activity.formatOverlay.setVisibility(View.INVISIBLE);
        EditingImage22.addTextButton.setColorFilter(Color.BLACK);
        EditingImage22.strokeToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.shadowButton.setColorFilter(Color.BLACK);
        EditingImage22.spacingToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.fontAlignButton.setColorFilter(Color.BLACK);
        EditingImage22.textFormatTextView.setTextColor(Color.BLACK);
        EditingImage22.spacingToolLabel.setTextColor(Color.BLACK);
        EditingImage22.addTextTv.setTextColor(Color.BLACK);
        EditingImage22.strokeToolLabel.setTextColor(Color.BLACK);
        EditingImage22.shadowTextView.setTextColor(Color.BLACK);
        // Only INVISIBLE counts as closed. VISIBLE or GONE leads to the else branch, which sets
        // the panel INVISIBLE and the color tool's icon and label back to black.
        if (EditingImage22.colorPanel.getVisibility() == View.INVISIBLE) {
            EditingImage22.colorPanel.setVisibility(View.VISIBLE);
            TintHelper.tintIcon(activity, R.color.sel_color, EditingImage22.changeColorButton);
            TintHelper.tintLabel(activity, R.color.sel_color, EditingImage22.colorTextView);
        } else {
            EditingImage22.colorPanel.setVisibility(View.INVISIBLE);
            EditingImage22.changeColorButton.setColorFilter(Color.BLACK);
            EditingImage22.colorTextView.setTextColor(Color.BLACK);
        }
    }
}
