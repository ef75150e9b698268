/*
 * Robolectric tests that open the editor, pick image stickers from the sticker panel and check
 * what lands on the photo canvas (parentRootLayout). Helpers read the recycler's cells, load the
 * matching drawable by name, and map a sticker's bitmap corners through its matrix, so gestures
 * can be aimed at the drawn corners and centre. Every test starts from open and tap in
 * EditorTextStickerTest, and reads sticker state back through EditingImage22's static fields.
 */
package com.dalladex.fightphotoeditor;

import static com.dalladex.fightphotoeditor.EditorTextStickerTest.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.editor.listeners.StickerView;

/** The editor's image stickers from the sticker tab's 12 categories. */
@RunWith(RobolectricTestRunner.class)
public class EditorStickersTest {
    /**
     * Category names in the order of the tab's labels. eachCategoryListsPrefix1ToN pairs label i
     * with entry i, and the drawables are named prefix_1 to prefix_n.
     */
    private static final String[] PREFIXES = {"knife", "blood", "bandage", "scratch", "stiches", "ghost", "fire",
            "bruises", "eyes", "car", "hair", "text"};

    /**
     * Position counts the recycler's attached child views, so it only reaches cells that are laid
     * out.
     */
    private static ImageView item(EditingImage22 editor, int position) {
        return editor.stickersRecycler.getChildAt(position).findViewById(R.id.item_image);
    }

    private static Bitmap image(EditingImage22 editor, int position) {
        return ((BitmapDrawable) item(editor, position).getDrawable()).getBitmap();
    }

    /**
     * getIdentifier gives 0 for an unknown name, so a null result marks the end of a category,
     * e.g. fire_(n + 1) after the last fire image.
     */
    private static Bitmap resource(EditingImage22 editor, String name) {
        int id = editor.getResources().getIdentifier(name, "drawable", editor.getPackageName());
        return id == 0 ? null : BitmapFactory.decodeResource(editor.getResources(), id);
    }

    /** Points of the sticker's bitmap on the canvas: top-right, bottom-right, bottom-left, centre. */
    private static float[] corners(StickerView sticker) {
        // Drawing first runs pending layout and touch work, so the matrix read below is current.
        shot(EditingImage22.parentRootLayout);
        float w = sticker.bitmap.getWidth(), h = sticker.bitmap.getHeight();
        // These are x, y pairs in bitmap pixels; mapPoints overwrites them in place with canvas
        // coordinates.
        float[] points = {w, 0, w, h, 0, h, w / 2, h / 2};
        sticker.matrix.mapPoints(points);
        return points;
    }

    private static void touch(int action, float... xy) {
        // Sends the event to the canvas that holds the image stickers, so the coordinates are in
        // the canvas's space.
        EditorTextStickerTest.touch(EditingImage22.parentRootLayout, action, xy);
    }

    @Test
    public void stickerTabCategoryAndTapPutTheImageOnThePhoto() throws Exception {
        EditingImage22 editor = open(320, 350, null, null);
        tap(editor.stickerButton);
        // The label row holds 12 categories, and the category shown on opening lists 46 cells.
        assertEquals(12, ((ViewGroup) EditingImage22.stickerScrollView.getChildAt(0)).getChildCount());
        assertEquals(46, editor.stickersRecycler.getChildCount());

        tap(editor.findViewById(R.id.weapon_btn));
        // Position 2 is the third cell, so the sticker must be knife_3, because names are 1-based.
        assertEquals(54, editor.stickersRecycler.getChildCount());
        assertEquals(editor.getColor(R.color.selected_color), editor.weaponBtn.getCurrentTextColor());
        assertEquals(editor.getColor(R.color.black), editor.bloodBtn.getCurrentTextColor());
        tap(item(editor, 2));

        StickerView sticker = EditingImage22.currentStickerView;
        assertSame(EditingImage22.parentRootLayout, sticker.getParent());
        assertTrue(resource(editor, "knife_3").sameAs(sticker.bitmap));
        assertFalse(editor.stickerPanel.isShown());
        float[] p = corners(sticker);
        Bitmap canvas = shot(EditingImage22.parentRootLayout);
        // The canvas pixel under the mapped centre must match pixel (32, 32) of the resource. This
        // shows the sticker is drawn and not just attached.
        assertEquals(resource(editor, "knife_3").getPixel(32, 32), canvas.getPixel((int) p[6], (int) p[7]));

        // The tab opens again on the last category.
        tap(editor.stickerButton);
        // After reopening, 54 cells show again, not the 46 of the first category.
        assertEquals(54, editor.stickersRecycler.getChildCount());
    }

