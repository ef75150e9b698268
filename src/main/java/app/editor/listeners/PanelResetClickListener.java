package app.editor.listeners;

import android.graphics.Color;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

/**
 * Toggles the format panel after closing every other tool panel and resetting all tool icons and
 * labels to black.
 */
public final class PanelResetClickListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public PanelResetClickListener(EditingImage22 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The other panels close unconditionally first, so at most the format panel is open after
        // the click.
        EditingImage22.spacingPanel.setVisibility(View.INVISIBLE);
        activity.toolOverlay.setVisibility(View.INVISIBLE);
        EditingImage22.strokePanel.setVisibility(View.INVISIBLE);
        EditingImage22.shadowPanel.setVisibility(View.INVISIBLE);
        // dimmedView is optional. When it is present, it is made fully opaque again.
        if(activity.dimmedView!=null)
            activity.dimmedView.setAlpha(1.0f);
        EditingImage22.colorPanel.setVisibility(View.INVISIBLE);
        EditingImage22.textToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.colorToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.strokeToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.shadowToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.spacingToolIcon.setColorFilter(Color.BLACK);
        EditingImage22.spacingToolLabel.setTextColor(Color.BLACK);
        EditingImage22.textToolLabel.setTextColor(Color.BLACK);
        EditingImage22.colorToolLabel.setTextColor(Color.BLACK);
        EditingImage22.strokeToolLabel.setTextColor(Color.BLACK);
        EditingImage22.shadowToolLabel.setTextColor(Color.BLACK);

        // Only INVISIBLE counts as closed. A GONE panel takes the else branch and is set
        // INVISIBLE, so the next click opens it.
        if(EditingImage22.formatPanel.getVisibility()==View.INVISIBLE) {
            EditingImage22.formatPanel.setVisibility(View.VISIBLE);
            activity.formatOverlay.setVisibility(View.VISIBLE);
            androidx.activity.h_2.v(activity, R.color.sel_color, EditingImage22.formatToolIcon);
            androidx.activity.h_2.w(activity, R.color.sel_color, EditingImage22.formatToolLabel);
        }
        else{
            EditingImage22.formatPanel.setVisibility(View.INVISIBLE);
            activity.formatOverlay.setVisibility(View.INVISIBLE);
            EditingImage22.formatToolIcon.setColorFilter(Color.BLACK);
            EditingImage22.formatToolLabel.setTextColor(Color.BLACK);
        }
    }
}
