// Stand-in for a Google Mobile Ads initializer that only reports completion to its listener.
package com.google.android.gms.internal.ads;


public class StubInitializer {
    public InitializationListenerBinder listener;
}
