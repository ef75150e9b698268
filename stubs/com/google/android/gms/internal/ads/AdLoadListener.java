// Stand-in for a Google Mobile Ads AdListener binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
