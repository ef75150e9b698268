// Stand-in for Firebase Analytics: no server; the events logged through its measurement core stay
// in its list.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementCore;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementCore measurement = new MeasurementCore();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }
}
