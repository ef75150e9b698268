/*
 * Drives ChooseOptions under Robolectric the way a user would. Gallery and camera results are
 * faked through the activity's shadow, and a camera app is registered with the package manager's
 * shadow. Crops are checked by decoding the temp_img.png that Done writes. Every test first calls
 * start(), which builds a fresh activity into the controller and activity fields that all helpers
 * share. Expected sizes come from box() rather than fixed pixels, so they follow whatever display
 * Robolectric sets up, and timed steps are run by advancing the main looper by hand.
 */
package com.dalladex.fightphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Picking a photo by gallery or camera, cropping it, and the screen's navigation. */
@RunWith(RobolectricTestRunner.class)
public class ChooseOptionsTest {
    /**
     * Text colour of a selected crop-mode or action button; unselected ones are checked against
     * Color.WHITE.
     */
    private static final int SELECTED = 0xFFFF6F00;

    /**
     * Kept so a test can recreate, pause, resume or destroy the same activity; activity must be
     * re-read from it after recreate().
     */
    private ActivityController<ChooseOptions> controller;
    private ChooseOptions activity;

    private void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be clicked at once; the empty Intent carries no extras.
        controller = Robolectric.buildActivity(ChooseOptions.class, new Intent()).setup();
        activity = controller.get();
    }

    /** A w x h PNG, left half red and right half blue. */
    private static void writeImage(File file, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Blue fills the whole canvas first and red then covers x from 0 to w/2, so later checks
        // can tell left from right after scaling, cropping or rotating.
        canvas.drawColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(0, 0, w / 2f, h, red);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the decoded pixels are exactly the
            // red and blue drawn here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks a w x h image through the gallery button, as the picker app returns it. */
    private void pickFromGallery(int w, int h) throws Exception {
        // Placed in the app's data directory, the parent of its cache directory, which the
        // activity can open from a file URI.
        File picked = new File(activity.getCacheDir().getParentFile(), "picked.png");
        writeImage(picked, w, h);
        activity.galleryButton.performClick();
        // The gallery button starts a chooser for result; the actual pick request travels inside
        // it as EXTRA_INTENT.
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 20 marks gallery results, unlike the camera's 1.
        assertEquals(20, request.requestCode);
        Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Delivers RESULT_OK to the activity with the file URI as data, the way a picker app
        // answers; callers check the crop panel right after this returns.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /** Taps the camera button with a camera app installed and returns the file behind the output URI. */
    private File openCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.cameraButton.performClick();
        // peek rather than get leaves the request queued, so takePhoto can still take it with
        // getNextStartedActivityForResult.
        Uri output = shadowOf(activity).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI's last segment is the file name inside the external Pictures directory, the
        // folder the FileProvider serves as my_images.
        return new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
    }

    /** The camera writes a w x h image, or text when w is 0, into the file of its output URI. */
    private IntentForResult takePhoto(int w, int h) throws Exception {
        File photo = openCamera();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // w == 0 writes plain text that no image decoder accepts, to reach the "Incompatible
        // image" branch.
        if (w == 0) {
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write("not an image".getBytes());
            }
        } else {
            writeImage(photo, w, h);
        }
        // A camera that wrote to EXTRA_OUTPUT returns no data, so the activity has to read the
        // photo from the URI it handed out.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        return request;
    }

    /** Taps Done, lets its 500 ms pass and returns the written temp_img.png. */
    private Bitmap done() throws Exception {
        activity.doneButton.performClick();
        // Done's work only runs once 500 ms of main-looper time have passed; reading the file
        // before that would find no new image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The same private directory that Done passes to the editor as image_Uri.
        try (FileInputStream in = new FileInputStream(new File(activity.getDir("Man Formal Photo Suit", Context.MODE_PRIVATE), "temp_img.png"))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static int color(TextView view) {
        return view.getCurrentTextColor();
    }

    /** The box an image is fitted to: the screen width by its height less 50 dp. */
    private int[] box() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // 50 dp is converted with the display density and truncated; for example, density 2 takes
        // 100 px off the height.
        return new int[] {metrics.widthPixels, metrics.heightPixels - (int) (50 * metrics.density)};
    }

    @Test
    public void gallery_picksAnImageAndShowsItAtScreenSizeInTheCropPanel() throws Exception {
        start();
        // Before any image is chosen, the crop panel is hidden.
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        pickFromGallery(100, 50);
        assertEquals(View.VISIBLE, activity.cropLayout.getVisibility());
        int width = box()[0];
        assertEquals(width, activity.currentBitmap.getWidth());
        // A 2:1 image is limited by the width and enlarged; with a box 1080 px wide, 100 x 50
        // becomes 1080 x 540.
        assertEquals(width / 2, activity.currentBitmap.getHeight());
        // The crop view is sized to the scaled bitmap, not to the original file.
        assertEquals(width, activity.cropImageView.getLayoutParams().width);
        // The progress dialog is closed once the image is shown.
        assertFalse(activity.progressDialog.isShowing());
        // A tall image is limited by the height less 50 dp.
        pickFromGallery(50, 100);
        // A 1:2 image is limited by the box height here; the 1 px delta absorbs rounding of the
        // scaled side.
        assertEquals(box()[1], activity.currentBitmap.getHeight(), 1);
    }

    @Test
    public void camera_writesToAFileProviderUriAndShowsTheScaledPhoto() throws Exception {
        start();
        IntentForResult request = takePhoto(50, 100);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // Request code 1 marks camera results, unlike the gallery's 20.
        assertEquals(1, request.requestCode);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.dalladex.fightphotoeditor.fileprovider", output.getAuthority());
        // Exactly one photo file already exists in Pictures, created before the camera ran; its
        // name is JPEG_ followed by eight digits, six digits and a suffix.
        File[] photos = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().matches("JPEG_\\d{8}_\\d{6}_.*\\.jpg"));
        // The content URI's path is the my_images root plus the same file name, so it points at
        // that file.
        assertEquals("/my_images/" + photos[0].getName(), output.getPath());
        assertEquals(View.VISIBLE, activity.cropLayout.getVisibility());
        int height = box()[1];
        assertEquals(height, activity.currentBitmap.getHeight(), 1);
        // The tall photo fills the box height, and its width is half of that, each within 1 px.
        assertEquals(height / 2, activity.currentBitmap.getWidth(), 1);
        assertEquals(Color.RED, activity.currentBitmap.getPixel(2, height / 2));
        // Red near the left edge and blue just inside the right edge show the photo was neither
        // rotated nor mirrored.
        assertEquals(Color.BLUE, activity.currentBitmap.getPixel(height / 2 - 3, height / 2));
    }

    /** The camera's URI outlives the screen being recreated while the camera is in front. */
    @Test
    public void camera_resultAfterTheScreenIsRecreated_isReadFromTheSavedUri() throws Exception {
        start();
        // The camera writes a 40 x 40 image before any result arrives; the activity is then
        // recreated, as if destroyed while the camera was in front.
        writeImage(openCamera(), 40, 40);
        activity = controller.recreate().get();
        // The new instance starts with no image.
        assertNull(activity.currentBitmap);
        // Called directly with request code 1 and no data, so only the URI restored from saved
        // state can lead to the photo.
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, activity.cropLayout.getVisibility());
        // A square image is limited by the smaller side of the box.
        assertEquals(Math.min(box()[0], box()[1]), activity.currentBitmap.getWidth());
    }

    @Test
    public void camera_withoutACameraApp_startsNothing() {
        start();
        activity.cameraButton.performClick();
        // Nothing was registered for ACTION_IMAGE_CAPTURE, so the tap starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /** Scaled to the screen, a side of 10 px or less hides the panel; an undecodable file gives a toast. */
    @Test
    public void camera_thinOrUndecodableImage_leavesTheCropPanelHidden() throws Exception {
        start();
        // Width 2W against box width W gives factor 0.5, the smaller one, so the height of 16
        // becomes 8.
        takePhoto(box()[0] * 2, 16);
        assertEquals(8, activity.currentBitmap.getHeight());
        // A side of 8 is under the 10 px limit, so the panel stays hidden, and the following check
        // shows no toast appears.
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        assertNull(ShadowToast.getLatestToast());
        takePhoto(0, 0);
        // The earlier thin bitmap is replaced by null rather than kept.
        assertNull(activity.currentBitmap);
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        assertEquals("Incompatible image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void crop_squareThenDone_writesTheWindowAndOpensTheEditor() throws Exception {
        start();
        pickFromGallery(100, 50);
        File dir = activity.getDir("Man Formal Photo Suit", Context.MODE_PRIVATE);
        // A leftover file in the output directory, which Done is expected to remove.
        File old = new File(dir, "old.png");
        assertTrue(old.createNewFile());
        // Free size is the selected crop mode when an image first appears.
        assertEquals(SELECTED, color(activity.freeSizeButton));
        activity.squareButton.performClick();
        assertEquals(SELECTED, color(activity.squareButton));
        // Choosing square turns free size back to white.
        assertEquals(Color.WHITE, color(activity.freeSizeButton));
        Bitmap saved = done();
        assertFalse(old.exists());
        // The square's side is the image height, width/2 of the box width, the largest square that
        // fits the 2:1 image.
        int side = box()[0] / 2;
        assertEquals(side, saved.getWidth());
        assertEquals(side, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(2, side / 2));
        // Red at the square's left and blue at its right show the window straddles the middle of
        // the image instead of sitting at either edge.
        assertEquals(Color.BLUE, saved.getPixel(side - 3, side / 2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditingImage22.class.getName(), next.getComponent().getClassName());
        // image_Uri carries the directory path, not a file URI; the editor looks for temp_img.png
        // inside it.
        assertEquals(dir.getAbsolutePath(), next.getStringExtra("image_Uri"));
        assertEquals(Color.WHITE, color(activity.doneButton));
        // After Done, the done button turns white again and free size is selected again.
        assertEquals(SELECTED, color(activity.freeSizeButton));
        assertFalse(activity.progressDialog.isShowing());
    }

    /** A free window is the whole image; a rotation turns the image and fits the square window anew. */
    @Test
    public void crop_freeWindowAndSquareAfterRotation() throws Exception {
        start();
        pickFromGallery(100, 50);
        activity.squareButton.performClick();
        // Switching back to free size makes the window the whole image.
        activity.freeSizeButton.performClick();
        assertEquals(Color.WHITE, color(activity.squareButton));
        assertEquals(SELECTED, color(activity.freeSizeButton));
        Bitmap saved = done();
        int width = box()[0];
        assertEquals(width, saved.getWidth());
        // Same 2:1 size as the scaled image, so nothing was cut off.
        assertEquals(width / 2, saved.getHeight());

        activity.squareButton.performClick();
        activity.rotateButton.performClick();
        // Rotate is highlighted for a moment and turns white again once 300 ms of looper time have
        // passed.
        assertEquals(SELECTED, color(activity.rotateButton));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Color.WHITE, color(activity.rotateButton));
        saved = done();
        // After the turn, the image is width/2 wide, so the square window's side stays width/2.
        int side = width / 2;
        assertEquals(side, saved.getWidth());
        assertEquals(side, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(side / 2, 2));
        // The left red half now lies on top and the blue half below, so the turn is a quarter turn
        // clockwise.
        assertEquals(Color.BLUE, saved.getPixel(side / 2, side - 3));
    }

    @Test
    public void navigation_myGalleryAndBack() throws Exception {
        start();
        activity.myGalleryButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyGalleryImages.class.getName(), next.getComponent().getClassName());
        // Equality with the flag itself means REORDER_TO_FRONT is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, next.getFlags());
        // The button stays unclickable after the tap until the activity is paused and resumed
        // again.
        assertFalse(activity.myGalleryButton.isClickable());
        controller.pause().resume();
        assertTrue(activity.myGalleryButton.isClickable());

        pickFromGallery(40, 40);
        activity.onBackPressed();
        // With the crop panel open, back only hides the panel and the screen stays.
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second back, with no panel open, finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreApps_opensTheStorePageOnlyWhenConnected() {
        start();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED));
        // Both mobile and Wi-Fi are marked disconnected.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED));
        View moreApps = link("More Apps");
        moreApps.performClick();
        // Without a connection no activity starts; only the toast appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please Connect To Internet", ShadowToast.getTextOfLatestToast());

        // A single connected network, here Wi-Fi, is enough to open the store page.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED));
        moreApps.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps", next.getDataString());
    }

    @Test
    public void promotions_iconAndLabelOpenTheAppsStorePage_andPrivacyPolicyABrowser() {
        start();
        int[][] views = {{R.id.armyphotosuit, R.id.armyphotosuit_text}, {R.id.bird, R.id.bird_text},
                {R.id.kidsphotoeditor, R.id.kidsphotoeditor_text}};
        // Each pair of views, icon and label, must open the listing whose id query parameter is
        // the matching entry here.
        String[] ids = {"com.example.armyphotosuit.policesuit.suit", "com.example.birdphotoeditor", "example.com.kidsphotoeditor"};
        for (int i = 0; i < views.length; i++) {
            for (int id : views[i]) {
                activity.findViewById(id).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals(ids[i], next.getData().getQueryParameter("id"));
            }
        }
        link("Privacy Policy").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Only the page name at the end of the privacy URL is checked.
        assertTrue(next.getDataString().endsWith("/privacypolicynew.php"));
    }

    private static NetworkInfo network(int type, NetworkInfo.State state) {
        // valueOf(state.name()) works because CONNECTED and DISCONNECTED exist in both
        // DetailedState and State; subtype is 0 and the network is marked available.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state);
    }

    private View link(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text case-insensitively by containment; get(0) takes the
        // first match and throws if none is found.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Fits inside the box keeping the ratio, by the smaller factor, enlarging too. */
    @Test
    public void scaleBitmap_fitsByTheSmallerFactor() {
        start();
        Bitmap wide = activity.scaleBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 1080, 1800);
        assertEquals(1080, wide.getWidth());
        // 2000 x 1000 into 1080 x 1800: factors 0.54 and 1.8, and the smaller one, 0.54, gives
        // 1080 x 540.
        assertEquals(540, wide.getHeight());
        Bitmap tall = activity.scaleBitmap(Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888), 1080, 1800);
        assertEquals(900, tall.getWidth());
        // 50 x 100: factors 21.6 and 18, so 18 wins and the image is enlarged to 900 x 1800.
        assertEquals(1800, tall.getHeight());
        Bitmap same = activity.scaleBitmap(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), 30, 20);
        assertEquals(30, same.getWidth());
        // If the image already equals the box, the factor is 1 and its size is unchanged.
        assertEquals(20, same.getHeight());
    }

    /** Children go before their directory; a missing path gives false. Leaving the screen empties the cache. */
    @Test
    public void deleteRecursively_removesATreeAndOnDestroyClearsTheCache() throws Exception {
        start();
        File root = new File(activity.getFilesDir(), "tree");
        File nested = new File(root, "a/b");
        assertTrue(nested.mkdirs());
        assertTrue(new File(nested, "x.png").createNewFile());
        assertTrue(new File(root, "y.png").createNewFile());
        // A tree two levels deep with files at both levels is removed completely and the call
        // reports true.
        assertTrue(ChooseOptions.deleteRecursively(root));
        assertFalse(root.exists());
        // A second call finds nothing and returns false, and so does null.
        assertFalse(ChooseOptions.deleteRecursively(root));
        assertFalse(ChooseOptions.deleteRecursively(null));

        File cached = new File(activity.getCacheDir(), "c.png");
        assertTrue(cached.createNewFile());
        // Destroying the activity after pause and stop must leave the cache directory empty.
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
    }
}
