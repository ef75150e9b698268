// Stand-in for the Google Mobile Ads native-ad image (shrunken name cn): its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class cn {
    public Drawable b;
}
