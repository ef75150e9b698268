/*
 * Forwards each click to the share activity's Facebook method, passing on the clicked view; the
 * listener keeps no state besides that activity.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.ShareImage;

public final class FacebookClickListener implements View.OnClickListener {
    private final ShareImage activity;

    public FacebookClickListener(ShareImage activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.Facebook(v);
    }
}
