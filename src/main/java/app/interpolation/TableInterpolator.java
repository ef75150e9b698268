package app.interpolation;

import android.view.animation.Interpolator;

import support.MathHelper;

/**
 * Maps x in [0, 1] through a table of key values spaced evenly along x. Subclasses supply the
 * table.
 */
public abstract class TableInterpolator implements Interpolator {
    public final float[] keyValues;
    public final float stepSize;

    public TableInterpolator(float[] keyValues) {
        this.keyValues = keyValues;
        // Width of one segment. For example, 5 values give 0.25. The table needs at least two
        // values, or this divides by zero.
        this.stepSize = 1f / (this.keyValues.length - 1);
    }

    @Override
    public final float getInterpolation(float x) {
        // min and max check
        if (x >= 1f) return 1f;
        if (x <= 0f) return 0f;

        // Calculate index - We use min with length - 2 to avoid IndexOutOfBoundsException when
        // we lerp
        int position = Math.min((int) (x * (keyValues.length - 1)), keyValues.length - 2);

        // Calculate values to account for small offsets as the lerp is not exact
        float quantized = position * stepSize;
        // Fraction of the way through the segment. With 5 values and x = 0.6: position 2,
        // quantized 0.5, diff 0.4.
        float diff = (x - quantized) / stepSize;

        return MathHelper.lerp(keyValues[position + 1], keyValues[position], diff, keyValues[position]);
    }
}
