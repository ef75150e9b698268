/*
 * Exercises the share screen ShareImage and the two saved-images grids, MyGalleryImages and
 * MyImages, under Robolectric against a MediaStore provider registered for each test. Helpers seed
 * MediaStore rows with small PNGs, look up a row's file path, cut every network, open the share
 * screen for a URI, and read the chooser's inner intent or the latest toast after idling the main
 * looper. Static fields on MainActivity22 and InterstitialAdLoader are cleared around each test
 * because several tests depend on them being empty. The grid tests check that rows whose files are
 * gone are skipped, and that a preview shares a temporary copy and deletes only after
 * confirmation.
 */
package com.dalladex.fightphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import media.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.editor.listeners.InterstitialAdLoader;

/** The share screen, its rate dialog and promo block, and the saved-images grids. */
@RunWith(RobolectricTestRunner.class)
public class ShareGalleryTest {
    /**
     * Every seeded row goes into the external images collection. DIR is the relative path the
     * grids list as the app's own folder; rows under any other path are expected to be left out.
     */
    private static final Uri MEDIA = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final String DIR = "Pictures/FightPhotoEditor";
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @Before
    public void setUp() {
        // Registers MediaStoreProvider under the media authority so that resolver calls on MEDIA
        // reach it. The statics are then cleared as well, so even the first test starts with them
        // empty.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        resetStatics();
    }

    /** The promo and ad fields are static and outlive a test in the sandbox. */
    @After
    public void resetStatics() {
        MainActivity22.appDescription = "";
        MainActivity22.appUrl = null;
        MainActivity22.appPlayStoreUrl = null;
        InterstitialAdLoader.primaryAd = null;
        InterstitialAdLoader.secondaryAd = null;
    }

    /** A saved image: a MediaStore row under dir and a 4x4 PNG of colour written through it. */
    private Uri seed(String dir, String name, int colour) throws Exception {
        return seed(dir, name, colour, 4);
    }

