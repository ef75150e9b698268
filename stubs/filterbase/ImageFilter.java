// Stand-in for the photo-filter library's filter base: a filter changes ARGB pixels in place.
package filterbase;

public abstract class ImageFilter {
    public abstract void apply(int[] pixels, int width, int height);

    protected static int clamp(float value) {
        return value < 0 ? 0 : value > 255 ? 255 : Math.round(value);
    }

    // applies one table to the red, green and blue of every pixel; alpha is kept
    protected static void applyTable(int[] pixels, int[] table) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xff000000) | table[(p >> 16) & 0xff] << 16 | table[(p >> 8) & 0xff] << 8 | table[p & 0xff];
        }
    }
}
