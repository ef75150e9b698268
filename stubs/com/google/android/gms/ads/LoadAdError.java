// Stand-in for the Google Mobile Ads LoadAdError: a code and a message.
package com.google.android.gms.ads;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Code 3 is "no fill": the answer to every load here. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
