/*
 * Runs a screen for picking an image and cropping it. onCreate sets up a full-screen layout, a
 * Lottie progress animation, an optional interstitial ad overlay and a banner ad, and attaches
 * listener objects to the camera, gallery, aspect-ratio, rotate and done buttons. Picked images
 * come back through onActivityResult. Request code 20 hands a Glide-sized bitmap to
 * BitmapLoadCallback, and request code 1 decodes, scales and shows the image in the crop view. The
 * crop layout stays invisible until an image larger than 10 by 10 pixels is loaded, picUri
 * survives recreation through the saved-state bundle, and onDestroy releases the bitmap and
 * empties the cache directory.
 */
package com.dalladex.fightphotoeditor;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.DeferredTask;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;

import config.AppFlags;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.editor.listeners.InterstitialAdLoader;
import app.editor.listeners.AspectRatioOffListener;
import app.editor.listeners.AspectRatioOnListener;
import app.editor.listeners.BaseApplication;
import app.editor.listeners.BitmapLoadCallback;
import app.editor.listeners.LottieProgressListener;
import app.editor.listeners.AdCallbackHandler;
import app.editor.listeners.OpenGalleryClickListener;
import app.editor.listeners.PickImageListener;
import app.editor.listeners.ProcessImageClickListener;
import app.editor.listeners.RotateClickListener;
import app.editor.listeners.TakePhotoListener;

/**
 * Activity whose public fields are set in onCreate and passed, through `this`, to the listener and
 * callback objects created there.
 */
public class ChooseOptions extends AppCompatActivity {
    public Button freeSizeButton, squareButton, rotateButton, doneButton;
    public ImageButton cameraButton, galleryButton, myGalleryButton;
    public RelativeLayout cropLayout;
    public View loadingView;
    public String manufacturer;
    public FrameLayout fullscreenAdLayout;
    public AdView bannerAd;
    public ProgressDialog progressDialog;
    /**
     * Shown inside cropLayout; onActivityResult sets its bitmap and sizes it to match that bitmap.
     */
    public CropImageView cropImageView;
    /**
     * The scaled image shown for cropping; this activity recycles it in onDestroy, so no other
     * holder should use it after that.
     */
    public Bitmap currentBitmap;

    {
        // Has no effect; the result is discarded.
        Boolean.parseBoolean(null);
    }

    /**
     * Created on the thread that constructs the activity; onCreate posts the delayed DeferredTask
     * through it.
     */
    public final Handler handler = new Handler();
    public final ChooseOptions self = this;
    /**
     * Set outside this class's shown methods; on SDK levels above 19, the request-code-1 result
     * reads the image from here instead of from the returned intent.
     */
    public Uri picUri = null;

