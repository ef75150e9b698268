// Stand-in for the Google Mobile Ads native-ad options parcel. The options are not
// kept: no ad is ever served to apply them to.
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean swipeToClick) {
    }
}
