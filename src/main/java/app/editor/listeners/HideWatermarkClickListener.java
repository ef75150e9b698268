package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Hides the exit panel with INVISIBLE, so it keeps its space in the layout.
 */
public final class HideWatermarkClickListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public HideWatermarkClickListener(EditingImage22 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.exitLayout.setVisibility(View.INVISIBLE);
    }
}
