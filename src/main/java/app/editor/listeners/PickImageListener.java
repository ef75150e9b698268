/*
 * Raises the shared external-intent flag and opens the system chooser for picking an image. The
 * result returns to ChooseOptions with request code 20.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.dalladex.fightphotoeditor.ChooseOptions;

import config.AppFlags;

public final class PickImageListener implements View.OnClickListener {
   private final ChooseOptions options;

   public PickImageListener(ChooseOptions options) {
      this.options = options;
   }

   public void onClick(View v) {
      androidx.activity.ComponentActivity activity = this.options;
      AppFlags.externalIntentPending = true;
      Intent pickIntent = new Intent("android.intent.action.GET_CONTENT");
      pickIntent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
      activity.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), 20);
      AppFlags.externalIntentPending = true;
   }
}
