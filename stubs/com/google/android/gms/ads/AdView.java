// Stand-in for the Google Mobile Ads banner view: no ad service here, so a load fills nothing and
// the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No listener is set on the banner, and no fill means nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
