/*
 * Click handler that clears the shared external-intent flag, lets the crop view use any aspect
 * ratio, and moves the highlight color from the square button to the free-size button.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.ChooseOptions;
import com.dalladex.fightphotoeditor.R;

import config.AppFlags;

public final class AspectRatioOffListener implements View.OnClickListener {
   private final ChooseOptions options;

   public AspectRatioOffListener(ChooseOptions options) {
      this.options = options;
   }

   @Override
   public void onClick(View v) {
      AppFlags.externalIntentPending = false;

      ChooseOptions o = options;

      o.cropImageView.setFixedAspectRatio(false);
      o.squareButton.setTextColor(o.getResources().getColor(R.color.white));
      o.freeSizeButton.setTextColor(o.getResources().getColor(R.color.selected_color));
   }
}
