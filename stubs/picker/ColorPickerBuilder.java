// Stand-in for the colour-wheel picker library's dialog builder: build() makes the dialog of
// dialogBuilder showing the wheel, which starts on initialColors[0] when that is set.
package picker;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import pickerview.ColorWheel;

public class ColorPickerBuilder {
    public final AlertDialog.Builder dialogBuilder;
    public final ColorWheel colorWheel;
    public final Integer[] initialColors = new Integer[1];

    public ColorPickerBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        colorWheel = new ColorWheel(context);
    }

    public Dialog build() {
        if (initialColors[0] != null) {
            colorWheel.setSelectedColor(initialColors[0]);
        }
        dialogBuilder.P.view = colorWheel;
        return dialogBuilder.create();
    }
}
