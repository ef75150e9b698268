package colorswatch;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

/**
 * Colour swatch of the editor's shadow and stroke rows. The colour fills a circle inside the
 * padding, so the background stays free for the selection ring.
 */
public final class ColorSwatchView extends ImageView {

    public ColorSwatchView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        setImageDrawable(circle);
    }
}
