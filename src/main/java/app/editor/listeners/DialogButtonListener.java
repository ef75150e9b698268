/*
 * Shared dialog button handler, with the behavior chosen by kind. Kinds 0 to 2 do nothing, and 3
 * and 4 dismiss the dialog. Kind 5 stores the clicked value in an AtomicInteger, kind 6 runs an
 * ActionCallback, and any other kind opens a fixed help page with the context held in a
 * ContextHolder. target must have the type that its kind casts to.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.net.Uri;

import adscore.AppContainer;
import adsutil.ActionCallback;
import adsutil.ContextHolder;
import adsutil.UrlOpener;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogButtonListener
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                dialogInterface.dismiss();
                break;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                ((AtomicInteger) target).set(which);
                return;
            case 6:
                ((ActionCallback) target).perform();
                return;
            default: {
                UrlOpener urlOpener = AppContainer.instance.urlOpener;

                UrlOpener.openUrl(((ContextHolder) target).context,
                        Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            }
        }
    }
}
