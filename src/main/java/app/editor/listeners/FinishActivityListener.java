/*
 * Closes the MyImages screen on click by calling finish, so whatever is below it in the task comes
 * back to the front.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.MyImages;

public final class FinishActivityListener implements View.OnClickListener {
    public final MyImages images;

    public FinishActivityListener(MyImages images) {
        this.images = images;
    }

    @Override
    public void onClick(View view) {
        images.finish();
    }
}
