// Stand-in for the Google Mobile Ads AdLoader: there is no ad service, so every load reports
// "no fill" to the ad listener on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;

public class AdLoader {
    private final AdListener listener;

    public AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        public final AdLoaderBuilderDelegate delegate = new AdLoaderBuilderDelegate();
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public void withAdListener(AdListener listener) {
            this.listener = listener;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
