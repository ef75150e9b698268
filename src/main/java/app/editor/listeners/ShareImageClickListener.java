/*
 * Forwards each click to the share activity's ShareImage method, passing on the clicked view; the
 * listener keeps no state besides that activity.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.ShareImage;

public final class ShareImageClickListener implements View.OnClickListener {
    private final ShareImage activity;

    public ShareImageClickListener(ShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ShareImage(v);
    }
}
