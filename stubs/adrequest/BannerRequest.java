// Stand-in for the Google Mobile Ads AdRequest under a plain name, built from its builder twin.
package adrequest;

import params.NotificationParams;

public class BannerRequest extends o4.e_2 {
    public BannerRequest(NotificationParams builder) {
        super(builder);
    }
}
