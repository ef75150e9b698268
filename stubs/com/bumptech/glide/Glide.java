// Stand-in for Glide, the image-loading library: the entry point that hands out request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }

    public static RequestManager with(Activity activity) {
        return getRetriever(activity).get(activity);
    }
}
