// Stand-in for the Google Mobile Ads native-ad implementation: the ad with its icon. No ad is ever
// served here, so none is created.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdImpl extends NativeAd {
    public NativeAd.Image icon;
}
