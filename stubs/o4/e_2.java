// Stand-in for the Google Mobile Ads AdRequest (shrunken name e_2). The builder's targeting is not
// kept: no ad is ever served for it.
package o4;

public class e_2 {
    public e_2(Object builder) {
    }
}
