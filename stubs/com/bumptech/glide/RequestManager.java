// Stand-in for Glide's RequestManager under its plain name (see o_2).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager extends o_2 {
    public RequestManager(b_2 glide, Context context) {
        super(glide, context);
    }

    public RequestBuilder<Drawable> load(int resourceId) {
        RequestBuilder<Drawable> builder = new RequestBuilder<>(r, this, Drawable.class, s);
        builder.model = resourceId;
        return builder;
    }
}
