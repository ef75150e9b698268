// Stand-in for a Google Mobile Ads AdListener binder.
package v4;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