    /** The cell's centre in the panel, or null while the cell is not wholly inside the panel. */
    private static float[] inPanel(View cell, View panel) {
        int[] at = new int[2], origin = new int[2];
        cell.getLocationInWindow(at);
        panel.getLocationInWindow(origin);
        float top = at[1] - origin[1];
        // Only the vertical extent is checked, because the swipes here scroll vertically. A cell
        // partly above or below the panel gives null.
        return top < 0 || top + cell.getHeight() > panel.getHeight() ? null
                : new float[] {at[0] - origin[0] + cell.getWidth() / 2f, top + cell.getHeight() / 2f};
    }

    @Test
    public void swipesBringACategorysLastImageIntoThePanelAndATapPlacesIt() throws Exception {
        EditingImage22 editor = open(320, 350, null, null);
        tap(editor.stickerButton);
        tap(editor.fireBtn);
        idle();
        // Names are 1-based, so the cell at index last shows fire_(last + 1).
        int last = editor.stickersRecycler.getChildCount() - 1;
        ImageView cell = item(editor, last);
        View panel = editor.stickerPanel;
        float x = panel.getWidth() / 2f;
        // The loop makes at most 30 swipes. Each goes from 10 px above the panel's bottom up to y
        // = 60 in 10 px steps, with idle after the lift so the scroll settles before the next
        // check.
        for (int swipe = 0; swipe < 30 && inPanel(cell, panel) == null; swipe++) {
            EditorTextStickerTest.touch(panel, MotionEvent.ACTION_DOWN, x, panel.getHeight() - 10);
            for (int y = panel.getHeight() - 20; y > 60; y -= 10)
                EditorTextStickerTest.touch(panel, MotionEvent.ACTION_MOVE, x, y);
            EditorTextStickerTest.touch(panel, MotionEvent.ACTION_UP, x, 60);
            idle();
        }
        float[] c = inPanel(cell, panel);
        assertNotNull(c);

        // A tap where the image now stands.
        EditorTextStickerTest.touch(panel, MotionEvent.ACTION_DOWN, c[0], c[1]);
        EditorTextStickerTest.touch(panel, MotionEvent.ACTION_UP, c[0], c[1]);
        idle();
        assertTrue(resource(editor, "fire_" + (last + 1)).sameAs(EditingImage22.currentStickerView.bitmap));
        // A missing fire_(last + 2) proves the tapped image was the category's final one.
        assertNull(resource(editor, "fire_" + (last + 2)));
        assertSame(EditingImage22.parentRootLayout, EditingImage22.currentStickerView.getParent());
    }

    @Test
    public void eachCategoryListsPrefix1ToN() throws Exception {
        EditingImage22 editor = open(320, 350, null, null);
        tap(editor.stickerButton);
        ViewGroup labels = (ViewGroup) EditingImage22.stickerScrollView.getChildAt(0);
        for (int i = 0; i < PREFIXES.length; i++) {
            TextView label = (TextView) labels.getChildAt(i);
            tap(label);
            int n = editor.stickersRecycler.getChildCount();
            // The prefix is the failure message, so it names the category that broke.
            assertEquals(PREFIXES[i], editor.getColor(R.color.selected_color), label.getCurrentTextColor());
            assertTrue(PREFIXES[i], resource(editor, PREFIXES[i] + "_1").sameAs(image(editor, 0)));
            assertTrue(PREFIXES[i], resource(editor, PREFIXES[i] + "_" + n).sameAs(image(editor, n - 1)));
            assertNull(PREFIXES[i], resource(editor, PREFIXES[i] + "_" + (n + 1)));
        }
    }

