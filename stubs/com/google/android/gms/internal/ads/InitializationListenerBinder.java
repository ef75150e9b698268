// Stand-in for the Google Mobile Ads initialization-complete binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface InitializationListenerBinder {
    void onInitializationComplete(List statuses) throws RemoteException;
}
