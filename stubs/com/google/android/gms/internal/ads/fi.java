// Stand-in for the Google Mobile Ads native-ad-loaded listener adapter (shrunken name fi): it holds
// the app's listener, which no served ad ever reaches here.
package com.google.android.gms.internal.ads;

public final class fi {
    public final Object b;

    /** kind selects the listener's callback type; only the native-ad one (1) is used. */
    public fi(int kind, Object listener) {
        this.b = listener;
    }
}
