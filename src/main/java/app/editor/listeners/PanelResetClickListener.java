/*
 * Toggles the text format and alignment panel in the text tools. Before toggling, it closes the
 * spacing, stroke, shadow and color panels and hides the tool overlay. It also restores the dimmed
 * view to full opacity and tints the other tools' icons and labels black, so among these tools
 * only the format tool can show as selected afterwards.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

public final class PanelResetClickListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public PanelResetClickListener(EditingImage22 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.spacingLayout.setVisibility(View.INVISIBLE);
        activity.toolOverlay.setVisibility(View.INVISIBLE);
        activity.strokeLayout.setVisibility(View.INVISIBLE);
        activity.shadowLayout.setVisibility(View.INVISIBLE);
        // Alpha 1.0 undoes any dimming; this step is skipped while no view is dimmed.
        if(activity.dimmedView!=null)
            activity.dimmedView.setAlpha(1.0f);
        EditingImage22.colorPanel.setVisibility(View.INVISIBLE);
        EditingImage22.addTextButton.setColorFilter(Color.BLACK);
        EditingImage22.changeColorButton.setColorFilter(Color.BLACK);
        EditingImage22.strokeToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.shadowButton.setColorFilter(Color.BLACK);
        EditingImage22.spacingToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.spacingToolLabel.setTextColor(Color.BLACK);
        EditingImage22.addTextTv.setTextColor(Color.BLACK);
        EditingImage22.colorTextView.setTextColor(Color.BLACK);
        EditingImage22.strokeToolLabel.setTextColor(Color.BLACK);
        EditingImage22.shadowTextView.setTextColor(Color.BLACK);

        // Only INVISIBLE counts as closed. A panel that is VISIBLE or GONE goes to the else branch
        // and ends up INVISIBLE, so a second click opens it again.
        if(EditingImage22.formatAlignmentLayout.getVisibility()==View.INVISIBLE) {
            EditingImage22.formatAlignmentLayout.setVisibility(View.VISIBLE);
            activity.formatOverlay.setVisibility(View.VISIBLE);
            // formatOverlay is shown and hidden together with the panel, so the two stay in step.
            TintHelper.tintIcon(activity, R.color.sel_color, EditingImage22.fontAlignButton);
            TintHelper.tintLabel(activity, R.color.sel_color, EditingImage22.textFormatTextView);
        }
        else{
            EditingImage22.formatAlignmentLayout.setVisibility(View.INVISIBLE);
            activity.formatOverlay.setVisibility(View.INVISIBLE);
            EditingImage22.fontAlignButton.setColorFilter(Color.BLACK);
            EditingImage22.textFormatTextView.setTextColor(Color.BLACK);
        }
    }
}
