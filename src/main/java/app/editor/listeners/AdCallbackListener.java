/*
 * Receives the result of one interstitial ad load and writes it into one of InterstitialAdLoader's
 * three static slots, chosen by the mode given at construction. A successful load stores the ad,
 * and a failed load sets the same slot to null, so a slot holds either the latest loaded ad or
 * nothing.
 */
package app.editor.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The mode picks the InterstitialAdLoader slot: 0 is primary, 1 is secondary, anything else is
 * tertiary.
 */
public final class AdCallbackListener extends InterstitialAdLoadCallback {
    /**
     * Fixed per instance. For example, InterstitialAdLoader passes 2, which falls to the default
     * branch and so fills tertiaryAd.
     */
    public final int mode;

    public AdCallbackListener(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                InterstitialAdLoader.primaryAd = null;
                break;
            case 1:
                InterstitialAdLoader.secondaryAd = null;
                break;
            default:
                InterstitialAdLoader.tertiaryAd = null;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // All three branches call setAd, which does the slot mapping itself.
        switch (this.mode) {
            case 0:
                setAd(ad);
                break;
            case 1:
                setAd(ad);
                break;
            default:
                setAd(ad);
        }
    }

    /**
     * Must use the same mode-to-slot mapping as onAdFailedToLoad so success and failure touch one
     * slot.
     */
    public final void setAd(InterstitialAd ad) {
        switch (this.mode) {
            case 0:
                InterstitialAdLoader.primaryAd = ad;
                break;
            case 1:
                InterstitialAdLoader.secondaryAd = ad;
                break;
            default:
                InterstitialAdLoader.tertiaryAd = ad;
        }
    }
}
