// Stand-in for the photo-filter library's curve point: input level x maps to output level y (0..255).
package geometry;

public class CurvePoint {
    public final float x;
    public final float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
