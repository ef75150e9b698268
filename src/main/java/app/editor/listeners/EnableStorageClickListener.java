package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dalladex.fightphotoeditor.MainActivity22;

/**
 * The storage snackbar's ENABLE action: opens this app's details page in the system settings,
 * where the permission can be granted.
 */
public final class EnableStorageClickListener implements View.OnClickListener {
    public final MainActivity22 activity;

    public EnableStorageClickListener(MainActivity22 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
