// Stand-in for a Google Mobile Ads callback binder (shrunken name xp).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface xp {
    void D(int code) throws RemoteException;
}
