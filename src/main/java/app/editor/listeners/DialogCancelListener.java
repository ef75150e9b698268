/*
 * Button click handler that cancels the dialog given at construction, which also runs that
 * dialog's cancel listener if one is set.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

   private final Dialog dialog;

   public DialogCancelListener(Dialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      dialog.cancel();
   }
}
