// Stand-in for a Google Mobile Ads task of a StubAdLoader.
package com.google.android.gms.internal.ads;

public class StubAdLoaderTask {
    public StubAdLoader loader;
}
