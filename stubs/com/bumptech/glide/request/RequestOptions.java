// Stand-in for Glide's RequestOptions: override(width, height) asks for the image at that size.
package com.bumptech.glide.request;

public class RequestOptions {
    public int overrideWidth;
    public int overrideHeight;

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }
}
