// Stand-in for the colour-wheel picker library's dialog builder: build() makes the dialog of
// dialogBuilder showing the wheel, which starts on initialColors[0] when that is set.
package picker;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.internal.ads.hl0;

import compat.AlertParams;
import pickerview.ColorWheel;

public class ColorPickerBuilder {
    public final hl0 dialogBuilder;
    public final ColorWheel colorWheel;
    public final Integer[] initialColors = new Integer[1];

    public ColorPickerBuilder(Context context) {
        dialogBuilder = new hl0(context);
        colorWheel = new ColorWheel(context);
    }

    public Dialog build() {
        if (initialColors[0] != null) {
            colorWheel.setSelectedColor(initialColors[0]);
        }
        ((AlertParams) dialogBuilder.t).view = colorWheel;
        return dialogBuilder.f();
    }
}
