package h8;

import app.editor.listeners.BaseApplication;

/**
 * MainActivity22's native-ad-loaded listener (kind 10): keeps the loaded ad in
 * BaseApplication.analytics.
 */
public final class c_2 {
    public final int kind;
    public final Object s;

    public c_2(int kind, Object s) {
        this.kind = kind;
        this.s = s;
    }

    public final void onNativeAdLoaded(c5.c_2 nativeAd) {
        BaseApplication.analytics = nativeAd;
    }
}
