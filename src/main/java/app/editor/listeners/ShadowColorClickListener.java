package app.editor.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import picker.ColorPickerBuilder;
import picker.ColorPickerCallback;
import pickerview.ColorWheel;
import rendering.RendererFactory;
import androidx.appcompat.app.AlertController;
import support.WheelRenderer;
import colorswatch.ColorSwatchView;

/**
 * Handles shadow color swatches. Id 0 opens a color wheel dialog; any other id applies a preset
 * from colorList.
 */
public final class ShadowColorClickListener implements View.OnClickListener {
   public final EditingImage22 image;

   public ShadowColorClickListener(EditingImage22 image) {
      this.image = image;
   }

   public void onClick(View view) {
      EditingImage22 self = this.image;
      int id = ((ColorSwatchView) view).getId();
      // The first swatch opens the custom color picker
      if (id == 0) {
         // Initial color shown in the wheel.
         int selectedColor = -8388353;
         ColorPickerBuilder builder = new ColorPickerBuilder(self);
         AlertDialog.Builder dialogBuilder = builder.dialogBuilder;
         dialogBuilder.setTitle("Choose color");

         builder.initialColors[0] = Integer.valueOf(selectedColor);
         WheelRenderer renderer = RendererFactory.create(1);
         ColorWheel wheel = builder.colorWheel;
         wheel.setRenderer(renderer);
         wheel.setDensity(12);
         // Same setup as StrokeColorClickListener, except that the index 1 is passed here to
         // PickerOptionsListener and DialogButtonListener.
         wheel.colorSelectedListeners.add(new PickerOptionsListener(1));

         // The OK button goes through ColorPickerCallback, and Cancel through
         // DialogButtonListener.
         ColorPickerCallback positiveCallback = new ColorPickerCallback(builder, new ShadowColorPickedListener(10, this));
         AlertController.AlertParams params = dialogBuilder.P;
         params.positiveButtonText = "Ok";
         params.positiveButtonListener = positiveCallback;
         dialogBuilder.setNegativeButton("Cancel", new DialogButtonListener(1, this));
         Dialog dialog = builder.build();
         dialog.show();
      } else if (EditingImage22.currentSticker != null) {
         ArrayList colors = self.colorList;
         // Swatch ids are 1-based: id 3 reads colorList.get(2). The string must parse with
         // Color.parseColor, or it throws IllegalArgumentException.
         String color = (String) colors.get(id - 1);
         self.selectedShadowColor = color;
         // The radioOne state decides whether setOClr or setIClr receives the color.
         if (self.radioOne.isChecked()) {
            EditingImage22.currentSticker.setOClr(Color.parseColor(self.selectedShadowColor));
         } else {
            EditingImage22.currentSticker.setIClr(Color.parseColor(self.selectedShadowColor));
         }
      }

   }
}
