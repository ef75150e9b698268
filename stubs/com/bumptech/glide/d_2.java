// Stand-in for the Google Mobile Ads FullScreenContentCallback (merged under this shrunken name).
package com.bumptech.glide;

public abstract class d_2 {
    /** onAdDismissedFullScreenContent */
    public void F() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void G() {
    }

    /** onAdShowedFullScreenContent */
    public void H() {
    }
}
