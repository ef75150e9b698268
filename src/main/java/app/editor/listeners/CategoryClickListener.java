/*
 * Sticker-category click handler for the editing screen. It closes text editing and hides the
 * other editing panels. It then maps sticker_prefix to a grid item size, a type name and a
 * highlighted category button, and builds a FrameListAdapter shown on a two-column grid. Last, it
 * flips the sticker panel's visibility and tints the sticker button and label to match. All state
 * it reads and writes lives on the shared EditingImage22 instance.
 */
package app.editor.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

import editor.TintHelper;

/**
 * Rebuilds the sticker grid for sticker_prefix and toggles the sticker panel.
 */
public final class CategoryClickListener implements View.OnClickListener {
   private final EditingImage22 image;

   public CategoryClickListener(EditingImage22 image) {
      this.image = image;
   }

   public void onClick(View view) {
      EditingImage22 self = this.image;
      // Text controls are reset and the current sticker, if there is one, leaves edit mode before
      // any panel changes; a null currentStickerView is skipped.
      self.resetTextControls();
      StickerView sv = self.currentStickerView;
      if (sv != null) {
         sv.setInEdit(false);
      }
      // Every sibling panel is hidden so the sticker panel is the only one left to toggle;
      // gradientTestScroll and colorTestScroll are static fields on EditingImage22, the rest are
      // instance fields.
      self.colorPanel.setVisibility(View.INVISIBLE);
      self.fontsPanel.setVisibility(View.INVISIBLE);
      EditingImage22.gradientTestScroll.setVisibility(View.INVISIBLE);
      self.shadowLayout.setVisibility(View.INVISIBLE);
      self.strokeLayout.setVisibility(View.INVISIBLE);
      EditingImage22.colorTestScroll.setVisibility(View.INVISIBLE);
      self.modifyTextLayout.setVisibility(View.INVISIBLE);
      // Each case sets the size and type name that FrameListAdapter receives, clears the
      // recycler's old views and tints the matching button. For example, "knifeC" gives size 54
      // and type "knife" and tints weaponBtn. An unmatched prefix keeps the previous size and type
      // name and does not clear the old views. A null sticker_prefix throws NullPointerException
      // at the switch.
      switch (self.sticker_prefix) {
         case "bandageC":
            self.stickerSize = 38;
            self.sticker_type_name = "bandage";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.bandageBtn);
            break;
         case "bloodC":
            self.stickerSize = 46;
            self.sticker_type_name = "blood";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.bloodBtn);
            break;
         case "bruisesC":
            self.stickerSize = 37;
            self.sticker_type_name = "bruises";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.bruisesBtn);
            break;
         case "carC":
            self.stickerSize = 36;
            self.sticker_type_name = "car";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.vehiclesBtn);
            break;
         case "eyesC":
            self.stickerSize = 38;
            self.sticker_type_name = "eyes";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.eyesBtn);
            break;
         case "fireC":
            self.stickerSize = 37;
            self.sticker_type_name = "fire";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.fireBtn);
            break;
         case "ghostC":
            self.stickerSize = 36;
            self.sticker_type_name = "ghost";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.ghostBtn);
            break;
         case "hairC":
            self.stickerSize = 30;
            self.sticker_type_name = "hair";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.hairBtn);
            break;
         case "knifeC":
            self.stickerSize = 54;
            self.sticker_type_name = "knife";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.weaponBtn);
            break;
         case "scratchC":
            self.stickerSize = 58;
            self.sticker_type_name = "scratch";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.scratchBtn);
            break;
         case "stichesC":
            self.stickerSize = 54;
            self.sticker_type_name = "stiches";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.stitchesBtn);
            break;
         case "textC":
            self.stickerSize = 35;
            self.sticker_type_name = "text";
            self.stickersRecycler.removeAllViews();
            TintHelper.tintLabel(self, R.color.selected_color, self.textStylesBtn);
            break;
      }
      // A new adapter and a new two-column GridLayoutManager are created on every click, using
      // whatever size and type name the switch left.
      self.stickerAdapter = new FrameListAdapter(self, self.sticker_type_name, self.stickerSize);
      GridLayoutManager manager = new GridLayoutManager(self.getApplicationContext(), 2);
      self.stickersRecycler.setLayoutManager(manager);
      self.stickersRecycler.setAdapter(self.stickerAdapter);
      // The values below are set after the adapter is built, so the grid just shown keeps the
      // category from the switch. They only carry over to the next click when sticker_prefix
      // matches no case.
      if (self.stickerPanel.getVisibility() == View.INVISIBLE) {
         // Opening the panel resets the category to the default one
         self.stickerSize = 30;
         self.sticker_type_name = "blood";
         self.stickerPanel.setVisibility(View.VISIBLE);
         TintHelper.tintIcon(self, R.color.selected_color, self.stickerButton);
         self.stickerText.setTextColor(self.getResources().getColor(R.color.selected_color));
      } else {
         // Closing the panel leaves stickerSize and sticker_type_name as the switch set them and
         // greys the button and label.
         self.stickerPanel.setVisibility(View.INVISIBLE);
         TintHelper.tintIcon(self, R.color.unselected_color, self.stickerButton);
         self.stickerText.setTextColor(self.getResources().getColor(R.color.unselected_color));
      }
   }
}
