/*
 * Rotate-button handler. It clears the external-intent flag, highlights the rotate button, posts
 * DeferredTask 12 to run 300 ms later on the current thread's looper, then rotates the crop view
 * by 90 degrees.
 */
package app.editor.listeners;

import android.os.Handler;
import android.view.View;

import com.dalladex.fightphotoeditor.ChooseOptions;
import com.dalladex.fightphotoeditor.R;

import config.AppFlags;

public final class RotateClickListener implements View.OnClickListener {
   public final ChooseOptions options;

   public RotateClickListener(ChooseOptions options) {
      this.options = options;
   }

   public void onClick(View view) {
      ChooseOptions o = this.options;
      AppFlags.externalIntentPending = false;
      o.rotateButton.setTextColor(o.getResources().getColor(R.color.selected_color));
      (new Handler()).postDelayed(new androidx.activity.DeferredTask(12, this), 300L);
      o.cropImageView.rotateImage(90);
      System.out.println("###################" + o.currentBitmap.getWidth() + " ### &&&&&&&&& " + o.currentBitmap.getHeight());
   }
}
