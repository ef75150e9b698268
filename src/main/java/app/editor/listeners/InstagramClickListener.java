package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.ShareImage;

/**
 * Passes the click and its view to the activity's Instagram share action.
 */
public final class InstagramClickListener implements View.OnClickListener {
    private final ShareImage activity;

    public InstagramClickListener(ShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.Instagram(v);
    }
}
