// Stand-in for the Google Mobile Ads native-ad-loaded listener adapter: no ad is ever served here,
// so it keeps nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class OnNativeAdLoadedListenerAdapter {
    /** kind selects the listener's callback type; only the native-ad one (1) is used. */
    public OnNativeAdLoadedListenerAdapter(int kind, NativeAd.OnNativeAdLoadedListener listener) {
    }
}
