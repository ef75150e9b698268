package editor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Tint helpers: v colours an icon and w a label with a colour resource.
 */
public final class TintHelper {
    public static void tintIcon(Context context, int colorRes, ImageView view) {
        view.setColorFilter(context.getColor(colorRes));
    }

    public static void tintLabel(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }
}
