// Stand-in for the photo-filter library's grain filter: adds film grain (the same random lightness
// change, up to 20 levels either way, to the three channels of a pixel). The grain is generated,
// so the context is not needed.
package filters;

import android.content.Context;

import java.util.Random;

import filterbase.ImageFilter;

public class GrainFilter extends ImageFilter {
    private static final int AMOUNT = 20;

    public GrainFilter(Context context) {
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        Random random = new Random(width * 31L + height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int grain = random.nextInt(2 * AMOUNT + 1) - AMOUNT;
            pixels[i] = (p & 0xff000000) | clamp(((p >> 16) & 0xff) + grain) << 16
                    | clamp(((p >> 8) & 0xff) + grain) << 8 | clamp((p & 0xff) + grain);
        }
    }
}
