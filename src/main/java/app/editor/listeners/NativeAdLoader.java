/*
 * Builds and starts a native ad load in its constructor, using the native_share ad unit string.
 * Loaded ads go to a NativeAdLoadedListener, and failures reach a CallbackAdapter whose failure
 * handler is empty.
 */
package app.editor.listeners;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.dalladex.fightphotoeditor.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.OnNativeAdLoadedListenerAdapter;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import adsutil.AdLog;

public final class NativeAdLoader extends View {
    public NativeAdLoader(Context context) {
        super(context);
        AdLoader.Builder builder = new AdLoader.Builder(context, getResources().getString(R.string.native_share));
        AdLoaderBuilderDelegate loader = builder.delegate;
        NativeAdLoadedListener nativeAdCallback = new NativeAdLoadedListener(8, this);
        // A RemoteException while registering the listener or the options is only logged. The
        // builder is still built and the request is still sent.
        try {
            loader.forNativeAd(new OnNativeAdLoadedListenerAdapter(1, nativeAdCallback));
        } catch (RemoteException e) {
            AdLog.error("Failed to add google native ad listener", e);
        }
        builder.withAdListener(new CallbackAdapter(this, 0));
        try {
            loader.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        // The request comes from a fresh builder with nothing set on it.
        builder.build().loadAd(request);
    }
}
