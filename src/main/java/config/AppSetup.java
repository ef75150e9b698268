package config;

import android.content.Context;

import com.dalladex.fightphotoeditor.openadclasses.AppOpenManager;

/**
 * App start-up, called by the splash screen: starts the app-open ad manager, which loads its
 * first ad.
 */
public final class AppSetup {
    public static void init(Context context) {
        new AppOpenManager(context.getApplicationContext()).loadAd();
    }
}
