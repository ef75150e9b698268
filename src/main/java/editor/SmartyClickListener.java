package editor;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * The smarty view hides itself when tapped.
 */
public final class SmartyClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public SmartyClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.GONE);
    }
}
