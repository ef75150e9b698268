// Stand-in for the Google Mobile Ads InterstitialAdLoadCallback (shrunken name a_2).
package q4;

public abstract class a_2 {
    /** onAdFailedToLoad */
    public void J(o4.j_2 error) {
    }

    /** onAdLoaded */
    public void K(Object ad) {
    }
}
