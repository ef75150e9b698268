/*
 * Clears the shared external-intent flag, locks the crop view to a fixed aspect ratio, and
 * highlights the square button while setting the free-size button back to white.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.ChooseOptions;
import com.dalladex.fightphotoeditor.R;

import config.AppFlags;

public final class AspectRatioOnListener implements View.OnClickListener {
   private final ChooseOptions options;

   public AspectRatioOnListener(ChooseOptions options) {
      this.options = options;
   }

   public void onClick(View view) {
      AppFlags.externalIntentPending = false;
      ChooseOptions o = this.options;

      o.cropImageView.setFixedAspectRatio(true);
      o.squareButton.setTextColor(o.getResources().getColor(R.color.selected_color));
      o.freeSizeButton.setTextColor(o.getResources().getColor(R.color.white));
   }
}
