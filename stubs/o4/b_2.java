// Stand-in for the Google Mobile Ads AdListener (shrunken name b_2).
package o4;

public abstract class b_2 {
    /** onAdFailedToLoad */
    public void b(j_2 error) {
    }
}
