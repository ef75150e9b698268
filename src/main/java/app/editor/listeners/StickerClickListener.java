/*
 * Texture tile click handler. It resolves a drawable from the tile's tag, sets it as the current
 * sticker's foreground, dims the chosen tile and restores the previously chosen one. With no
 * current sticker it does nothing.
 */
package app.editor.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class StickerClickListener implements View.OnClickListener {
   private final EditingImage22 image;
   private final LinearLayout layout;

   public StickerClickListener(EditingImage22 image, LinearLayout layout) {
      this.image = image;
      this.layout = layout;
   }

   public void onClick(View view) {
      EditingImage22 self = this.image;
      if (EditingImage22.currentSticker == null) {
         return;
      }
      // The name is "g" plus the tag, so tag 7 looks up drawable g7. getIdentifier returns 0 when
      // no such drawable exists.
      int resId = self.getResources().getIdentifier(
              "g" + view.getTag(),
              "drawable",
              self.getPackageName());

      System.out.println("@@@@@@@@@@@@ viewTag " + view.getTag());

      // Tag 51 uses the tiled texture instead of its own drawable
      if (view.getTag().toString().equals("51")) {
         resId = self.getResources().getIdentifier(
                 "fake_luxury_tiled",
                 "drawable",
                 self.getPackageName());
      }

      Drawable back = androidx.core.content.ContextCompat.getDrawable(self, resId);
      EditingImage22.currentSticker.setForegroundDrawable1(back);
      // Only one tile is dimmed at a time: the tile stored in selectedTextureView goes back to
      // full opacity before the new one is set to 0.3.
      View prev = self.selectedTextureView;
      if (prev != null) prev.setAlpha(1.0f);
      self.selectedTextureView = this.layout;
      self.selectedTextureView.setAlpha(0.3f);
   }
}
