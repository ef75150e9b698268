// Stand-in for a Google Mobile Ads initializer that only reports completion to its listener.
package v4;

import com.google.android.gms.internal.ads.qj;

public class StubInitializer {
    public qj listener;
}
