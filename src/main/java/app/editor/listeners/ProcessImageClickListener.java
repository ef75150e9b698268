/*
 * Starts processing the crop in ChooseOptions. It clears AppFlags.active, shows a progress dialog,
 * and highlights the done button over the square and free-size buttons. It then posts a
 * DeferredTask to run 500 ms later on the looper of the current thread.
 */
package app.editor.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.dalladex.fightphotoeditor.ChooseOptions;
import com.dalladex.fightphotoeditor.R;

import config.AppFlags;

public final class ProcessImageClickListener implements View.OnClickListener {
    public final ChooseOptions activity;

    public ProcessImageClickListener(ChooseOptions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppFlags.active = false;
        this.activity.progressDialog = ProgressDialog.show(activity, "Please Wait",
                "Image is processing");
        this.activity.doneButton.setTextColor(activity.getResources().getColor(
                R.color.selected_color
        ));
        this.activity.squareButton.setTextColor(activity.getResources().getColor(
                R.color.white
        ));
        this.activity.freeSizeButton.setTextColor(activity.getResources().getColor(
                R.color.white
        ));
        final Handler handler = new Handler();
        // BitmapLoadCallback dismisses options.progressDialog, so the dialog created above must
        // already be assigned before that callback can run.
        handler.postDelayed(new androidx.activity.DeferredTask(10, this), 500);
    }
}