    /**
     * The size parameter lets a test seed a large image, 1000 px square, to check that the preview
     * decodes it scaled down rather than whole.
     */
    private Uri seed(String dir, String name, int colour, int size) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        // insert returns the new row's URI, and that URI is then opened for writing, so the file
        // comes into being through the provider rather than by a direct file write.
        Uri uri = resolver.insert(MEDIA, values);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // Written as the app writes its own (unbuffered, left open).
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, resolver.openOutputStream(uri));
        return uri;
    }

    /**
     * Reads the DATA column, which is the row's absolute file path. It returns null once the row
     * is gone, and the delete tests use that to prove the row was removed.
     */
    private String path(Uri uri) {
        try (Cursor c = resolver.query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Replaces each known network's info with a disconnected one. Any code that checks
     * connectivity then sees the device as offline for the rest of the test.
     */
    private void offline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(manager).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    /**
     * Starts ShareImage the way the app does, with the image URI passed as a string extra, and
     * runs it through create, start and resume.
     */
    private ShareImage share(Uri uri) {
        Intent intent = new Intent(context, ShareImage.class).putExtra("imageToShare-uri", uri.toString());
        return Robolectric.buildActivity(ShareImage.class, intent).setup().get();
    }

    /**
     * Takes the next activity the screen started, asserts that it is a chooser, and returns the
     * intent wrapped inside it. getNextStartedActivity consumes the entry, so each started
     * activity can be read only once.
     */
    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    /**
     * The main looper is idled first so that toasts posted from callbacks have shown before the
     * latest one is read. The result is null if no toast has shown since the last reset.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Clicks, then runs everything queued on the main looper, so work the click posted has
     * finished before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes a package look installed to the package manager by giving the activity a launcher
     * entry and, optionally, an extra filter. This lets both launch-intent lookups and resolution
     * of other intents, such as an image SEND, find the package.
     */
    private static void install(Context context, String pkg, String activity, IntentFilter filter) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(pkg, activity);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, launcher);
        if (filter != null) {
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
    }

    @Test
    public void shareSendsThePngThroughAChooser() throws Exception {
        Uri uri = seed(DIR, "FightPhotoEditor1.png", Color.RED);
        ShareImage screen = share(uri);
        click(screen, R.id.multiple);
        Intent send = chosen(screen);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The chooser wraps an ACTION_SEND whose stream is the very URI passed in, not a copy.
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void theFourShareLabelsEachStandOnOneLine() throws Exception {
        Uri uri = seed(DIR, "FightPhotoEditor1.png", Color.RED);
        // Two small screen sizes, narrower first. setQualifiers changes the configuration before
        // share builds the screen, so each pass lays out the labels afresh.
        for (String screenSize : new String[] {"w320dp-h470dp", "w360dp-h640dp"}) {
            RuntimeEnvironment.setQualifiers(screenSize);
            ShareImage screen = share(uri);
            shadowOf(Looper.getMainLooper()).idle();
            for (int id : new int[] {R.id.multiple, R.id.facebook, R.id.instagram, R.id.wallpaper}) {
                // Each share button's label is taken as the second child of the button's parent,
                // so this check depends on that layout order.
                TextView label = (TextView) ((ViewGroup) screen.findViewById(id).getParent()).getChildAt(1);
                assertTrue(label.isShown());
                // The assertion message carries the screen size and the label text, so a failure
                // names which label wrapped at which size.
                assertEquals(screenSize + " " + label.getText(), 1, label.getLineCount());
            }
        }
    }

    @Test
    public void instagramAndFacebookSendToTheAppOnlyWhenInstalled() throws Exception {
        Uri uri = seed(DIR, "FightPhotoEditor1.png", Color.RED);
        ShareImage screen = share(uri);
        // With neither package installed, each button only shows its toast and starts nothing.
        click(screen, R.id.instagram);
        assertEquals("Instagram not installed, please try later", toast());
        click(screen, R.id.facebook);
        assertEquals("Facebook not installed, please try later", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The first package gets only a launcher entry. The second also gets a default-category
        // SEND filter for images, and its button is expected to target that composer activity by
        // class name.
        install(context, "com.instagram.android", "com.instagram.MainTabActivity", null);
        IntentFilter send = IntentFilter.create(Intent.ACTION_SEND, "image/*");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        install(context, "com.facebook.katana", "com.facebook.composer.ShareFacebookAlias", send);
        click(screen, R.id.instagram);
        Intent instagram = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(uri, instagram.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        click(screen, R.id.facebook);
        Intent facebook = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.facebook.composer.ShareFacebookAlias", facebook.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, facebook.getAction());
        assertEquals(uri, facebook.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void wallpaperIsSetToTheImage() throws Exception {
        ShareImage screen = share(seed(DIR, "FightPhotoEditor1.png", Color.BLUE));
        click(screen, R.id.wallpaper);
        assertEquals("Image set into WallPaper", toast());
        // The shadow keeps the bitmap that was set as the system wallpaper, so pixel (1,1) of the
        // blue 4x4 image must come through blue.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(Color.BLUE, wallpaper.getPixel(1, 1));
    }

    @Test
    public void rateNowStoresTheKeyOpensTheStoreAndIsNotShownAgain() throws Exception {
        Uri uri = seed(DIR, "FightPhotoEditor1.png", Color.RED);
        ShareImage screen = share(uri);
        // The rate dialog opens by itself when the share screen starts, provided the device is
        // online and the FirstTime preferences hold no isFirstTime key.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate_now).performClick();
        assertEquals("IsFirstTime", screen.getSharedPreferences("FirstTime", 0).getString("isFirstTime", null));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link uses the market scheme with the app's own package id.
        assertEquals("market://details?id=com.dalladex.fightphotoeditor", store.getDataString());
        assertFalse(dialog.isShowing());

        // reset drops the recorded dialogs, so a null latest dialog after the second share proves
        // that none was created.
        ShadowDialog.reset();
        share(uri);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closeAndSuggestionsLeaveTheDialogToComeBack() throws Exception {
        Uri uri = seed(DIR, "FightPhotoEditor1.png", Color.RED);
        share(uri);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close_view).performClick();
        assertFalse(dialog.isShowing());

        ShareImage screen = share(uri);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.suggestions).performClick();
        Intent mail = chosen(screen);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertFalse(dialog.isShowing());
        // Neither close nor suggestions writes the key, which is why the dialog came back on the
        // second share.
        assertNull(screen.getSharedPreferences("FirstTime", 0).getString("isFirstTime", null));

        ShadowDialog.reset();
        // Offline, the dialog stays away even though no key is stored.
        offline();
        share(uri);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void promoShowsDescriptionAndIconAndInstallOpensItsStorePage() throws Exception {
        // The main screen's remote-config completion fills the promo fields with the shipped defaults.
        Robolectric.buildActivity(MainActivity22.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShareImage screen = share(seed(DIR, "FightPhotoEditor1.png", Color.RED));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.company_ad_remote_config_layout).getVisibility());
        assertEquals(MainActivity22.appDescription,
                ((TextView) screen.findViewById(R.id.company_app_name)).getText().toString());
        ImageView iconView = screen.findViewById(R.id.company_app_icon);
        // The icon arrives asynchronously. This polls up to 100 times at 20 ms, about 2 s in all,
        // and idles the looper each time so that a posted result gets applied.
        for (int i = 0; i < 100 && iconView.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap launcher = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_foreground);
        // The default icon URL points at the launcher foreground mipmap, so the shown bitmap must
        // match that resource decoded directly.
        assertTrue(launcher.sameAs(((BitmapDrawable) iconView.getDrawable()).getBitmap()));

        click(screen, R.id.company_app_install);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalladex.fightphotoeditor", store.getDataString());
        // Once offline, the install button shows a toast and starts nothing.
        offline();
        click(screen, R.id.company_app_install);
        assertEquals("Please connect to Internet", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void promoHidesWithoutDescriptionOrNetworkAndMoreAppsNeedsNetwork() throws Exception {
        Uri uri = seed(DIR, "FightPhotoEditor1.png", Color.RED);
        ShareImage screen = share(uri);
        // resetStatics left the description empty, so the promo block is hidden even while online;
        // the more-apps link still opens the developer page.
        assertEquals(View.GONE, screen.findViewById(R.id.company_ad_remote_config_layout).getVisibility());
        screen.onMoreApps(null);
        assertEquals("https://play.google.com/store/apps/developer?id=Dalladex+Technologies",
                shadowOf(screen).getNextStartedActivity().getDataString());

        // A non-empty description is not enough on its own: offline, the block stays hidden and
        // more-apps only shows a toast.
        MainActivity22.appDescription = "Cool Promo App";
        offline();
        screen = share(uri);
        assertEquals(View.GONE, screen.findViewById(R.id.company_ad_remote_config_layout).getVisibility());
        screen.onMoreApps(null);
        assertEquals("Please Connect To Internet", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void gridsListTheSavedImagesWhoseFilesExist() throws Exception {
        seed(DIR, "FightPhotoEditor1.png", Color.RED);
        // This 1000 px image is the one tapped below, to check that its preview is decoded near
        // cell size.
        seed(DIR, "FightPhotoEditor2.png", Color.BLUE, 1000);
        // Seeded outside DIR, so the grids must not list it.
        seed("Pictures/Other", "other.png", Color.GREEN);
        // The row stays but its file is deleted, so it must be skipped: of the four rows, only the
        // two in DIR with files are listed.
        assertTrue(new File(path(seed(DIR, "FightPhotoEditor3.png", Color.BLACK))).delete());
        for (Activity screen : new Activity[] {
                Robolectric.buildActivity(MyGalleryImages.class).setup().get(),
                Robolectric.buildActivity(MyImages.class).setup().get()}) {
            GridView grid = screen.findViewById(R.id.myimagesgridview);
            assertEquals(2, grid.getAdapter().getCount());
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.noimages_text).getVisibility());
            // The large photo is decoded at about its cell's size (94 x 106 px here), not whole.
            Bitmap large = tap(screen, 1);
            assertEquals(Color.BLUE, large.getPixel(1, 1));
            // The lower bound of 106 is the larger cell side. The upper bound of 250 is far below
            // 1000, so a whole-image decode fails the check.
            assertTrue(large.getWidth() + " px", large.getWidth() >= 106 && large.getWidth() < 250);
        }
    }

    @Test
    public void gridsWithNoSavedImagesShowTheNoImagesText() throws Exception {
        seed("Pictures/Other", "other.png", Color.GREEN);
        for (Activity screen : new Activity[] {
                Robolectric.buildActivity(MyGalleryImages.class).setup().get(),
                Robolectric.buildActivity(MyImages.class).setup().get()}) {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.noimages_text).getVisibility());
            // Only "not VISIBLE" is checked, so the grid may be either GONE or INVISIBLE.
            assertTrue(screen.findViewById(R.id.myimagesgridview).getVisibility() != View.VISIBLE);
        }
    }

    /**
     * Taps the cell at position without passing a cell view, so the listener has to work from the
     * position alone. It then checks that the preview panel shows and returns the bitmap in the
     * preview image view.
     */
    private static Bitmap tap(Activity screen, int position) {
        GridView grid = screen.findViewById(R.id.myimagesgridview);
        grid.performItemClick(null, position, position);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.myimagedatabase).getVisibility());
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imagesharedelete)).getDrawable()).getBitmap();
    }

    /**
     * Sharing from the preview goes through a copy named fightphotoeditor.png in DIR rather than
     * the original. The copy must hold the blue image, and pausing and resuming the screen must
     * delete both its row and its file.
     */
    private void shareCopyIsRemovedOnResume(Activity screen, ActivityController<?> controller) throws Exception {
        click(screen, R.id.shareimagedb);
        Intent send = chosen(screen);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri copy = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        String copyPath = path(copy);
        assertTrue(copyPath.endsWith("/" + DIR + "/fightphotoeditor.png"));
        assertEquals(Color.BLUE, BitmapFactory.decodeStream(resolver.openInputStream(copy)).getPixel(1, 1));
        controller.pause().resume();
        assertNull(path(copy));
        assertFalse(new File(copyPath).exists());
    }

    @Test
    public void galleryPreviewSharesACopyAndDeletesAfterConfirming() throws Exception {
        // A row whose file is gone, ahead of the others: left out without shifting their positions.
        assertTrue(new File(path(seed(DIR, "FightPhotoEditor0.png", Color.BLACK))).delete());
        seed(DIR, "FightPhotoEditor1.png", Color.RED);
        Uri blue = seed(DIR, "FightPhotoEditor2.png", Color.BLUE);
        ActivityController<MyGalleryImages> controller = Robolectric.buildActivity(MyGalleryImages.class).setup();
        MyGalleryImages screen = controller.get();
        // Position 1 is the blue image: the black row without a file is skipped, and red sits at
        // position 0.
        assertEquals(Color.BLUE, tap(screen, 1).getPixel(1, 1));
        shareCopyIsRemovedOnResume(screen, controller);
        GridView grid = screen.findViewById(R.id.myimagesgridview);
        // The count is still two after the share, so the temporary copy never appears in the grid.
        assertEquals(2, grid.getAdapter().getCount());
        confirmDelete(screen, blue);
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void myImagesPreviewSharesACopyAndDeletesAfterConfirming() throws Exception {
        seed(DIR, "FightPhotoEditor1.png", Color.RED);
        Uri blue = seed(DIR, "FightPhotoEditor2.png", Color.BLUE);
        ActivityController<MyImages> controller = Robolectric.buildActivity(MyImages.class).setup();
        MyImages screen = controller.get();
        assertEquals(Color.BLUE, tap(screen, 1).getPixel(1, 1));
        shareCopyIsRemovedOnResume(screen, controller);
        confirmDelete(screen, blue);
        assertEquals(1, ((GridView) screen.findViewById(R.id.myimagesgridview)).getAdapter().getCount());
    }

    /** Delete on the tapped image: "No" closes the dialog, "Yes" deletes the file and its row. */
    private void confirmDelete(Activity screen, Uri image) {
        // The path is read first because it can no longer be looked up once the row is deleted.
        String file = path(image);
        tap(screen, 1);
        click(screen, R.id.deleteimagedb);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to delete image ?", shadowOf(dialog).getMessage().toString());
        // Answering No must close the dialog and leave the row in place.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotNull(path(image));

        click(screen, R.id.deleteimagedb);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Answering Yes removes both the row and the file and hides the preview panel.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(path(image));
        assertFalse(new File(file).exists());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.myimagedatabase).getVisibility());
    }

    @Test
    public void shareOfAGoneOrUnreadableImageStopsAtAToast() throws Exception {
        for (Class<? extends Activity> type : new Class[] {MyGalleryImages.class, MyImages.class}) {
            String unreadable = path(seed(DIR, type.getSimpleName() + "1.png", Color.RED));
            String gone = path(seed(DIR, type.getSimpleName() + "2.png", Color.BLUE));
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // Both files are spoiled after the screen has already listed them: one is overwritten
            // with text so it no longer decodes, and the other is deleted.
            try (FileOutputStream out = new FileOutputStream(unreadable)) {
                out.write("not a picture".getBytes());
            }
            assertTrue(new File(gone).delete());
            // Positions 0 and 1 are tapped in turn, and each share must stop at the toast without
            // starting anything.
            for (int position = 0; position < 2; position++) {
                ShadowToast.reset();
                tap(screen, position);
                click(screen, R.id.shareimagedb);
                assertEquals("Image is not found in gallery to share", toast());
                assertNull(shadowOf(screen).getNextStartedActivity());
            }
        }
        // None of the failed shares may leave a temporary copy row behind.
        try (Cursor copies = resolver.query(MEDIA, null, "_display_name = ?", new String[] {"fightphotoeditor.png"}, null)) {
            assertEquals(0, copies.getCount());
        }
    }

    // Below Android 10 the grids list the folder itself and the file is deleted in the background.
    @Test
    public void deleteBelowApi29ReloadsWithoutTheDeletedFile() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "FightPhotoEditor");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // SDK_INT is forced to 28 so that the folder-listing path runs. It is set back to 35 in
        // finally so later tests see that level again.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            for (Class<? extends Activity> type : new Class[] {MyGalleryImages.class, MyImages.class}) {
                // The folder is recreated and refilled with two PNGs on each pass, because the
                // previous pass deleted one of them.
                folder.mkdirs();
                for (String name : new String[] {"FightPhotoEditor_1.png", "FightPhotoEditor_2.png"}) {
                    try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
                Activity screen = Robolectric.buildActivity(type).setup().get();
                GridView grid = screen.findViewById(R.id.myimagesgridview);
                assertEquals(2, grid.getAdapter().getCount());
                ShadowToast.reset();
                tap(screen, 1);
                click(screen, R.id.deleteimagedb);
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(1, grid.getAdapter().getCount());
                // Exactly one file is left on disk, the grid shows one cell, and no error toast
                // appeared.
                assertEquals(1, folder.list().length);
                assertNull(ShadowToast.getTextOfLatestToast());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void deleteWithTheFileAlreadyGoneReloadsWithoutIt() throws Exception {
        seed(DIR, "FightPhotoEditor1.png", Color.RED);
        Uri gone = seed(DIR, "FightPhotoEditor2.png", Color.BLUE);
        MyGalleryImages screen = Robolectric.buildActivity(MyGalleryImages.class).setup().get();
        tap(screen, 1);
        // The file is deleted after the tap but before confirming, so the delete meets a missing
        // file and must still reload the grid without that row and hide the preview.
        assertTrue(new File(path(gone)).delete());
        click(screen, R.id.deleteimagedb);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((GridView) screen.findViewById(R.id.myimagesgridview)).getAdapter().getCount());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.myimagedatabase).getVisibility());
    }

    @Test
    public void backClosesThePreviewThenLeavesAsDoesTheBackImage() throws Exception {
        seed(DIR, "FightPhotoEditor1.png", Color.RED);
        for (Class<? extends Activity> type : new Class[] {MyGalleryImages.class, MyImages.class}) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // With the preview open, the first back only hides it and the second finishes the
            // screen. On a fresh screen, the back image finishes it directly.
            tap(screen, 0);
            screen.onBackPressed();
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.myimagedatabase).getVisibility());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());

            screen = Robolectric.buildActivity(type).setup().get();
            click(screen, R.id.backpressedimage);
            assertTrue(screen.isFinishing());
        }
    }
}
