package com.dalladex.fightphotoeditor.openadclasses;

import android.content.Context;

import com.dalladex.fightphotoeditor.R;

import app.editor.listeners.AdCallbackHandler;

/**
 * Keeps one app-open ad loaded. A loaded ad gets an AdCallbackHandler of kind 6 as its content
 * callback: showing it raises isShowingAd, and dismissing it drops the ad and loads the next.
 */
public final class AppOpenManager {
    public static boolean isShowingAd = false;
    public y4.a_2 appOpenAd = null;
    public final Context context;

    public AppOpenManager(Context context) {
        this.context = context;
    }

    public final void loadAd() {
        o4.e_2 request = new o4.e_2(new s2.c_2(15));
        y4.a_2.a(context, context.getResources().getString(R.string.fullscreen), request, new q4.a_2() {
            @Override
            public void J(o4.j_2 loadAdError) {
                appOpenAd = null;
            }

            @Override
            public void K(Object ad) {
                appOpenAd = (y4.a_2) ad;
                appOpenAd.b(new AdCallbackHandler(6, AppOpenManager.this));
            }
        });
    }
}
