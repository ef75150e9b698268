// Stand-in for AppCompat's AlertDialog: only its Builder, whose params P are shown by the
// android.app.AlertDialog that create() makes.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            P.title = title;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            P.negativeButtonText = text;
            P.negativeButtonListener = listener;
            return this;
        }

        /**
         * Unlike AppCompat, whose create() returns its own AlertDialog, this builds a framework
         * android.app.AlertDialog from P.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(context)
                    .setTitle(P.title)
                    .setMessage(P.message)
                    .setPositiveButton(P.positiveButtonText, P.positiveButtonListener)
                    .setNegativeButton(P.negativeButtonText, P.negativeButtonListener)
                    .setView(P.view)
                    .create();
        }
    }
}
