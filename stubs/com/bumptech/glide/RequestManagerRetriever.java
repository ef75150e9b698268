// Stand-in for Glide's RequestManagerRetriever: gives the request manager of an activity.
package com.bumptech.glide;

import android.app.Activity;

public class RequestManagerRetriever {
    public RequestManager get(Activity activity) {
        return new RequestManager(new Glide(), activity);
    }
}
