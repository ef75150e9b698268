// Stand-in for the Google Mobile Ads native-ad-loaded listener adapter (shrunken name fi): no ad is
// ever served here, so it keeps nothing.
package com.google.android.gms.internal.ads;

public final class fi {
    /** kind selects the listener's callback type; only the native-ad one (1) is used. */
    public fi(int kind, Object listener) {
    }
}