    /**
     * Read once when the activity is constructed; onActivityResult compares it with 19 to choose
     * where the picked image's Uri comes from.
     */
    public final int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before setContentView, which is why the title and
        // full-screen flags come first.
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.choose_options);
        // Installs a VM policy built with no detections enabled, so this StrictMode call reports
        // nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view2);
        // Drives the Lottie view's progress through LottieProgressListener with values from 0 to 1
        // over 10 seconds, played once.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(10000);
        ofFloat.addUpdateListener(new LottieProgressListener(this, lottieAnimationView, 0));
        ofFloat.start();
        BaseApplication.consent=Boolean.FALSE;
        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        try {
            // When an interstitial ad is already loaded, its overlay layout is shown, a
            // DeferredTask is posted to run 700 ms later and AdCallbackHandler is registered for
            // its full-screen events; otherwise, or if any of this throws, the overlay is hidden.
            if (InterstitialAdLoader.primaryAd != null) {
                fullscreenAdLayout.setVisibility(View.VISIBLE);
                handler.postDelayed(new DeferredTask(11, this), 700);
                InterstitialAdLoader.primaryAd.setFullScreenContentCallback(new AdCallbackHandler(0, this));
            } else {
                fullscreenAdLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            fullscreenAdLayout.setVisibility(View.GONE);
        }
        freeSizeButton = findViewById(R.id.free_size);
        squareButton = findViewById(R.id.square);
        rotateButton = findViewById(R.id.rotate);
        doneButton = findViewById(R.id.done);
        cameraButton = findViewById(R.id.camera);
        galleryButton = findViewById(R.id.gallery);
        myGalleryButton = findViewById(R.id.mygallery);
        AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bannerAd = findViewById(R.id.bannerAd);
        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder1);
        bannerAd.loadAd(adRequest);
        manufacturer = Build.MANUFACTURER;
        System.out.println("manufacturer" + manufacturer);
        myGalleryButton.setOnClickListener(new OpenGalleryClickListener(this));
        cameraButton.setOnClickListener(new TakePhotoListener(this));
        galleryButton.setOnClickListener(new PickImageListener(this));
        cropLayout = findViewById(R.id.Crop_Activity);
        // The crop area stays hidden until onActivityResult loads an image that is large enough.
        cropLayout.setVisibility(View.INVISIBLE);
        cropImageView = findViewById(R.id.CropImageView);
        loadingView = findViewById(R.id.loading_view);
        // Free-size is highlighted as the initial aspect-ratio choice, matching the free-form crop
        // state that onActivityResult leaves after loading an image.
        freeSizeButton.setTextColor(getResources().getColor(R.color.selected_color));
        findViewById(R.id.free_size).setOnClickListener(new AspectRatioOffListener(this));
        findViewById(R.id.square).setOnClickListener(new AspectRatioOnListener(this));
        findViewById(R.id.rotate).setOnClickListener(new RotateClickListener(this));
        doneButton.setOnClickListener(new ProcessImageClickListener(this));
    }

    /**
     * Opens a store link for the app tied to the tapped view; each icon and its text label share
     * one link, and any other view id returns without starting anything.
     */
    public void onClickApp(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.armyphotosuit:
            case R.id.armyphotosuit_text:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.armyphotosuit.policesuit.suit&hl=en_IN&gl=US"));
                break;
            case R.id.bird:
            case R.id.bird_text:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.birdphotoeditor&hl=en_IN&gl=US"));
                break;
            case R.id.kidsphotoeditor:
            case R.id.kidsphotoeditor_text:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=example.com.kidsphotoeditor&hl=en_IN&gl=US"));
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the Uri saved below, so the request-code-1 result can still find the image
        // after the activity is recreated while another activity is in front.
        picUri = bundle.getParcelable("picUri");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("picUri", picUri);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (requestCode == 20 && resultCode == RESULT_OK) {
            progressDialog = ProgressDialog.show(this, "Please wait",
                    "Loading");
            // getData is read without a null check in this branch, so a result intent with no Uri
            // throws here.
            Uri selectedImageUri = imageReturnedIntent.getData();
            System.out.println("%%%%%%%%%%%%sdddfsdfsfds 1: "
                    + selectedImageUri.toString());
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            final int screenWidth = displayMetrics.widthPixels;
            final int screenHeight = displayMetrics.heightPixels;
            // Reserves 50 dp for an action bar; at density 3.0 that is 150 px, so a 1080 x 1920
            // screen limits the image to 1080 x 1770.
            final float actionBarHeight = 50 * displayMetrics.density;
            RequestManager requestManager = Glide.getRetriever(this).get(this);

            Context context = requestManager.context;
            Glide glide = requestManager.glide;
            // Builds a bitmap request for the picked Uri that Glide resizes to fit the screen
            // minus the reserved height, then delivers the result to BitmapLoadCallback instead of
            // decoding it here.
            RequestBuilder<Bitmap> requestBuilder = new RequestBuilder<>(glide, requestManager, Bitmap.class, context).apply(RequestManager.DECODE_TYPE_BITMAP).load(selectedImageUri).apply(new RequestOptions().override(screenWidth, (int) (screenHeight - actionBarHeight)));
            requestBuilder.into(new BitmapLoadCallback(this, selectedImageUri), requestBuilder);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            InputStream stream = null;
            // On SDK 19 and below the image Uri comes from the returned intent; on newer versions
            // it comes from picUri.
            if (this.sdkVersion <= 19) {
                Uri selectedImageUri = imageReturnedIntent.getData();
                if (selectedImageUri == null) {
                    return;
                }
                try {
                    try {
                        // If the stream cannot be opened it stays null, decoding yields no bitmap,
                        // scaleBitmap then throws, the inner catch shows the toast, and the null
                        // check below keeps the crop view hidden.
                        stream = this.getContentResolver().openInputStream(
                                selectedImageUri);
                    } catch (FileNotFoundException e) {
                        AppFlags.enabled = false;
                        e.printStackTrace();
                    }
                    currentBitmap = BitmapFactory.decodeStream(stream);
                    if (stream != null) stream.close();
                    DisplayMetrics displayMetrics = getResources()
                            .getDisplayMetrics();
                    int screenWidth = displayMetrics.widthPixels;
                    int screenHeight = displayMetrics.heightPixels;
                    int actionBarHeight = (int) (50 * getResources()
                            .getDisplayMetrics().density);
                    try {
                        // Fits the decoded image inside the screen minus the 50 dp reserved above
                        // while keeping its aspect ratio.
                        currentBitmap = scaleBitmap(currentBitmap, screenWidth,
                                screenHeight - actionBarHeight);
                    } catch (Exception e) {
                        AppFlags.enabled = false;
                        Toast.makeText(ChooseOptions.this,
                                "Incompatible image", Toast.LENGTH_SHORT).show();
                    }
                    if (currentBitmap != null) {
                        // Bitmaps 10 pixels or smaller in either dimension are skipped and the
                        // crop layout stays hidden.
                        if (currentBitmap.getWidth() > 10
                                && currentBitmap.getHeight() > 10) {
                            cropLayout.setVisibility(View.VISIBLE);
                            // Sizes the crop view to the bitmap exactly, so the crop overlay
                            // covers the image and no empty border.
                            cropImageView.getLayoutParams().width = currentBitmap.getWidth();
                            cropImageView.getLayoutParams().height = currentBitmap
                                    .getHeight();
                            System.out.println("###################"
                                    + currentBitmap.getWidth() + " ### "
                                    + currentBitmap.getHeight());
                            cropImageView.setImageBitmap(currentBitmap);
                            // Sets a 5:5 ratio and switches fixed mode on and then off, so the
                            // crop ends in free-form mode with free-size highlighted, the same
                            // state onCreate starts with.
                            cropImageView.cropOverlayView.setAspectRatioX(5);
                            cropImageView.cropOverlayView.setAspectRatioY(5);
                            cropImageView.setFixedAspectRatio(true);
                            cropImageView.setFixedAspectRatio(false);
                            squareButton.setTextColor(getResources().getColor(
                                    R.color.white));
                            freeSizeButton.setTextColor(getResources().getColor(
                                    R.color.selected_color));
                        }
                    }
                } catch (Exception e) {
                    AppFlags.enabled = false;
                    Toast.makeText(ChooseOptions.this,
                            "Incompatible image", Toast.LENGTH_SHORT).show();
                }

            } else {
                // This path reads picUri and does not use the returned intent; a null picUri
                // returns at once without a toast.
                Uri selectedImageUri = picUri;
                System.out.println("@@@@@@@@@@@@@@@@@ "
                        + selectedImageUri);

                if (selectedImageUri == null) {
                    return;
                }
                try {
                    try {
                        stream = this.getContentResolver().openInputStream(
                                selectedImageUri);
                    } catch (FileNotFoundException e) {
                        AppFlags.enabled = false;
                        e.printStackTrace();
                    }
                    currentBitmap = BitmapFactory.decodeStream(stream);
                    if (stream != null) stream.close();
                    DisplayMetrics displayMetrics = getResources()
                            .getDisplayMetrics();
                    int screenWidth = displayMetrics.widthPixels;
                    int screenHeight = displayMetrics.heightPixels;
                    int actionBarHeight = (int) (50 * getResources()
                            .getDisplayMetrics().density);
                    try {
                        currentBitmap = scaleBitmap(currentBitmap, screenWidth,
                                screenHeight - actionBarHeight);
                    } catch (Exception e) {
                        AppFlags.enabled = false;
                        Toast.makeText(ChooseOptions.this,
                                "Incompatible image", Toast.LENGTH_SHORT).show();
                    }
                    if (currentBitmap != null) {
                        if (currentBitmap.getWidth() > 10
                                && currentBitmap.getHeight() > 10) {
                            cropLayout.setVisibility(View.VISIBLE);
                            cropImageView.getLayoutParams().width = currentBitmap.getWidth();
                            cropImageView.getLayoutParams().height = currentBitmap
                                    .getHeight();
                            System.out.println("###################"
                                    + currentBitmap.getWidth() + " ### "
                                    + currentBitmap.getHeight());
                            cropImageView.setImageBitmap(currentBitmap);
                            cropImageView.cropOverlayView.setAspectRatioX(5);
                            cropImageView.cropOverlayView.setAspectRatioY(5);
                            cropImageView.setFixedAspectRatio(true);
                            cropImageView.setFixedAspectRatio(false);
                            squareButton.setTextColor(getResources().getColor(
                                    R.color.white));
                            freeSizeButton.setTextColor(getResources().getColor(
                                    R.color.selected_color));
                        }
                    }
                } catch (Exception e) {
                    AppFlags.enabled = false;
                    Toast.makeText(ChooseOptions.this,
                            "Incompatible image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Scales the bitmap to fit inside wantedWidth x wantedHeight while keeping its aspect ratio,
     * using the smaller of the two scale factors. For 2000 x 1000 into 1080 x 1770, 1080/2000 =
     * 0.54 is below 1770/1000 = 1.77, so the width sets the scale and the result is 1080 x 540.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {

        int width = bitmap.getWidth();

        int height = bitmap.getHeight();

        float originalWidth = width;
        float originalHeight = height;
        Boolean scaleWidth = true;

        // When the size already matches, both dimensions are left unchanged but a scaled copy is
        // still requested below.
        if (height == wantedHeight && width == wantedWidth) {
        } else {
            // Dividing an int by a float gives a float, so these ratios keep their fractional
            // part.
            scaleWidth = wantedWidth / originalWidth < wantedHeight
                    / originalHeight;
            if (scaleWidth) {
                originalHeight = wantedWidth / originalWidth
                        * originalHeight;
                originalWidth = wantedWidth / originalWidth
                        * originalWidth;

            } else {
                originalWidth = wantedHeight / originalHeight
                        * originalWidth;
                originalHeight = wantedHeight / originalHeight
                        * originalHeight;
            }
        }

        // Casting to int truncates, so a computed 539.9 becomes 539; the true flag turns on
        // filtering for smoother scaling.
        Bitmap output = Bitmap.createScaledBitmap(bitmap, (int) originalWidth,
                (int) originalHeight, true);

        return output;
    }

    /**
     * Creates an empty uniquely named .jpg in the app's external Pictures directory, named from
     * the current time; createTempFile adds its own random part between the prefix and the suffix.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );

        // Get the path of the image file
        String mCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }

    /**
     * Opens the developer page only when isAppInBackground reports false and at least one network
     * reports CONNECTED; otherwise it shows a toast, or does nothing if the app is judged to be in
     * the background.
     */
    public void onMoreApps(View view) {
        if (!isAppInBackground(this)) {
            boolean connected = false;
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                // Scans every network and stops at the first connected one; a missing service or a
                // null array leaves connected false.
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            connected = Boolean.TRUE;
                            break;
                        }
                    }
                }
            }
            if (connected) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps"));
                startActivity(intent);
            } else {
                Toast.makeText(this, "Please Connect To Internet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true only when the top activity of the most recent task belongs to another package;
     * an empty list or any exception, including a missing service, gives false, so doubtful cases
     * count as foreground.
     */
    public final boolean isAppInBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            if (!taskInfo.isEmpty()) {
                ComponentName topActivity = taskInfo.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        // AppFlags.enabled is cleared on every back press. If the crop layout is showing, back
        // only hides it and the activity stays open.
        AppFlags.enabled = false;
        if (cropLayout.getVisibility() == View.VISIBLE) {
            cropLayout.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Recycles the bitmap so its pixel memory is freed at once, then nulls the field so
        // nothing here touches the recycled object.
        if (this.currentBitmap != null) {
            this.currentBitmap.recycle();
            this.currentBitmap = null;
        }
        File dir;
        try {
            dir = getCacheDir();
            // Deletes the whole cache directory, the directory itself included; any failure is
            // swallowed so destruction always reaches super.onDestroy.
            deleteRecursively(dir);
        } catch (Exception e) {
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Deletes depth-first because a directory can only be deleted once it is empty. The first
     * child that fails makes the whole call return false and leaves the remaining entries in
     * place; a null or nonexistent path also returns false.
     */
    public static boolean deleteRecursively(File directory) {
        if (directory != null && directory.isDirectory()) {
            for (String child : directory.list()) {
                boolean deleteSuccess = deleteRecursively(new File(directory, child));
                if (!deleteSuccess) {
                    return false;
                }
            }
            return directory.delete();
        } else if (directory != null && directory.isFile()) {
            return directory.delete();
        } else {
            return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Makes the my-gallery button clickable again on each resume, so an earlier
        // setClickable(false) does not carry over.
        myGalleryButton.setClickable(true);
        BaseApplication.consent=Boolean.FALSE;
    }

    @Override
    public final void onPause() {
        // BaseApplication.consent is reset to false here as well as in onCreate and onResume, so
        // it is false whenever this screen starts, resumes or pauses.
        BaseApplication.consent=Boolean.FALSE;
        super.onPause();
    }

    @Override
    public final void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        // Runs on every focus change, either gaining or losing it, so the button is clickable even
        // without a full resume, such as after a dialog closes.
        myGalleryButton.setClickable(true);
    }

    /**
     * Opens the privacy policy page in whatever app handles a plain web link.
     */
    public void privacyPolicy(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/privacypolicynew.php"));
        startActivity(i);
    }
}
