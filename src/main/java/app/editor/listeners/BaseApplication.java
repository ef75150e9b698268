package app.editor.listeners;

import android.app.Application;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class BaseApplication extends Application {
    public static Boolean consent;
    // initialize the consent and optedOut to false
    public static Boolean optedOut = consent = false;

    public static NativeAd nativeAd;
}
