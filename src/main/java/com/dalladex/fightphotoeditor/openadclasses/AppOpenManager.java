package com.dalladex.fightphotoeditor.openadclasses;

import android.content.Context;

import com.dalladex.fightphotoeditor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.editor.listeners.AdCallbackHandler;

/**
 * Keeps one app-open ad loaded. A loaded ad gets an AdCallbackHandler of kind 6 as its content
 * callback: showing it raises isShowingAd, and dismissing it drops the ad and loads the next.
 */
public final class AppOpenManager {
    public static boolean isShowingAd = false;
    public InterstitialAd appOpenAd = null;
    public final Context context;

    public AppOpenManager(Context context) {
        this.context = context;
    }

    public final void loadAd() {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(context, context.getResources().getString(R.string.fullscreen), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                appOpenAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                appOpenAd = ad;
                appOpenAd.setFullScreenContentCallback(new AdCallbackHandler(6, AppOpenManager.this));
            }
        });
    }
}
