/*
 * Sets a given bitmap as the device wallpaper when its button is clicked, using the system
 * WallpaperManager, and reports the result in a short toast. The bitmap is fixed at construction,
 * so every click sets the same object.
 */
package app.editor.listeners;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.dalladex.fightphotoeditor.ShareImage;

import java.io.IOException;

public final class SetWallpaperClickListener implements View.OnClickListener {
    private final ShareImage activity;
    /**
     * Kept as a reference, so any change made to this bitmap before a click is what gets set.
     */
    private final android.graphics.Bitmap bitmap;

    public SetWallpaperClickListener(ShareImage activity, android.graphics.Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
        // The manager and both toasts use the application context taken from this activity.
        Context context = activity;
        // If setBitmap fails, the stack trace is printed and the user is told.
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        try {
            myWallpaperManager.setBitmap(bitmap);
            Toast.makeText(context.getApplicationContext(), "Image set into WallPaper", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context.getApplicationContext(), "WallPaper can not be set", Toast.LENGTH_SHORT).show();
        }
    }
}
