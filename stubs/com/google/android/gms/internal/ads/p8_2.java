// Stand-in for the Google Mobile Ads click-signal exception (shrunken name p8_2).
package com.google.android.gms.internal.ads;

public class p8_2 extends Exception {
    public p8_2(String message) {
        super(message);
    }
}
