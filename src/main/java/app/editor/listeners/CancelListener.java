/*
 * Dialog cancel handler: with switch index 0 it does nothing. Any other index casts the target to
 * ActionCallback and calls onCancelled.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import dialogs.ActionCallback;

public final class CancelListener implements android.content.DialogInterface.OnCancelListener {
   private final int switchIndex;
   private final Object target;

   public CancelListener(int switchIndex, Object target) {
      this.switchIndex = switchIndex;
      this.target = target;
   }

   public void onCancel(DialogInterface dialog) {
      switch (this.switchIndex) {
         case 0:
            break;
         default:
            // The cast throws ClassCastException if the target given for a nonzero index is not an
            // ActionCallback.
            ActionCallback cb = (ActionCallback) this.target;
            cb.onCancelled();
            break;
      }
   }
}
