package app.editor.listeners;

import android.view.KeyEvent;

public final class CallbackAdapter extends o4.b_2 {
    public final KeyEvent.Callback callback;

    /**
     * The int argument is not kept.
     */
    public CallbackAdapter(KeyEvent.Callback callback, int i) {
        super();
        this.callback = callback;
    }

    @Override
    public final void b(o4.j_2 loadAdError) {
    }

}
