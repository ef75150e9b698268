// Stand-in for Glide's CustomTarget: receives the loaded resource (a Bitmap) in onResourceReady.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
