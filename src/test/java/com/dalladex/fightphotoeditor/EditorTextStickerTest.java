/*
 * Robolectric tests for the editor's photo loading and its text stickers, plus the shared helpers
 * that EditorStickersTest imports. open writes a grey PNG where the editor reads it and starts the
 * activity, and idle advances the main looper so posted and delayed work runs. tap, slide and
 * touch act as a user would and fail on hidden views, while shot, count and tint turn what is
 * drawn or tinted into values the tests compare. The tests work through fonts, colour, stroke,
 * texture, shadow, spacing, size, alignment and style, checking the selected sticker's view and
 * the panels' highlights.
 */
package com.dalladex.fightphotoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.widget.*;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.IntPredicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.editor.sticker.StickerView;

/** The editor's photo, text stickers and their styling (screen 320 x 470 px, density 1). */
@RunWith(RobolectricTestRunner.class)
public class EditorTextStickerTest {

    /** Starts the editor as ChooseOptions does: image_Uri is the dir holding temp_img.png. */
    static EditingImage22 open(int width, int height, String extra, Object value) throws Exception {
        // The photo is written under the app's files dir, and the intent passes the directory
        // path, not the file.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Man Formal Photo Suit");
        dir.mkdirs();
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditingImage22.class)
                .putExtra("image_Uri", dir.getAbsolutePath());
        // Only Integer and String values become extras. A null or any other type adds nothing
        // beyond image_Uri.
        if (value instanceof Integer) intent.putExtra(extra, (Integer) value);
        if (value instanceof String) intent.putExtra(extra, (String) value);
        // setup drives create, start, resume and visible. idle then runs posted work, such as
        // layout, that the tests read.
        EditingImage22 editor = Robolectric.buildActivity(EditingImage22.class, intent).setup().get();
        idle();
        return editor;
    }

    static void idle() {
        // 300 ms of main-looper time lets posted and short-delayed tasks run; a test that needs
        // longer delays idles further itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static Bitmap shot(View view) {
        idle();
        // The view must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A user's tap or slide: the view must be on screen. */
    static void tap(View view) {
        // Asserting visibility makes a test fail if the panel holding the control was never
        // opened.
        assertTrue(view.isShown());
        view.performClick();
    }

    static void slide(SeekBar bar, int progress) {
        assertTrue(bar.isShown());
        // The progress is set from code, and the seek bar still reports the change to its
        // listener.
        bar.setProgress(progress);
    }

    /** A touch with one pointer per (x, y) pair. */
    static void touch(View view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their index, so in an ACTION_POINTER_DOWN with index 1 the second
            // x, y pair is the finger going down.
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same moment. Coordinates are used as given, in the
        // receiving view's own space, with no offset.
        MotionEvent event = MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // Once dispatched, the event goes back to MotionEvent's pool.
        event.recycle();
    }

    /**
     * Counts the pixels that pass the predicate, scanning every row and column.
     */
    private static int count(Bitmap bitmap, IntPredicate pixel) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (pixel.test(bitmap.getPixel(x, y))) n++;
        return n;
    }

    private static int tint(ImageView view) {
        // A default Paint draws opaque black, so a view with no colour filter reads as
        // Color.BLACK. A filter that replaces the colour reads as its tint.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(view.getColorFilter());
        new Canvas(bitmap).drawPaint(paint);
        return bitmap.getPixel(0, 0);
    }

    private static StickerView addText(EditingImage22 editor) {
        // The sticker is read from EditingImage22's static currentSticker, after idle has run the
        // add.
        tap(editor.findViewById(R.id.addTextBtn));
        idle();
        return EditingImage22.currentSticker;
    }

    private static AlertDialog editDialog(StickerView sticker) {
        // Idles first so the new sticker's edit icon is laid out and shown, which tap asserts.
        idle();
        tap(sticker.editIcon);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void pickFromWheel(View picker) {
        // Tapping the picker swatch opens a colour wheel dialog. Its positive button then confirms
        // the colour the wheel starts on.
        tap(picker);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static View swatch(HorizontalScrollView row, int i) {
        // Each swatch row wraps its swatches in one child group.
        return ((ViewGroup) row.getChildAt(0)).getChildAt(i);
    }

    /**
     * Covers three photo sizes and two extras.
     */
    @Test
    public void openScalesThePhotoOrShowsTheColourOrDrawableExtra() throws Exception {
        open(200, 100, null, null);
        // The width limits: 320 x 160.
        Bitmap shown = ((BitmapDrawable) EditingImage22.bottomImage.getDrawable()).getBitmap();
        // Here 320 / 200 = 1.6, so the 100 px height becomes 160.
        assertEquals(320, shown.getWidth());
        assertEquals(160, shown.getHeight());
        // A grey bottom-right pixel at (319, 159) shows the scaled photo fills the canvas to its
        // corner.
        assertEquals(Color.GRAY, shot(EditingImage22.parentRootLayout).getPixel(319, 159));
        assertEquals(320, EditingImage22.parentRootLayout.getWidth());
        assertEquals(160, EditingImage22.parentRootLayout.getHeight());

        // 470 px less 120 dp leaves 350 px: a tall photo is fitted to it.
        open(100, 400, null, null);
        // 350 / 400 scales the 100 px width to 87.5, which is cut to 87.
        assertEquals(87, EditingImage22.parentRootLayout.getWidth());
        assertEquals(350, EditingImage22.parentRootLayout.getHeight());

        // A colour extra replaces the photo: there is no drawable, and the canvas shows the
        // colour.
        open(200, 100, "colorNumber", Color.BLUE);
        assertNull(EditingImage22.bottomImage.getDrawable());
        assertEquals(Color.BLUE, shot(EditingImage22.parentRootLayout).getPixel(10, 10));
        // A String StickerCame names a drawable, which is shown as the photo in place of the file.
        EditingImage22 editor = open(200, 100, "StickerCame", "knife_3");
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.knife_3);
        assertTrue(expected.sameAs(((BitmapDrawable) EditingImage22.bottomImage.getDrawable()).getBitmap()));
    }

    @Test
    public void textButtonsAddACentredHelloStickerAndHideThePreviousHandles() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView first = addText(editor);
        assertSame(EditingImage22.parentRootLayout, first.getParent());
        // The canvas is 320 wide here, so a centred sticker's middle sits at 160.
        assertEquals(160, first.getLeft() + first.getWidth() / 2);
        assertEquals("Hello", first.mainView.getText().toString());
        assertEquals(Color.WHITE, first.mainView.getCurrentTextColor());
        assertEquals(30f, first.mainView.getTextSize(), 0f);
        assertTrue(first.mainView.getTypeface().isBold());
        assertSame(editor.arialTypeface, first.typeface);
        assertEquals(0, first.mainView.oRadius + first.mainView.iRadius + first.mainView.strokeWidth, 0f);
        assertTrue(first.deleteIcon.isShown());
        // More than 50 pure white pixels on the canvas show the white text is actually drawn.
        assertTrue(count(shot(EditingImage22.parentRootLayout), p -> p == Color.WHITE) > 50);

        tap(editor.addNewTextBtn);
        StickerView second = EditingImage22.currentSticker;
        assertNotSame(first, second);
        assertEquals("Hello", second.getText());
        assertFalse(first.deleteIcon.isShown());
        assertTrue(second.deleteIcon.isShown());
        // The Add New label flashes the selected colour and is black again after a further 500 ms.
        assertEquals(editor.getColor(R.color.selected_color), editor.addNewTextLabel.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Color.BLACK, editor.addNewTextLabel.getCurrentTextColor());

        // Text menu closed, a sticker touched: the Text button leaves only its new sticker with handles.
        tap(editor.findViewById(R.id.addTextBtn));
        // Touching the second sticker selects it and shows its handles before the third is added.
        touch(second, MotionEvent.ACTION_DOWN, 100, 50);
        assertTrue(second.deleteIcon.isShown());
        StickerView third = addText(editor);
        assertTrue(third.deleteIcon.isShown());
        assertFalse(second.deleteIcon.isShown());
    }

    @Test
    public void editHandleSetsTheTextOrKeepsHelloAndDeleteResetsThePanels() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView sticker = addText(editor);
        AlertDialog dialog = editDialog(sticker);
        EditText text = dialog.findViewById(R.id.textEdit_update);
        // The field starts empty, although the sticker shows Hello.
        assertEquals("", text.getText().toString());
        text.setText("Punch");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Punch", sticker.mainView.getText().toString());

        dialog = editDialog(sticker);
        text = dialog.findViewById(R.id.textEdit_update);
        assertEquals("Punch", text.getText().toString());
        text.setText("Hook");
        // Cancel closes the dialog without applying the typed Hook.
        dialog.findViewById(R.id.cancel_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Punch", sticker.mainView.getText().toString());
        dialog = editDialog(sticker);
        ((EditText) dialog.findViewById(R.id.textEdit_update)).setText("   ");
        // Whitespace-only text falls back to Hello.
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertEquals("Hello", sticker.mainView.getText().toString());

        // Opening the shadow panel first lets the test see the delete close the panels and reset
        // the shadow label to black.
        tap(EditingImage22.shadowButton);
        tap(sticker.deleteIcon);
        assertNull(sticker.getParent());
        assertFalse(EditingImage22.modifyTextLayout.isShown());
        assertFalse(EditingImage22.colorPanel.isShown());
        assertEquals(Color.BLACK, EditingImage22.shadowTextView.getCurrentTextColor());
    }

    @Test
    public void touchDragsRotatesAndScalesTheTextSticker() throws Exception {
        EditingImage22 editor = open(320, 350, null, null);
        StickerView first = addText(editor);
        tap(editor.addNewTextBtn);
        StickerView sticker = EditingImage22.currentSticker;
        idle();

        // A touch selects the sticker: only it shows its handles.
        touch(first, MotionEvent.ACTION_DOWN, 100, 200);
        assertSame(first, EditingImage22.currentSticker);
        assertFalse(sticker.deleteIcon.isShown());
        // The drag from (100, 200) to (130, 180) moves the sticker by (30, -20). Both stickers
        // started at the same place, so the offset from first measures the move.
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 200);
        touch(sticker, MotionEvent.ACTION_MOVE, 130, 180);
        assertEquals(30, sticker.getX() - first.getX(), 0.01f);
        assertEquals(-20, sticker.getY() - first.getY(), 0.01f);
        idle();

        int[] at = new int[2];
        sticker.getLocationOnScreen(at);
        // The rotate and scale handles are driven with screen coordinates around the sticker's
        // on-screen centre.
        float cx = at[0] + sticker.getWidth() / 2f, cy = at[1] + sticker.getHeight() / 2f;
        // Going from 100 px right of the centre to 100 px below it is a quarter turn, with y
        // growing downward, so 90 degrees.
        touch(sticker.rotateIcon, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(sticker.rotateIcon, MotionEvent.ACTION_MOVE, cx, cy + 100);
        assertEquals(90, sticker.getRotation(), 0.01f);
        // Dragging from 50 px to 100 px from the centre doubles the scale.
        touch(sticker.scaleIcon, MotionEvent.ACTION_DOWN, cx + 50, cy);
        touch(sticker.scaleIcon, MotionEvent.ACTION_MOVE, cx + 100, cy);
        assertEquals(2, sticker.getScaleX(), 0.01f);
        // 1 px from the centre would give 1 / 50 = 0.02, but the scale stops at 0.3.
        touch(sticker.scaleIcon, MotionEvent.ACTION_MOVE, cx + 1, cy);
        assertEquals(0.3f, sticker.getScaleY(), 0.01f);

        // A touch on the photo hides the handles.
        touch(EditingImage22.bottomImage, MotionEvent.ACTION_DOWN, 5, 5);
        assertFalse(sticker.deleteIcon.isShown());
    }

    @Test
    public void stylingToolsChangeTheSelectedSticker() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView sticker = addText(editor);
        TextView text = sticker.mainView;

        tap(editor.findViewById(R.id.font_changing));
        // The 32 fonts are split across two rows.
        assertEquals(32, editor.fontLayout1.getChildCount() + editor.fontLayout2.getChildCount());
        tap(editor.fontViews[17]);
        assertSame(editor.fontTypeface, sticker.typeface);
        // The chosen font's label turns the selected colour and the others turn grey.
        assertEquals(editor.getColor(R.color.selected_color), editor.fontViews[17].getCurrentTextColor());
        assertEquals(editor.getColor(R.color.grey_font), editor.fontViews[0].getCurrentTextColor());
        // The sticker gets the tapped view's face: the same text is as wide in both.
        tap(editor.fontViews[19]);
        // A bare Paint measures Hello so that only the typeface differs between the two widths.
        Paint paint = new Paint();
        paint.setTypeface(sticker.typeface);
        float width = paint.measureText("Hello");
        paint.setTypeface(editor.fontViews[19].getTypeface());
        assertEquals(paint.measureText("Hello"), width, 0f);

        tap(EditingImage22.changeColorButton);
        assertEquals(22, ((ViewGroup) EditingImage22.colorTestScroll.getChildAt(0)).getChildCount());
        // Swatch 2 of the colour row is #d50000.
        tap(swatch(EditingImage22.colorTestScroll, 2));
        assertEquals(Color.parseColor("#d50000"), text.getCurrentTextColor());

        tap(editor.findViewById(R.id.addStrokeBtn));
        slide(editor.strokeWidthSeek, 6);
        // Stroke width follows the progress one to one.
        assertEquals(6, sticker.mainView.strokeWidth);
        tap(editor.strokeColorContainer.getChildAt(4));
        // Stroke swatch 4 gives #212121 outlines, counted on the text view's own drawing.
        assertTrue(count(shot(text), p -> p == Color.parseColor("#212121")) > 50);

        tap(EditingImage22.changeGradientButton);
        ViewGroup textures = (ViewGroup) EditingImage22.gradientTestScroll.getChildAt(0);
        assertEquals(51, textures.getChildCount());
        // Taps the image inside texture container 46, and the container dims to 0.3 alpha as its
        // highlight.
        tap(((ViewGroup) textures.getChildAt(46)).getChildAt(0));
        assertEquals(0.3f, textures.getChildAt(46).getAlpha(), 0f);
        // Texture g5 fills the glyphs in place of the colour.
        assertEquals(0, count(shot(text), p -> p == Color.parseColor("#d50000")));
        Bitmap g5 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.g5);
        // The texture's centre pixel serves as a sample of its colours; more than 20 glyph pixels
        // must match it.
        int g5Colour = g5.getPixel(g5.getWidth() / 2, g5.getHeight() / 2);
        assertTrue(count(shot(text), p -> p == g5Colour) > 20);

        tap(EditingImage22.shadowButton);
        // With no side chosen, these values land in the outer shadow fields oRadius, oDx, oDy and
        // oClr.
        slide(editor.shadowRadiusSeek, 7);
        slide(editor.shadowXSeek, 3);
        slide(editor.shadowYSeek, 4);
        tap(editor.shadowColorContainer.getChildAt(5));
        assertEquals(7, sticker.mainView.oRadius, 0f);
        assertEquals(3, sticker.mainView.oDx, 0f);
        assertEquals(4, sticker.mainView.oDy, 0f);
        assertEquals(Color.parseColor("#4DB6AC"), sticker.mainView.oClr);

        tap(editor.findViewById(R.id.spacingBtn));
        slide(editor.charSpacingSeek, 5);
        slide(editor.lineSpacingSeek, 15);
        // Spacing progress counts tenths: 5 gives 0.5 letter spacing and 15 gives a 1.5 line
        // multiplier.
        assertEquals(0.5f, text.getLetterSpacing(), 0.001f);
        assertEquals(1.5f, text.getLineSpacingMultiplier(), 0.001f);
        tap(EditingImage22.opacityButton);
        slide(editor.textOpacitySeek, 44);
        // The opacity seek bar sets the text size, so progress 44 gives size 44.
        assertEquals(44f, text.getTextSize(), 0f);

        tap(EditingImage22.fontAlignButton);
        // The format label turns sel_color when its panel opens.
        assertEquals(editor.getColor(R.color.sel_color), EditingImage22.textFormatTextView.getCurrentTextColor());
        tap(editor.rightAlignButton);
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Only the chosen alignment icon is tinted, and the others read black.
        assertEquals(editor.getColor(R.color.sel_color), tint(editor.rightAlignButton));
        assertEquals(Color.BLACK, tint(editor.centerAlignButton));
        tap(editor.leftAlignButton);
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tap(editor.centerAlignButton);
        // Masking with HORIZONTAL_GRAVITY_MASK ignores any vertical gravity bits.
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tap(editor.boldButton);
        assertEquals(editor.getColor(R.color.sel_color), tint(editor.boldButton));
    }

    @Test
    public void boldItalicAndUnderlineToggleTheirStyleAndIcons() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView sticker = addText(editor);
        int on = editor.getColor(R.color.sel_color);
        tap(EditingImage22.fontAlignButton);
        tap(editor.boldButton);
        tap(editor.italicButton);
        // Bold then italic combine to BOLD_ITALIC, with both icons tinted.
        assertEquals(Typeface.BOLD_ITALIC, sticker.mainView.getTypeface().getStyle());
        assertEquals(on, tint(editor.boldButton));
        assertEquals(on, tint(editor.italicButton));
        // Bold off keeps italic; italic off then leaves the plain face.
        tap(editor.boldButton);
        assertEquals(Typeface.ITALIC, sticker.mainView.getTypeface().getStyle());
        assertEquals(Color.BLACK, tint(editor.boldButton));
        tap(editor.italicButton);
        assertFalse(sticker.getBold() || sticker.getItalic());
        assertEquals(Color.BLACK, tint(editor.italicButton));

        // A plain style clears both flags, whichever setter gives it.
        sticker.setBold(3);
        // 3 and 0 are Typeface.BOLD_ITALIC and Typeface.NORMAL. Either setter given NORMAL must
        // clear both flags.
        sticker.setItalic(0);
        assertFalse(sticker.getBold() || sticker.getItalic());
        sticker.setItalic(3);
        sticker.setBold(0);
        assertFalse(sticker.getBold() || sticker.getItalic());

        // Underline keeps the other paint flags, and the format panel reads it back.
        tap(editor.underlineButton);
        assertEquals(on, tint(editor.underlineButton));
        // Anti-aliasing must survive while the underline is added.
        assertEquals(Paint.ANTI_ALIAS_FLAG, sticker.mainView.getPaintFlags() & Paint.ANTI_ALIAS_FLAG);
        // Clearing the tint by hand lets the test show that updateTextFormatUi sets it again from
        // the sticker's flags.
        editor.underlineButton.clearColorFilter();
        editor.updateTextFormatUi();
        assertEquals(on, tint(editor.underlineButton));
        tap(editor.underlineButton);
        // The second tap clears only the underline flag.
        assertEquals(0, sticker.mainView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        assertEquals(Paint.ANTI_ALIAS_FLAG, sticker.mainView.getPaintFlags() & Paint.ANTI_ALIAS_FLAG);
        assertEquals(Color.BLACK, tint(editor.underlineButton));
    }

    @Test
    public void wheelsAndSwatchesHandTheSelectionOverAndANewStickerStartsFromTheDefaults() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView sticker = addText(editor);
        // white is the default swatch, and picker is the first swatch of the colour row, which
        // opens the wheel.
        View white = EditingImage22.defaultColorView, picker = swatch(EditingImage22.colorTestScroll, 0);
        tap(EditingImage22.changeColorButton);
        pickFromWheel(picker);
        // Confirming the wheel applies its starting colour to the text and clears the default
        // swatch's highlight to transparent.
        assertEquals(Color.RED, sticker.mainView.getCurrentTextColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) white.getBackground()).getColor());
        // After the wheel the picker keeps its own image when a swatch is chosen.
        View third = swatch(EditingImage22.colorTestScroll, 3);
        tap(third);
        // The chosen swatch becomes textColorView, while the picker keeps its image background
        // instead of being cleared to a colour.
        assertSame(third, EditingImage22.textColorView);
        assertTrue(picker.getBackground() instanceof BitmapDrawable);

        tap(editor.findViewById(R.id.addStrokeBtn));
        pickFromWheel(editor.strokeColorContainer.getChildAt(0));
        // The stroke wheel's confirmed colour goes to strokeColor.
        assertEquals(0xFF8000FF, sticker.mainView.strokeColor);
        tap(EditingImage22.shadowButton);
        // radio2 aims the shadow wheel at the inner shadow, so iClr changes and oClr stays black.
        tap(editor.findViewById(R.id.radio2));
        pickFromWheel(editor.shadowColorContainer.getChildAt(0));
        assertEquals(0xFF8000FF, sticker.mainView.iClr);
        assertEquals(Color.BLACK, sticker.mainView.oClr);

        // A new sticker restores the defaults: the white swatch is highlighted again, the third is
        // cleared to transparent, and the text is white.
        tap(editor.addNewTextBtn);
        assertTrue(white.getBackground() instanceof BitmapDrawable);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) third.getBackground()).getColor());
        assertEquals(Color.WHITE, EditingImage22.currentSticker.mainView.getCurrentTextColor());
    }

    @Test
    public void shadowGoesToTheCheckedSideAndSeekBarsKeepTheirFloors() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView sticker = addText(editor);
        tap(EditingImage22.shadowButton);
        slide(editor.shadowRadiusSeek, 5);
        tap(editor.findViewById(R.id.radio2));
        // Radius 5 went to the outer shadow. Switching to radio2 shows the inner shadow's own
        // radius, which is 0.
        assertEquals(0, editor.shadowRadiusSeek.getProgress());
        slide(editor.shadowRadiusSeek, 8);
        slide(editor.shadowYSeek, 2);
        assertEquals(8, sticker.getIRadius(), 0f);
        assertEquals(2, sticker.mainView.iDy, 0f);
        assertEquals(5, sticker.getORadius(), 0f);
        tap(editor.findViewById(R.id.radio1));
        // Back on radio1, the seek bars reload the outer values: radius 5 and y offset 0.
        assertEquals(5, editor.shadowRadiusSeek.getProgress());
        assertEquals(0, editor.shadowYSeek.getProgress());

        tap(editor.findViewById(R.id.spacingBtn));
        slide(editor.lineSpacingSeek, 3);
        // Tenths would give 0.3 for progress 3, but the multiplier is held at 0.7.
        assertEquals(0.7f, sticker.mainView.getLineSpacingMultiplier(), 0.001f);
        tap(EditingImage22.opacityButton);
        slide(editor.textOpacitySeek, 4);
        // Progress 4 gives size 10, so the text size does not follow the progress below that.
        assertEquals(10f, sticker.mainView.getTextSize(), 0f);
    }
}
