// Stand-in for Glide's RequestManagerRetriever: gives the request manager of an activity.
package com.bumptech.glide;

import android.app.Activity;

public class RequestManagerRetriever {
    public RequestManager b(Activity activity) {
        return c(activity);
    }

    public RequestManager c(Activity activity) {
        return new RequestManager(new b_2(), activity);
    }
}
