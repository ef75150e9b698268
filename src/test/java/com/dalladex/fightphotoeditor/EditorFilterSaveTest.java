/*
 * Runs EditingImage22 under Robolectric on a fixed 40 x 20 photo to check the filter strip, saving
 * and the back button. openEditor writes the photo as temp_img.png into the private directory and
 * starts the editor with that directory as image_Uri, the same hand-off ChooseOptions makes. It
 * also registers MediaStoreProvider under the media authority, so saves land in a store the test
 * can query. Filter checks sample one pixel of the bitmap shown in bottomImage, inside the opaque
 * half. Save checks advance the main looper past the editor's delays and read the result back
 * through the content resolver or from disk.
 */
package com.dalladex.fightphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import media.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The editor's filters, save and back. */
@RunWith(RobolectricTestRunner.class)
public class EditorFilterSaveTest {
    // photo: left half opaque blue-grey with distinct channels, right half transparent
    private static final int PHOTO = 0xFF3366CC;
    /**
     * The twenty filter cells; R.id.nofilter is kept apart because it restores the photo.
     */
    private static final int[] FILTERS = {R.id.filter1, R.id.filter2, R.id.filter3, R.id.filter4, R.id.filter5,
            R.id.filter6, R.id.filter7, R.id.filter8, R.id.filter9, R.id.filter10, R.id.filter11, R.id.filter12,
            R.id.filter13, R.id.filter14, R.id.filter15, R.id.filter16, R.id.filter17, R.id.filter18, R.id.filter19,
            R.id.filter20};
    private EditingImage22 editor;

