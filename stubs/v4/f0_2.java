// Stand-in for the Google Mobile Ads AdLoader builder delegate (shrunken name f0_2). No ad is ever
// loaded here, so the native-ad listener and options registered on it are never used.
package v4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.ng;

public class f0_2 {
    /** forNativeAd */
    public void t0(fi listener) throws RemoteException {
    }

    /** withNativeAdOptions */
    public void N3(ng options) throws RemoteException {
    }
}
