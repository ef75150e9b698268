/*
 * Radio-group handler that loads one of the current sticker's two shadow settings into the shadow
 * radius, X and Y seek bars.
 */
package app.editor.listeners;

import android.widget.RadioGroup;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;

public final class RadioCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener {
   private final EditingImage22 image;

   public RadioCheckedListener(EditingImage22 image) {
      this.image = image;
   }

   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      EditingImage22 self = this.image;
      // radio1 reads the O-prefixed getters and radio2 the I-prefixed ones. The int cast
      // truncates, so 4.8 shows as 4. Any other id leaves the bars unchanged. currentSticker must
      // not be null.
      switch (checkedId) {
         case R.id.radio1:
            self.shadowRadiusSeek.setProgress((int)EditingImage22.currentSticker.getORadius());
            self.shadowXSeek.setProgress((int)EditingImage22.currentSticker.getOdx());
            self.shadowYSeek.setProgress((int)EditingImage22.currentSticker.getOdy());
            return;
         case R.id.radio2:
            self.shadowRadiusSeek.setProgress((int)EditingImage22.currentSticker.getIRadius());
            self.shadowXSeek.setProgress((int)EditingImage22.currentSticker.getIdx());
            self.shadowYSeek.setProgress((int)EditingImage22.currentSticker.getIdy());
            return;
         default:
      }
   }
}
