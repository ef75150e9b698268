// Stand-in for Glide's RequestManager: starts requests (load a drawable resource).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    // Options that decode the image as a Bitmap; the resource class of the request already says so.
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();

    public final Glide glide;
    public final Context context;
    public final Lifecycle lifecycle = new Lifecycle();

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(int resourceId) {
        RequestBuilder<Drawable> builder = new RequestBuilder<>(glide, this, Drawable.class, context);
        builder.model = resourceId;
        return builder;
    }
}
