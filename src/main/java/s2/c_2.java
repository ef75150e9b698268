package s2;

import app.editor.listeners.BaseApplication;

/**
 * Kind 15: the ad request builder handed to o4.e_2. Kind 8: NativeAdView2's native-ad-loaded
 * listener, which keeps the loaded ad in BaseApplication.analytics.
 */
public final class c_2 {
    public final int kind;
    public final Object s;

    public c_2(int kind) {
        this(kind, null);
    }

    public c_2(int kind, Object s) {
        this.kind = kind;
        this.s = s;
    }

    public final void onNativeAdLoaded(c5.c_2 nativeAd) {
        BaseApplication.analytics = nativeAd;
    }
}
