// Stand-in for the Google Mobile Ads NativeAd under a plain name: the ad's text assets.
package admodel;

public abstract class NativeAdContent {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getPrice();
    public abstract String getStore();
    public abstract Double getStarRating();
    public abstract String getAdvertiser();
}
