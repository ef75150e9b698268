/*
 * Starts interstitial ad loads as soon as it is constructed and keeps the results in three static
 * slots shared across the app. Each load gets an AdCallbackListener whose mode names the slot it
 * fills, and results arrive later, asynchronously.
 */
package app.editor.listeners;

import android.content.Context;
import android.view.View;

import com.dalladex.fightphotoeditor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdLoader extends View {
    /**
     * Each slot stays null until its load succeeds and goes back to null when a load fails.
     */
    public static InterstitialAd primaryAd = null;
    public static InterstitialAd secondaryAd = null;
    public static InterstitialAd tertiaryAd = null;

    public InterstitialAdLoader(Context context) {
        super(context);
        loadPrimaryAd(context);
        loadSecondaryAd(context);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        // The third load reuses the second ad unit string but fills tertiaryAd through mode 2.
        InterstitialAd.load(context, getResources().getString(R.string.fullscreen2), request, new AdCallbackListener(2));
    }

    public final void loadPrimaryAd(Context context) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        InterstitialAd.load(context, getResources().getString(R.string.fullscreen), request, new AdCallbackListener(0));
    }

    public final void loadSecondaryAd(Context context) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        InterstitialAd.load(context, getResources().getString(R.string.fullscreen2), request, new AdCallbackListener(1));
    }
}