    @Before
    public void openEditor() throws Exception {
        // Content resolver calls on the media authority, including MediaStore inserts and queries,
        // go to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getDir("Man Formal Photo Suit", Context.MODE_PRIVATE);
        // A new ARGB_8888 bitmap starts fully transparent, so only columns 0 to 19 become opaque
        // PHOTO.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                photo.setPixel(x, y, PHOTO);
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, EditingImage22.class).putExtra("image_Uri", dir.getAbsolutePath());
        editor = Robolectric.buildActivity(EditingImage22.class, intent).setup().get();
        // Lets the editor's posted loading of the photo finish before any test runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap shown() {
        // bottomImage is static, so it is reached through the class rather than the editor
        // instance.
        return ((BitmapDrawable) EditingImage22.bottomImage.getDrawable()).getBitmap();
    }

    private int tapFilter(int id) {
        editor.findViewById(id).performClick();
        Bitmap bitmap = shown();
        // x at a quarter of the width falls inside the opaque left half, for example column 10 of
        // 40.
        return bitmap.getPixel(bitmap.getWidth() / 4, bitmap.getHeight() / 2);
    }

    // Every filter changes the photo, "no filter" brings it back; the frame follows the tap.
    @Test
    public void filtersChangePhotoAndSelectionFrameFollows() {
        // Kept as a reference; sameAs compares pixels, so a changed bitmap shows the filter had an
        // effect.
        Bitmap original = shown();
        for (int id : FILTERS) {
            View cell = (View) editor.findViewById(id).getParent();
            tapFilter(id);
            assertFalse("filter " + editor.getResources().getResourceEntryName(id), shown().sameAs(original));
            // The tapped filter's parent cell gets a frame background, and the no-filter cell
            // loses its frame.
            assertNotNull(cell.getBackground());
            assertNull(((View) editor.findViewById(R.id.nofilter).getParent()).getBackground());
        }
        // Filters 2 and 3 give different colours at the sample point, not just some change.
        assertNotEquals(tapFilter(R.id.filter2), tapFilter(R.id.filter3));
        assertEquals(PHOTO, tapFilter(R.id.nofilter));
        assertTrue(shown().sameAs(original));
        // Tapping no-filter also clears the frame of the last filter tapped.
        assertNull(((View) editor.findViewById(R.id.filter20).getParent()).getBackground());
    }

    // Each filter starts from the unfiltered photo: repeats don't compound, and a grayscale after a
    // brightening gives the gray of the original (equal channels = its luminance).
    @Test
    public void refilteringStartsFromUnfilteredPhoto() {
        int bright = tapFilter(R.id.filter1);
        // Every channel rises above its value in PHOTO (0x33, 0x66, 0xCC).
        assertTrue(Color.red(bright) > 0x33 && Color.green(bright) > 0x66 && Color.blue(bright) > 0xCC);
        // A second tap of the same filter gives the same pixel, because it is applied to the
        // unfiltered photo again.
        assertEquals(bright, tapFilter(R.id.filter1));
        int gray = tapFilter(R.id.filter5);
        int luminance = (299 * 0x33 + 587 * 0x66 + 114 * 0xCC) / 1000;
        // Worked numbers: (299*51 + 587*102 + 114*204)/1000 = 98379/1000 = 98 with integer
        // division, so the expected gray is rgb(98, 98, 98).
        assertEquals(Color.rgb(luminance, luminance, luminance), gray);
        // sketch: a flat area has no edges and becomes white paper
        assertEquals(Color.WHITE, tapFilter(R.id.filter4));
        // overlay (0.5,0.5,0.5) at 30 %: 0x33 -> 0x33*0.7 + 127.5*0.3
        assertEquals(Math.round(0x33 * 0.7f + 127.5f * 0.3f), Color.red(tapFilter(R.id.filter7)));
    }

    // Save renders the canvas on white to Pictures/FightPhotoEditor and opens ShareImage.
    @Test
    public void saveWritesPngToMediaStoreAndOpensShare() throws Exception {
        EditingImage22.addTextButton.performClick();
        // A new text sticker shows its border before saving.
        assertEquals(View.VISIBLE, EditingImage22.currentSticker.borderView.getVisibility());
        editor.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // At 2.9 s nothing has started, and by 3.1 s the share screen is up, so the save runs
        // between the two.
        assertNull(shadowOf(editor).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The border is hidden by the time the image is rendered.
        assertEquals(View.INVISIBLE, EditingImage22.currentSticker.borderView.getVisibility());

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImage.class.getName(), share.getComponent().getClassName());
        Uri uri = Uri.parse(share.getStringExtra("imageToShare-uri"));
        try (Cursor row = editor.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // The display name is FightPhotoEditor followed by one to three digits and .png.
            assertTrue(row.getString(0), row.getString(0).matches("FightPhotoEditor\\d{1,3}\\.png"));
            assertEquals("Pictures/FightPhotoEditor", row.getString(1));
        }
        Bitmap saved = BitmapFactory.decodeStream(editor.getContentResolver().openInputStream(uri));
        assertEquals(shown().getWidth(), saved.getWidth());
        assertEquals(shown().getHeight(), saved.getHeight());
        assertEquals(PHOTO, saved.getPixel(2, 2));
        // The transparent right half comes out white, while the opaque half keeps PHOTO.
        assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() - 3, 2));
    }

    // Below Android 10 the PNG goes straight into the FightPhotoEditor folder, under a name not yet taken.
    @Test
    public void saveBelowApi29KeepsEveryEarlierPhoto() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "FightPhotoEditor");
        folder.mkdirs();
        // Fills the folder with 1000 one-byte files; out.write(n) writes only the low byte of n.
        for (int n = 0; n < 1000; n++) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, "FightPhotoEditor_" + n + ".png"))) {
                out.write(n);
            }
        }
        // Pretends to run on API 28 so the direct-to-folder path is taken; the finally block
        // restores 35 so later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            editor.saveButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        for (int n = 0; n < 1000; n++) {
            // Each earlier file still has its single byte, so none was overwritten.
            assertEquals(1, new File(folder, "FightPhotoEditor_" + n + ".png").length());
        }
        Uri saved = Uri.parse(shadowOf(editor).getNextStartedActivity().getStringExtra("imageToShare-uri"));
        // On this path, the share URI is a file path that can be decoded directly.
        assertEquals(PHOTO, BitmapFactory.decodeFile(saved.getPath()).getPixel(2, 2));
    }

    // With another app in front the sticker's handles are still hidden, but nothing is saved.
    @Test
    public void saveWhileAnotherAppInFrontSavesNothing() {
        editor.stickerButton.performClick();
        // Idling lays out the sticker list, so its first child exists to be tapped.
        shadowOf(Looper.getMainLooper()).idle();
        editor.stickersRecycler.getChildAt(0).findViewById(R.id.item_image).performClick();
        assertTrue(EditingImage22.currentStickerView.inEdit);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.other.app", "com.other.app.Main");
        // Makes another app's activity the top task, which the editor checks before saving.
        shadowOf((ActivityManager) editor.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        editor.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // No share screen started, and below, no media row was written.
        assertNull(shadowOf(editor).getNextStartedActivity());
        // Edit mode is still switched off and the main menu comes back, even though nothing was
        // saved.
        assertFalse(EditingImage22.currentStickerView.inEdit);
        assertEquals(View.VISIBLE, editor.mainMenu.getVisibility());
        try (Cursor rows = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    // Back with no panel open shows the exit panel; "No" hides it, "Yes" leaves.
    @Test
    public void backShowsExitPanelNoHidesYesLeaves() {
        editor.onBackPressed();
        // With no panel open, back shows the exit panel instead of finishing.
        assertEquals(View.VISIBLE, editor.exitLayout.getVisibility());
        editor.noButton.performClick();
        assertEquals(View.INVISIBLE, editor.exitLayout.getVisibility());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        editor.yesButton.performClick();
        assertTrue(editor.isFinishing());
    }

    // Back closes the sticker panel first, then the colour panel 250 ms later, before the exit panel.
    @Test
    public void backClosesStickerPanelThenColourPanelLater() {
        editor.stickerButton.performClick();
        assertEquals(View.VISIBLE, editor.stickerPanel.getVisibility());
        editor.onBackPressed();
        assertEquals(View.INVISIBLE, editor.stickerPanel.getVisibility());
        // Closing the sticker panel takes the back press, so the exit panel does not appear.
        assertNotEquals(View.VISIBLE, editor.exitLayout.getVisibility());

        editor.findViewById(R.id.font_textview).performClick();
        assertEquals(View.VISIBLE, EditingImage22.colorPanel.getVisibility());
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // At 200 ms the colour panel is still up, and by 260 ms it is closed, so back closes it
        // with a delay between the two.
        assertEquals(View.VISIBLE, EditingImage22.colorPanel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(View.INVISIBLE, EditingImage22.colorPanel.getVisibility());
        // The font page closes along with its colour panel.
        assertEquals(View.INVISIBLE, editor.fontsPanel.getVisibility());
        assertNotEquals(View.VISIBLE, editor.exitLayout.getVisibility());
        assertTrue(editor.stickerButton.isShown());

        // So does the panel's Done; the Sticker tab stays and opens its panel.
        editor.findViewById(R.id.font_textview).performClick();
        // The colour panel's first child acts as its Done, which closes it with the same delay as
        // back.
        EditingImage22.colorPanel.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(260));
        assertEquals(View.INVISIBLE, EditingImage22.colorPanel.getVisibility());
        assertTrue(editor.stickerButton.isShown());
        editor.stickerButton.performClick();
        assertTrue(editor.stickerPanel.isShown());
    }
}
