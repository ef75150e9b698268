package app.editor.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

/**
 * Rebuilds the sticker grid for selectedCategory and toggles the sticker panel.
 */
public final class CategoryClickListener implements android.view.View.OnClickListener {
   private final EditingImage22 image;

   public CategoryClickListener(EditingImage22 image) {
      this.image = image;
   }

   public void onClick(View view) {
      EditingImage22 self = this.image;
      // Ends any sticker edit and hides the other panels, as the other toolbar buttons do.
      self.resetEditing();
      StickerView sv = self.currentSticker;
      if (sv != null) {
         sv.setInEdit(false);
      }
      self.colorPanel.setVisibility(View.INVISIBLE);
      EditingImage22.fontPanel.setVisibility(View.INVISIBLE);
      EditingImage22.textTexturePanel.setVisibility(View.INVISIBLE);
      EditingImage22.textShadowPanel.setVisibility(View.INVISIBLE);
      EditingImage22.textStrokePanel.setVisibility(View.INVISIBLE);
      EditingImage22.textColorPanel.setVisibility(View.INVISIBLE);
      self.bottomMenu.setVisibility(View.INVISIBLE);
      // Each key sets the drawable prefix and item count for the adapter: "knifeC" gives 54 items
      // under "knife". A key matching no case keeps the previous count and category. Tabs
      // highlighted earlier are not reset here.
      switch (self.selectedCategory) {
         case "bandageC":
            self.stickerCount = 38;
            self.stickerCategory = "bandage";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.bandageTab);
            break;
         case "bloodC":
            self.stickerCount = 46;
            self.stickerCategory = "blood";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.bloodTab);
            break;
         case "bruisesC":
            self.stickerCount = 37;
            self.stickerCategory = "bruises";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.bruisesTab);
            break;
         case "carC":
            self.stickerCount = 36;
            self.stickerCategory = "car";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.carTab);
            break;
         case "eyesC":
            self.stickerCount = 38;
            self.stickerCategory = "eyes";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.eyesTab);
            break;
         case "fireC":
            self.stickerCount = 37;
            self.stickerCategory = "fire";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.fireTab);
            break;
         case "ghostC":
            self.stickerCount = 36;
            self.stickerCategory = "ghost";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.ghostTab);
            break;
         case "hairC":
            self.stickerCount = 30;
            self.stickerCategory = "hair";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.hairTab);
            break;
         case "knifeC":
            self.stickerCount = 54;
            self.stickerCategory = "knife";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.knifeTab);
            break;
         case "scratchC":
            self.stickerCount = 58;
            self.stickerCategory = "scratch";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.scratchTab);
            break;
         case "stichesC":
            self.stickerCount = 54;
            self.stickerCategory = "stiches";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.stichesTab);
            break;
         case "textC":
            self.stickerCount = 35;
            self.stickerCategory = "text";
            self.stickerRecycler.removeAllViews();
            androidx.activity.h_2.w(self, R.color.selected_color, self.textTab);
            break;
      }
      // A new two-column adapter is built on every click, even when the panel is being closed.
      self.stickerAdapter = new FrameListAdapter(self, self.stickerCategory, self.stickerCount);
      GridLayoutManager manager = new GridLayoutManager(self.getApplicationContext(), 2);
      self.stickerRecycler.setLayoutManager(manager);
      self.stickerRecycler.setAdapter(self.stickerAdapter);
      // The values below are set after the adapter is built, so the grid just shown keeps the
      // category from the switch. They only carry over to the next click when selectedCategory
      // matches no case.
      if (self.stickerPanel.getVisibility() == View.INVISIBLE) {
         // Opening the panel resets the category to the default one
         self.stickerCount = 30;
         self.stickerCategory = "blood";
         self.stickerPanel.setVisibility(View.VISIBLE);
         androidx.activity.h_2.v(self, R.color.selected_color, self.stickerIcon);
         self.stickerLabel.setTextColor(self.getResources().getColor(R.color.selected_color));
      } else {
         // Closing leaves the adapter and its items in place.
         self.stickerPanel.setVisibility(View.INVISIBLE);
         androidx.activity.h_2.v(self, R.color.unselected_color, self.stickerIcon);
         self.stickerLabel.setTextColor(self.getResources().getColor(R.color.unselected_color));
      }
   }
}
