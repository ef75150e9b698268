// Stand-in for the photo-filter library's processor: processFilter returns a new bitmap with the
// added filters applied in order (in Java; the library's native core is not needed). create makes
// an empty one; the kind is not used.
package processor;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import filterbase.ImageFilter;

public class ImageProcessor {
    private final List<ImageFilter> filters = new ArrayList<>();

    public static ImageProcessor create(Context context, int kind) {
        return new ImageProcessor();
    }

    public void addFilter(ImageFilter filter) {
        filters.add(filter);
    }

    public Bitmap processFilter(Bitmap bitmap) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        for (ImageFilter filter : filters) {
            filter.apply(pixels, width, height);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
