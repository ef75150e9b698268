// Stand-in for Glide's RequestBuilder under its plain name (see m_2).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class RequestBuilder<T> extends m_2 {
    public RequestBuilder(Glide glide, RequestManager manager, Class<T> resourceClass, Context context) {
        super(glide, manager, resourceClass, context);
    }

    public RequestBuilder<T> load(String url) {
        model = url;
        return this;
    }

    public void into(ImageView view) {
        u(view);
    }
}
