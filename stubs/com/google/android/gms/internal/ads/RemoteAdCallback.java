// Stand-in for a Google Mobile Ads callback binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteAdCallback {
    void notifyError(int code) throws RemoteException;
}
