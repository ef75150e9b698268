package app.editor.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native-ad-loaded listener of MainActivity22 (kind 10) and NativeAdLoader (kind 8): keeps the
 * loaded ad in BaseApplication.nativeAd.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public NativeAdLoadedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        BaseApplication.nativeAd = nativeAd;
    }
}
