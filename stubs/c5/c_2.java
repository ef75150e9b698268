// Stand-in for the Google Mobile Ads NativeAd (shrunken name c_2). No ad is ever served here.
package c5;

public abstract class c_2 extends admodel.NativeAdContent {
}
