package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class CloseActivityClickListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public CloseActivityClickListener(EditingImage22 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        EditingImage22 editor = activity;
        editor.exitLayout.setVisibility(View.INVISIBLE);
        // finish only requests closing, so callSuperBackPressed still runs next on the same
        // activity, with the exit panel already hidden.
        editor.finish();
        EditingImage22.callSuperBackPressed(editor);
    }
}
