package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * The smarty view hides itself when tapped.
 */
public final class SmartyClickListener implements View.OnClickListener {
    public SmartyClickListener(EditingImage22 editor) {
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.GONE);
    }
}
