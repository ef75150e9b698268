// Stand-in for the photo-filter library's grayscale filter: each pixel becomes its luminance.
package filters;

import filterbase.ImageFilter;

public class GrayscaleFilter extends ImageFilter {
    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int gray = luminance(pixels[i]);
            pixels[i] = (pixels[i] & 0xff000000) | gray << 16 | gray << 8 | gray;
        }
    }

    static int luminance(int p) {
        return (299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000;
    }
}
