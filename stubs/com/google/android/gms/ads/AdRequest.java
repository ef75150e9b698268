// Stand-in for the Google Mobile Ads AdRequest. The builder's targeting is not kept: no ad is ever
// served for it.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
