/*
 * Ads SDK initialisation callback that ignores both its constructor argument and the completion
 * event.
 */
package app.editor.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {
    public NoOpCallback(int kind) {}

    @Override
    public void onInitializationComplete() {
        // do nothing
    }
}
