/*
 * Stroke color swatch handler for the editing screen. Swatch id 0 builds and shows a color wheel
 * dialog with its Ok and Cancel buttons wired to callbacks. Any other id applies a preset from
 * strokeColorList to the current sticker and marks that swatch as selected. Nothing happens for a
 * preset swatch when there is no current sticker.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.R;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import picker.ColorPickerBuilder;
import picker.ColorPickerCallback;
import pickerview.ColorWheel;
import rendering.RendererFactory;
import androidx.appcompat.app.AlertController;
import support.WheelRenderer;
import colorswatch.ColorSwatchView;

public final class StrokeColorClickListener implements View.OnClickListener {
   public final EditingImage22 image;

   public StrokeColorClickListener(EditingImage22 image) {
      this.image = image;
   }

   public void onClick(View view) {
      EditingImage22 self = this.image;
      ColorSwatchView swatch = (ColorSwatchView) view;
      int id = swatch.getId();
      // The first swatch opens the custom color picker
      if (id == 0) {
         int selectedColor = -8388353;
         ColorPickerBuilder builder = new ColorPickerBuilder(self);
         AlertDialog.Builder dialogBuilder = builder.dialogBuilder;
         dialogBuilder.setTitle("Choose color");

         // The initial color, renderer 1 and density 12 are all set on the builder before build()
         // creates the dialog.
         builder.initialColors[0] = Integer.valueOf(selectedColor);
         WheelRenderer renderer = RendererFactory.create(1);
         ColorWheel wheel = builder.colorWheel;
         wheel.setRenderer(renderer);
         wheel.setDensity(12);
         // Same setup as ShadowColorClickListener, except that the index 2 is passed here to
         // PickerOptionsListener and DialogButtonListener.
         wheel.colorSelectedListeners.add(new PickerOptionsListener(2));

         // Ok goes through ColorPickerCallback, which wraps StickerCallback with code 14 and
         // receives this listener and the tapped view.
         ColorPickerCallback positiveCallback = new ColorPickerCallback(builder, new StickerCallback(this, view, 14));
         AlertController.AlertParams params = dialogBuilder.P;
         params.positiveButtonText = "Ok";
         params.positiveButtonListener = positiveCallback;
         dialogBuilder.setNegativeButton("Cancel", new DialogButtonListener(2, this));
         Dialog dialog = builder.build();
         dialog.show();

      } else if (EditingImage22.currentSticker != null) {
          ArrayList strokeColors = self.strokeColorList;
          // Preset ids are 1-based, so id 3 reads strokeColorList.get(2). Color.parseColor throws
          // IllegalArgumentException for a string it cannot parse.
          int indexOfClr = id - 1;
          String colorSt = (String) strokeColors.get(indexOfClr);
          EditingImage22.currentSticker.setStrokeColor(Color.parseColor(colorSt));
          View previous = self.strokeColorView;
          int transparentBackground = R.color.transParentColourBackground;
          // The previous swatch's background is cleared only when the picker is not active; while
          // it is active, that swatch keeps its background.
          if (previous != null && !self.strokeColorPickerActive) {
              previous.setBackgroundResource(transparentBackground);
          }

          self.strokeColorView = swatch;
          swatch.setBackgroundResource(R.drawable.circlebg);
          EditingImage22.currentSticker.setStrokeVal(self.strokeColorView);
          // Both the sticker's picker flag and the screen's strokeColorPickerActive are cleared,
          // so the next preset tap clears the previous swatch's background.
          EditingImage22.currentSticker.setIsStrClrPicker(false);
          self.strokeColorPickerActive = false;
      }

   }
}
