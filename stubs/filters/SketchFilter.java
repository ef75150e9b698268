// Stand-in for the photo-filter library's sketch filter: a pencil drawing, dark where the
// lightness changes (towards the right and lower neighbours) and white paper elsewhere.
package filters;

import filterbase.ImageFilter;

public class SketchFilter extends ImageFilter {
    @Override
    public void apply(int[] pixels, int width, int height) {
        int[] gray = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            gray[i] = GrayscaleFilter.luminance(pixels[i]);
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int edge = Math.abs(gray[i] - gray[x + 1 < width ? i + 1 : i])
                        + Math.abs(gray[i] - gray[y + 1 < height ? i + width : i]);
                int level = clamp(255 - 3 * edge);
                pixels[i] = (pixels[i] & 0xff000000) | level << 16 | level << 8 | level;
            }
        }
    }
}
