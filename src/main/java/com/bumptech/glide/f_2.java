package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Drawable lookup by resource id.
 */
public final class f_2 {
    public static Drawable z(Context context, int id) {
        return context.getDrawable(id);
    }
}
