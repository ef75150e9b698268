package app.editor.listeners;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.dalladex.fightphotoeditor.R;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.ng;

public final class NativeAdView2 extends View {
    public NativeAdView2(Context context) {
        super(context);
        o4.c_2 builder = new o4.c_2(context, getResources().getString(R.string.native_share));
        v4.f0_2 loader = builder.b;
        s2.c_2 nativeAdCallback = new s2.c_2(8, this);
        // Each registration has its own try block, so a RemoteException in one still lets the
        // request go out.
        try {
            loader.t0(new fi(1, nativeAdCallback));
        } catch (RemoteException e) {
            x4.d0_2.k("Failed to add google native ad listener", e);
        }
        builder.b(new CallbackAdapter(this, 0));
        try {
            loader.N3(new ng(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            x4.d0_2.k("Failed to specify native ad options", e);
        }
        s2.c_2 notificationParams = new s2.c_2(15);
        o4.e_2 request = new o4.e_2(notificationParams);
        // The listener and options are registered before the loader is built and the request is
        // sent.
        builder.a().a(request);
    }
}
