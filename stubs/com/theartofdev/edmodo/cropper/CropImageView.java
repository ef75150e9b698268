// Stand-in for Android-Image-Cropper's CropImageView: shows the image (fitted to the view) under
// a crop window (s, the CropOverlayView); e(degrees) rotates the image and getCroppedImage()
// returns the pixels inside the window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {
    public final CropOverlayView cropOverlayView;
    private final ImageView imageView;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cropOverlayView = new CropOverlayView(context);
        addView(cropOverlayView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        cropOverlayView.setImageSize(bitmap.getWidth(), bitmap.getHeight());
    }

    public void setFixedAspectRatio(boolean fixed) {
        cropOverlayView.setFixedAspectRatio(fixed);
    }

    // Rotates the image clockwise; the crop window starts again on the rotated image.
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, degrees % 90 != 0));
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect window = cropOverlayView.getCropRect();
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }
}
