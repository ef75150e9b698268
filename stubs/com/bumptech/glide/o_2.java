// Stand-in for Glide's RequestManager under its shrunken name: starts requests (l = load a
// drawable resource). RequestManager is the same class under its plain name.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class o_2 {
    // Options that decode the image as a Bitmap; the resource class of the request already says so.
    public static final r3.e_2 B = new r3.e_2();

    public final b_2 r;
    public final Context s;
    public final RequestLifecycle t = new RequestLifecycle();

    public o_2(b_2 glide, Context context) {
        this.r = glide;
        this.s = context;
    }

    public m_2 l(int resourceId) {
        m_2 builder = new m_2(r, this, Drawable.class, s);
        builder.model = resourceId;
        return builder;
    }
}
