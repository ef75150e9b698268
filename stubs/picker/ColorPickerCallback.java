// Stand-in for the colour-wheel picker library's OK-button handler: passes the wheel's selected
// colour to the listener.
package picker;

import android.content.DialogInterface;

public class ColorPickerCallback implements DialogInterface.OnClickListener {
    private final ColorPickerBuilder builder;
    private final OnColorPickedListener listener;

    public ColorPickerCallback(ColorPickerBuilder builder, OnColorPickedListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorPicked(builder.colorWheel.getSelectedColor());
    }
}
