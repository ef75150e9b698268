/*
 * Share-screen handler. It opens the web store page built from MainActivity22.appPlayStoreUrl, or
 * shows a toast asking for internet when isNetworkConnected returns false.
 */
package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalladex.fightphotoeditor.MainActivity22;
import com.dalladex.fightphotoeditor.ShareImage;

public final class RatePlayStoreListener implements View.OnClickListener {
   private final ShareImage image;

   public RatePlayStoreListener(ShareImage image) {
      this.image = image;
   }

   public void onClick(View view) {
      ShareImage self = this.image;
      if (self.isNetworkConnected()) {
         // The built URL is stored in shareUri on the share screen and replaces any earlier value.
         self.shareUri = "https://play.google.com/store/apps/details?id=" + MainActivity22.appPlayStoreUrl;
         Intent goToPlayStoreIntent = new Intent("android.intent.action.VIEW", Uri.parse(self.shareUri));
         try {
            self.startActivity(goToPlayStoreIntent);
         } catch (ActivityNotFoundException e) {
            self.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(self.shareUri)));
         }
      } else {
         Toast.makeText(self.getApplicationContext(), "Please connect to Internet", Toast.LENGTH_SHORT).show();
      }
   }
}
