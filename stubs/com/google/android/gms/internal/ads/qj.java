// Stand-in for the Google Mobile Ads initialization-complete binder (shrunken name qj).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface qj {
    void N1(List statuses) throws RemoteException;
}
