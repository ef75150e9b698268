package app.editor.listeners;

import android.app.Application;

public abstract class BaseApplication extends Application {
    public static Boolean consent;
    // initialize the consent and optedOut to false
    public static Boolean optedOut = consent = false;

    public static c5.c_2 analytics;
}
