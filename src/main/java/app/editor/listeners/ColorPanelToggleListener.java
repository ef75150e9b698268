/*
 * Toggles the color panel on the editing screen. It first resets text controls, takes the current
 * sticker out of edit mode and hides every other panel. It then shows or hides the color panel and
 * tints its button and label to match.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

public final class ColorPanelToggleListener implements View.OnClickListener {
   private final EditingImage22 image;

   public ColorPanelToggleListener(EditingImage22 image) {
      this.image = image;
   }

   public void onClick(View view) {
      EditingImage22 self = this.image;
      self.resetTextControls();
      StickerView sv = self.currentStickerView;
      if (sv != null) {
         sv.setInEdit(false);
      }
      self.stickerPanel.setVisibility(View.INVISIBLE);
      self.fontsPanel.setVisibility(View.INVISIBLE);
      EditingImage22.gradientTestScroll.setVisibility(View.INVISIBLE);
      self.shadowLayout.setVisibility(View.INVISIBLE);
      self.strokeLayout.setVisibility(View.INVISIBLE);
      EditingImage22.colorTestScroll.setVisibility(View.INVISIBLE);
      self.modifyTextLayout.setVisibility(View.INVISIBLE);
      // Visibility serves as the toggle state: INVISIBLE opens the panel in the selected color.
      // Any other state, GONE included, closes it in the unselected color.
      if (self.colorPanel.getVisibility() == View.INVISIBLE) {
         self.colorPanel.setVisibility(View.VISIBLE);
         self.changeColorButton.setColorFilter(self.getResources().getColor(R.color.selected_color));
         TintHelper.tintLabel(self, R.color.selected_color, EditingImage22.colorTextView);
      } else {
         self.colorPanel.setVisibility(View.INVISIBLE);
         self.changeColorButton.setColorFilter(self.getResources().getColor(R.color.unselected_color));
         TintHelper.tintLabel(self, R.color.unselected_color, EditingImage22.colorTextView);
      }
   }
}
