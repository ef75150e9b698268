// Stand-in for a library math utility: lerp is a linear interpolation.
package support;

public final class MathHelper {
    // (end - start) * fraction + base; with base = start this goes from start to end
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
