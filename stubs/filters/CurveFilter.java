// Stand-in for the photo-filter library's tone curve: a smooth curve through the points (in x
// order, levels 0..255) that never overshoots them (monotone cubic), applied to red, green and blue.
package filters;

import filterbase.ImageFilter;
import geometry.CurvePoint;

/**
 * Builds a 256-entry lookup table once in the constructor from a monotone cubic Hermite curve,
 * then maps red, green and blue through it; the points (0,0) and (255,255) give the identity
 * table.
 */
public class CurveFilter extends ImageFilter {
    private final int[] table = new int[256];

    public CurveFilter(CurvePoint[] points) {
        int n = points.length;
        float[] slopes = new float[n];
        float[] tangents = new float[n];
        for (int k = 0; k < n - 1; k++) {
            slopes[k] = (points[k + 1].y - points[k].y) / (points[k + 1].x - points[k].x);
        }
        tangents[0] = slopes[0];
        tangents[n - 1] = slopes[n - 2];
        for (int k = 1; k < n - 1; k++) {
            tangents[k] = slopes[k - 1] * slopes[k] <= 0 ? 0 : (slopes[k - 1] + slopes[k]) / 2;
        }
        for (int k = 0; k < n - 1; k++) {
            if (slopes[k] == 0) {
                tangents[k] = 0;
                tangents[k + 1] = 0;
                continue;
            }
            float a = tangents[k] / slopes[k];
            float b = tangents[k + 1] / slopes[k];
            if (a * a + b * b > 9) {
                float t = 3 / (float) Math.sqrt(a * a + b * b);
                tangents[k] = t * a * slopes[k];
                tangents[k + 1] = t * b * slopes[k];
            }
        }
        for (int level = 0; level < 256; level++) {
            int k = 0;
            while (k < n - 2 && level > points[k + 1].x) {
                k++;
            }
            float h = points[k + 1].x - points[k].x;
            float t = Math.max(0, Math.min(1, (level - points[k].x) / h));
            float t2 = t * t;
            float t3 = t2 * t;
            table[level] = clamp((2 * t3 - 3 * t2 + 1) * points[k].y + (t3 - 2 * t2 + t) * h * tangents[k]
                    + (-2 * t3 + 3 * t2) * points[k + 1].y + (t3 - t2) * h * tangents[k + 1]);
        }
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        applyTable(pixels, table);
    }
}
