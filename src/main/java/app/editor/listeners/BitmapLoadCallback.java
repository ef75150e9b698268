/*
 * Glide target for the image picked in ChooseOptions. When the bitmap arrives, a mutable copy is
 * stored in currentBitmap, the crop view is sized to it, and the view is left in free cropping
 * with the free-size button highlighted. When the load is cleared, the cache directory is emptied
 * instead. Both paths end by dismissing the activity's progressDialog, so that dialog must exist
 * before the load starts.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.dalladex.fightphotoeditor.ChooseOptions;
import com.dalladex.fightphotoeditor.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import com.bumptech.glide.request.target.CustomTarget;

public final class BitmapLoadCallback extends CustomTarget {
    public final ChooseOptions options;
    public final Uri uri;

    public BitmapLoadCallback(ChooseOptions options, Uri uri) {
        super();
        this.options = options;

        this.uri = uri;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Finalization and garbage collection are requested before and after the cache deletion.
        // The runtime treats both calls only as hints.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        try {
            // Any failure is swallowed, so the progress dialog below is still dismissed.
            ChooseOptions.deleteRecursively(this.options.getCacheDir());
        } catch (Exception e) {
            // clearing the cache is best effort
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        this.options.progressDialog.dismiss();
    }

    @Override
    public final void onResourceReady(Object object) {
        Bitmap bitmap = (Bitmap) object;
        System.out.println("###@@##@@@#######@@@#  ffr233" + this.uri.getPath());
        this.options.cropLayout.setVisibility(View.VISIBLE);
        // copy with isMutable set to true gives an editable bitmap that is separate from the one
        // Glide delivered.
        this.options.currentBitmap = bitmap.copy(bitmap.getConfig(), true);
        // The crop view's layout size is set to the bitmap's pixel size; for example, a 1080 x 720
        // bitmap gives a 1080 x 720 view.
        this.options.cropImageView.getLayoutParams().width = this.options.currentBitmap.getWidth();
        this.options.cropImageView.getLayoutParams().height = this.options.currentBitmap.getHeight();
        System.out.println(new StringBuilder().append("###################").append(this.options.currentBitmap.getWidth()).append(" ### ").append(this.options.currentBitmap.getHeight()).toString());
        this.options.cropImageView.setImageBitmap(this.options.currentBitmap);
        CropImageView cropImageView = this.options.cropImageView;
        CropOverlayView overlay = cropImageView.cropOverlayView;
        // 5:5 is a square ratio. Fixed ratio is switched on and then off again, so the view ends
        // in free mode, which matches the button colors set below.
        overlay.setAspectRatioX(5);
        overlay.setAspectRatioY(5);
        cropImageView.setFixedAspectRatio(true);
        this.options.cropImageView.setFixedAspectRatio(false);
        this.options.squareButton.setTextColor(this.options.getResources().getColor(R.color.white));
        this.options.freeSizeButton.setTextColor(this.options.getResources().getColor(R.color.selected_color));
        this.options.progressDialog.dismiss();
    }
}
