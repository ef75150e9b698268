// Stand-in for the photo-filter library's brightness filter: each channel c (0..1) becomes
// c^(1/brightness), so 1 keeps the image, larger values lighten it, and black and white stay.
package filters;

import filterbase.ImageFilter;

public class BrightnessFilter extends ImageFilter {
    private final float brightness;

    public BrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        int[] table = new int[256];
        for (int level = 0; level < 256; level++) {
            table[level] = clamp(255 * (float) Math.pow(level / 255.0, 1 / brightness));
        }
        applyTable(pixels, table);
    }
}
