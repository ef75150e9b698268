// Stand-in for the Google Mobile Ads internal singleton that holds its URL opener.
package adscore;

import adsutil.UrlOpener;

public final class AppContainer {
    public static final AppContainer instance = new AppContainer();

    public final UrlOpener urlOpener = new UrlOpener();
}
