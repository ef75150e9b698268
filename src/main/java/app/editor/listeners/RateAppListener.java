/*
 * Rate button on the share screen. It saves firstTimeKey to the FirstTime preferences, opens the
 * app's store page, then cancels the dialog it was given.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.dalladex.fightphotoeditor.ShareImage;

public final class RateAppListener implements View.OnClickListener {
   private final ShareImage image;
   private final Dialog dialog;

   public RateAppListener(ShareImage image, Dialog dialog) {
      this.image = image;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      ShareImage self = this.image;
      String isFirstTime = self.firstTimeKey;

      SharedPreferences prefs = self.getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      // Stores firstTimeKey, which stops the dialog. commit() after apply() blocks until the write is done.
      editor.putString("isFirstTime", isFirstTime);
      editor.apply();
      editor.commit();

      // The market: scheme needs a store app to handle it. Without one, startActivity throws
      // ActivityNotFoundException and the catch opens the same page over https.
      Intent intent = new Intent(Intent.ACTION_VIEW,
              Uri.parse("market://details?id=com.dalladex.fightphotoeditor"));
      try {
         self.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         self.startActivity(new Intent("android.intent.action.VIEW",
                 Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.fightphotoeditor")));
      }

      // The dialog is cancelled only after one of the launches returns normally.
      this.dialog.cancel();
   }
}
