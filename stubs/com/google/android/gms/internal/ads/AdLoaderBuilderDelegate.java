// Stand-in for the Google Mobile Ads AdLoader builder delegate. No ad is ever loaded
// here, so the native-ad listener and options registered on it are never used.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilderDelegate {
    public void forNativeAd(OnNativeAdLoadedListenerAdapter listener) throws RemoteException {
    }

    public void withNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }
}
