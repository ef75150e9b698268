// Stand-in for Glide's RequestBuilder under its plain name (see m_2).
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class RequestBuilder<T> extends m_2 {
    public RequestBuilder(Glide glide, RequestManager manager, Class<T> resourceClass, Context context) {
        super(glide, manager, resourceClass, context);
    }

    /** An http(s) address is fetched; any other string is read as a Uri (android.resource, content, file). */
    public RequestBuilder<T> load(String url) {
        model = url == null || url.startsWith("http") ? url : Uri.parse(url);
        return this;
    }

    public void into(ImageView view) {
        u(view);
    }
}
