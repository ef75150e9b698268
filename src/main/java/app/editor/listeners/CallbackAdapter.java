/*
 * Ad listener for native ad loads that keeps the given callback. Its load-failure handler does
 * nothing, and the int argument is not stored.
 */
package app.editor.listeners;

import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class CallbackAdapter extends AdListener {
    public final KeyEvent.Callback callback;

    public CallbackAdapter(KeyEvent.Callback callback, int i) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

}
