/*
 * Sends the user to the store listing of a promoted app when that app is not installed. It first
 * checks for any connected network and only shows a toast when there is none. When the promoted
 * app is already installed, the click does nothing.
 */
package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class RateAppClickListener implements View.OnClickListener {
    private final EditingImage22 activity;

    public RateAppClickListener(EditingImage22 activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        System.out.println("##########!!!!!!!!@!@@12 is entering");
        EditingImage22 editor = activity;
        // An installed promoted app means no store page is needed, so the click is ignored.
        if (editor.isPromotedAppInstalled(editor)) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays false when the service or its network list is null, which leads to the offline
        // toast.
        boolean isConnected = false;
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                // One CONNECTED entry of any network type is enough.
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }

        if (isConnected) {
            try {
                // The market scheme needs a store app to handle it; when none is present, the
                // catch opens the same listing as a web page.
                editor.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.promoapp")));
            } catch (ActivityNotFoundException e) {

                editor.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.promoapp")));

            }
        } else {
            Toast.makeText(editor, "Please try to connect internet", Toast.LENGTH_SHORT).show();
        }
    }
}
