// Stand-in for AppCompat's AlertController.AlertParams: what an alert dialog builder (hl0) shows.
package compat;

import android.content.DialogInterface;
import android.view.View;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public View view;
}
