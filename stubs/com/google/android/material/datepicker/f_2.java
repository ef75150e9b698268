// Stand-in for a class of static helpers that the shrinker merged under this name: e is a linear
// interpolation, k makes a photo-filter processor, q joins three strings.
package com.google.android.material.datepicker;

import android.content.Context;

import processor.ImageProcessor;

public final class f_2 {
    // (end - start) * fraction + base; with base = start this goes from start to end
    public static float e(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    // the kind is not used: every processor starts empty
    public static ImageProcessor k(Context context, int kind) {
        return new ImageProcessor();
    }

    public static String q(String first, String second, String third) {
        return first + second + third;
    }
}