    @Test
    public void imageStickerMovesScalesRotatesFlipsAndDeletes() throws Exception {
        EditingImage22 editor = open(320, 350, null, null);
        tap(editor.stickerButton);
        tap(item(editor, 0));
        StickerView sticker = EditingImage22.currentStickerView;
        // Lopsided art: blue with a black block at the top left.
        Bitmap art = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A 64 x 64 blue bitmap with a black 32 x 16 block at the top left makes a left-right flip
        // visible in the pixels.
        art.eraseColor(Color.BLUE);
        Canvas block = new Canvas(art);
        block.clipRect(0, 0, 32, 16);
        block.drawColor(Color.BLACK);
        sticker.setBitmap(art);
        float[] p = corners(sticker);

        // Drags from the centre by (30, 20); the centre must move by the same amount.
        touch(MotionEvent.ACTION_DOWN, p[6], p[7]);
        touch(MotionEvent.ACTION_MOVE, p[6] + 30, p[7] + 20);
        touch(MotionEvent.ACTION_UP, p[6] + 30, p[7] + 20);
        float[] moved = corners(sticker);
        assertEquals(p[6] + 30, moved[6], 0.01f);
        assertEquals(p[7] + 20, moved[7], 0.01f);

        // Bottom-right x less bottom-left x is the width along x, since the sticker is not yet
        // rotated.
        float width = moved[2] - moved[4];
        touch(MotionEvent.ACTION_DOWN, moved[6], moved[7]);
        // The second finger goes down as pointer 1, with the fingers 25 px either side of the
        // centre, then the pair spreads to 50 px either side. The test expects the width to grow
        // by a factor of 1.09, within 0.5 px.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), moved[6] - 25, moved[7], moved[6] + 25, moved[7]);
        touch(MotionEvent.ACTION_MOVE, moved[6] - 50, moved[7], moved[6] + 50, moved[7]);
        touch(MotionEvent.ACTION_UP, moved[6] - 50, moved[7]);
        float[] scaled = corners(sticker);
        assertEquals(width * 1.09f, scaled[2] - scaled[4], 0.5f);

        // The bottom-right handle turns the sticker.
        touch(MotionEvent.ACTION_DOWN, scaled[2], scaled[3]);
        touch(MotionEvent.ACTION_MOVE, scaled[2] - 10, scaled[3] + 10);
        touch(MotionEvent.ACTION_UP, scaled[2] - 10, scaled[3] + 10);
        float[] turned = corners(sticker);
        // Once turned, the bottom-right and bottom-left corners no longer share a y coordinate.
        assertNotEquals(turned[3], turned[5], 1f);

        Bitmap before = sticker.bitmap;
        // A tap on the bottom-left corner flips the sticker, which must then hold a new bitmap
        // object.
        touch(MotionEvent.ACTION_DOWN, turned[4], turned[5]);
        touch(MotionEvent.ACTION_UP, turned[4], turned[5]);
        // For example, the black pixel (5, 5) of the old bitmap must appear at (58, 5), and the
        // blue pixel (60, 60) at (3, 60).
        assertFalse(sticker.flipped);
        assertTrue(before != sticker.bitmap);
        // The flip mirrors left to right.
        for (int[] xy : new int[][] {{5, 5}, {40, 5}, {5, 40}, {60, 60}})
            assertEquals(before.getPixel(xy[0], xy[1]), sticker.bitmap.getPixel(63 - xy[0], xy[1]));

        // A press on the top-right corner deletes the sticker: it leaves the canvas and the
        // editor's stickers list.
        touch(MotionEvent.ACTION_DOWN, turned[0], turned[1]);
        assertNull(sticker.getParent());
        assertFalse(editor.stickers.contains(sticker));
    }

    @Test
    public void aTouchOutsideTheTopStickerSelectsTheOneBelow() throws Exception {
        EditingImage22 editor = open(320, 350, null, null);
        tap(editor.stickerButton);
        tap(item(editor, 0));
        StickerView first = EditingImage22.currentStickerView;
        float[] p = corners(first);
        // Moves the first sticker 60 px left and 50 px up. The later touch goes to that spot,
        // which the test expects to lie outside the second sticker.
        touch(MotionEvent.ACTION_DOWN, p[6], p[7]);
        touch(MotionEvent.ACTION_MOVE, p[6] - 60, p[7] - 50);
        touch(MotionEvent.ACTION_UP, p[6] - 60, p[7] - 50);
        tap(editor.stickerButton);
        tap(item(editor, 1));
        StickerView second = EditingImage22.currentStickerView;
        // Adding a second sticker takes edit mode away from the first.
        assertFalse(first.inEdit);

        touch(MotionEvent.ACTION_DOWN, p[6] - 60, p[7] - 50);
        // The touch misses the top sticker, so selection falls through to the first one and edit
        // mode passes to it.
        assertSame(first, EditingImage22.currentStickerView);
        assertTrue(first.inEdit);
        assertFalse(second.inEdit);
    }
}
