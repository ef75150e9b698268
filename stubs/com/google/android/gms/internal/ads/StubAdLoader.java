// Stand-in for a Google Mobile Ads loader that only reports failures to its listener.
package com.google.android.gms.internal.ads;

public class StubAdLoader {
    public AdLoadListener listener;
}
