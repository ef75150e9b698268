// Stand-in for the photo-filter library's colour overlay: a layer of the colour (red, green,
// blue, each 0..1) is laid over the image at a fixed opacity.
package filters;

import filterbase.ImageFilter;

public class ColorMatrixFilter extends ImageFilter {
    private static final float OPACITY = 0.3f;
    private final float red;
    private final float green;
    private final float blue;

    public ColorMatrixFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xff000000)
                    | clamp(((p >> 16) & 0xff) * (1 - OPACITY) + 255 * red * OPACITY) << 16
                    | clamp(((p >> 8) & 0xff) * (1 - OPACITY) + 255 * green * OPACITY) << 8
                    | clamp((p & 0xff) * (1 - OPACITY) + 255 * blue * OPACITY);
        }
    }
}
