// Stand-in for Glide, the image-loading library: the entry point that hands out request managers.
// b_2 is the same class under its shrunken name.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever();
    }

    public static RequestManager with(Activity activity) {
        return c(activity).c(activity);
    }
}
