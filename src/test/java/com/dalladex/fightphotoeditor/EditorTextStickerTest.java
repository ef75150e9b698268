package com.dalladex.fightphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.editor.sticker.StickerView;

/** Editor jobs 11-13: opening the photo, text stickers and their styling (screen 320 x 470 px, density 1). */
@RunWith(RobolectricTestRunner.class)
public class EditorTextStickerTest {

    /** Starts the editor as ChooseOptions does: image_Uri is the dir holding temp_img.png. */
    static EditingImage22 open(int width, int height, String extra, Object value) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Man Formal Photo Suit");
        dir.mkdirs();
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditingImage22.class)
                .putExtra("image_Uri", dir.getAbsolutePath());
        if (value instanceof Integer) intent.putExtra(extra, (Integer) value);
        if (value instanceof String) intent.putExtra(extra, (String) value);
        EditingImage22 editor = Robolectric.buildActivity(EditingImage22.class, intent).setup().get();
        idle();
        return editor;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static Bitmap shot(View view) {
        idle();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    private static int color(EditingImage22 editor, int res) {
        return editor.getColor(res);
    }

    private static StickerView addText(EditingImage22 editor) {
        editor.findViewById(R.id.addTextBtn).performClick();
        idle();
        return EditingImage22.currentSticker;
    }

    private static AlertDialog editDialog(StickerView sticker) {
        idle();
        sticker.editIcon.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void openScalesThePhotoToTheWidthOrTheHeightLess120dp() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        // 320 / 200 < 350 / 100: the width limits, 320 x 160.
        Bitmap shown = ((BitmapDrawable) EditingImage22.bottomImage.getDrawable()).getBitmap();
        assertEquals(320, shown.getWidth());
        assertEquals(160, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(319, 159));
        assertEquals(320, EditingImage22.parentRootLayout.getWidth());
        assertEquals(160, EditingImage22.parentRootLayout.getHeight());

        // 470 px less 120 dp leaves 350 px: a tall photo is fitted to it.
        open(100, 400, null, null);
        assertEquals(87, EditingImage22.parentRootLayout.getWidth());
        assertEquals(350, EditingImage22.parentRootLayout.getHeight());
    }

    @Test
    public void colourAndStickerExtrasReplaceThePhoto() throws Exception {
        open(200, 100, "colorNumber", Color.BLUE);
        assertNull(EditingImage22.bottomImage.getDrawable());
        assertEquals(Color.BLUE, ((ColorDrawable) EditingImage22.bottomImage.getBackground()).getColor());
        assertEquals(Color.BLUE, shot(EditingImage22.parentRootLayout).getPixel(10, 10));

        EditingImage22 editor = open(200, 100, "StickerCame", "knife_3");
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.knife_3);
        assertTrue(expected.sameAs(((BitmapDrawable) EditingImage22.bottomImage.getDrawable()).getBitmap()));
    }

    @Test
    public void textButtonsAddACentredHelloStickerAndHideThePreviousHandles() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView first = addText(editor);
        assertSame(EditingImage22.parentRootLayout, first.getParent());
        assertEquals(-1, ((RelativeLayout.LayoutParams) first.getLayoutParams()).getRule(RelativeLayout.CENTER_IN_PARENT));
        assertEquals(160, first.getLeft() + first.getWidth() / 2);
        assertEquals("Hello", first.mainView.getText().toString());
        assertEquals(Color.WHITE, first.mainView.getCurrentTextColor());
        assertEquals(30f, first.mainView.getTextSize(), 0f);
        assertTrue(first.mainView.getTypeface().isBold());
        assertSame(editor.arialTypeface, first.typeface);
        assertEquals(0, first.mainView.oRadius + first.mainView.iRadius + first.mainView.strokeWidth, 0f);
        assertEquals(View.VISIBLE, first.deleteIcon.getVisibility());
        assertEquals(View.VISIBLE, EditingImage22.modifyTextLayout.getVisibility());
        assertEquals(color(editor, R.color.sel_color), EditingImage22.addTextTv.getCurrentTextColor());
        // White glyphs on the red photo.
        assertTrue(count(shot(EditingImage22.parentRootLayout), Color.WHITE) > 50);

        editor.findViewById(R.id.addNewTextBtn).performClick();
        StickerView second = EditingImage22.currentSticker;
        assertNotSame(first, second);
        assertEquals("Hello", second.getText());
        assertEquals(View.INVISIBLE, first.deleteIcon.getVisibility());
        assertEquals(View.VISIBLE, second.deleteIcon.getVisibility());
        assertEquals(color(editor, R.color.selected_color), editor.addNewTextLabel.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(color(editor, R.color.black), editor.addNewTextLabel.getCurrentTextColor());
    }

    @Test
    public void editHandleSetsTheTypedTextAndDeleteRemovesTheStickerAndResetsThePanels() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView sticker = addText(editor);
        AlertDialog dialog = editDialog(sticker);
        EditText text = dialog.findViewById(R.id.textEdit_update);
        assertEquals("", text.getText().toString());
        text.setText("Punch");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Punch", sticker.mainView.getText().toString());

        editor.findViewById(R.id.shadow_btnID).performClick();
        sticker.deleteIcon.performClick();
        assertNull(sticker.getParent());
        assertEquals(View.INVISIBLE, EditingImage22.modifyTextLayout.getVisibility());
        assertEquals(View.INVISIBLE, EditingImage22.colorPanel.getVisibility());
        assertEquals(Color.BLACK, EditingImage22.shadowTextView.getCurrentTextColor());
    }

    @Test
    public void textDialogKeepsHelloForEmptyTextShowsTheCurrentTextAndCancels() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView sticker = addText(editor);
        AlertDialog dialog = editDialog(sticker);
        ((EditText) dialog.findViewById(R.id.textEdit_update)).setText("   ");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertEquals("Hello", sticker.mainView.getText().toString());

        sticker.setText("Jab");
        dialog = editDialog(sticker);
        EditText text = dialog.findViewById(R.id.textEdit_update);
        assertEquals("Jab", text.getText().toString());
        text.setText("Hook");
        dialog.findViewById(R.id.cancel_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Jab", sticker.mainView.getText().toString());
        // Closed, it can be opened again.
        assertNotSame(dialog, editDialog(sticker));
    }

    @Test
    public void touchDragsRotatesAndScalesTheTextSticker() throws Exception {
        EditingImage22 editor = open(320, 350, null, null);
        StickerView first = addText(editor);
        editor.addNewTextBtn.performClick();
        StickerView sticker = EditingImage22.currentSticker;
        idle();

        // A touch selects the sticker: only it shows its handles.
        touch(first, MotionEvent.ACTION_DOWN, 100, 200);
        assertSame(first, EditingImage22.currentSticker);
        assertEquals(View.INVISIBLE, sticker.deleteIcon.getVisibility());
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 200);
        touch(sticker, MotionEvent.ACTION_MOVE, 130, 180);
        assertEquals(30, sticker.getX() - first.getX(), 0.01f);
        assertEquals(-20, sticker.getY() - first.getY(), 0.01f);
        idle();

        int[] at = new int[2];
        sticker.getLocationOnScreen(at);
        float cx = at[0] + sticker.getWidth() / 2f, cy = at[1] + sticker.getHeight() / 2f;
        touch(sticker.rotateIcon, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(sticker.rotateIcon, MotionEvent.ACTION_MOVE, cx, cy + 100);
        assertEquals(90, sticker.getRotation(), 0.01f);
        touch(sticker.scaleIcon, MotionEvent.ACTION_DOWN, cx + 50, cy);
        touch(sticker.scaleIcon, MotionEvent.ACTION_MOVE, cx + 100, cy);
        assertEquals(2, sticker.getScaleX(), 0.01f);
        touch(sticker.scaleIcon, MotionEvent.ACTION_MOVE, cx + 1, cy);
        assertEquals(0.3f, sticker.getScaleY(), 0.01f);

        // A touch on the photo hides the handles.
        touch(EditingImage22.bottomImage, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(View.INVISIBLE, sticker.deleteIcon.getVisibility());
    }

    @Test
    public void stylingToolsChangeTheSelectedSticker() throws Exception {
        EditingImage22 editor = open(200, 100, null, null);
        StickerView sticker = addText(editor);

        editor.findViewById(R.id.font_changing).performClick();
        assertEquals(View.VISIBLE, editor.fontsPanel.getVisibility());
        assertEquals(32, editor.fontLayout1.getChildCount() + editor.fontLayout2.getChildCount());
        editor.fontViews[17].performClick();
        assertSame(editor.fontTypeface, sticker.typeface);
        assertEquals(color(editor, R.color.selected_color), editor.fontViews[17].getCurrentTextColor());
        assertEquals(color(editor, R.color.grey_font), editor.fontViews[0].getCurrentTextColor());

        LinearLayout swatches = (LinearLayout) EditingImage22.colorTestScroll.getChildAt(0);
        assertEquals(22, swatches.getChildCount());
        swatches.getChildAt(2).performClick();
        assertEquals(Color.parseColor("#d50000"), sticker.mainView.getCurrentTextColor());

        LinearLayout textures = (LinearLayout) EditingImage22.gradientTestScroll.getChildAt(0);
        assertEquals(51, textures.getChildCount());
        ((ViewGroup) textures.getChildAt(50)).getChildAt(0).performClick();
        assertNotNull(sticker.mainView.foregroundDraw);
        assertEquals(0.3f, textures.getChildAt(50).getAlpha(), 0f);

        editor.strokeWidthSeek.setProgress(6);
        editor.strokeColorContainer.getChildAt(4).performClick();
        assertEquals(6, sticker.mainView.strokeWidth);
        assertEquals(Color.parseColor("#212121"), sticker.mainView.strokeColor);

        editor.shadowRadiusSeek.setProgress(7);
        editor.shadowXSeek.setProgress(3);
        editor.shadowYSeek.setProgress(4);
        editor.shadowColorContainer.getChildAt(5).performClick();
        assertEquals(7, sticker.mainView.oRadius, 0f);
        assertEquals(3, sticker.mainView.oDx, 0f);
        assertEquals(4, sticker.mainView.oDy, 0f);
        assertEquals(Color.parseColor("#4DB6AC"), sticker.mainView.oClr);

        editor.charSpacingSeek.setProgress(5);
        editor.lineSpacingSeek.setProgress(15);
        editor.textOpacitySeek.setProgress(44);
        assertEquals(0.5f, sticker.mainView.getLetterSpacing(), 0.001f);
        assertEquals(1.5f, sticker.mainView.getLineSpacingMultiplier(), 0.001f);
        assertEquals(44f, sticker.mainView.getTextSize(), 0f);

        editor.rightAlignButton.performClick();
        assertEquals(Gravity.RIGHT, sticker.mainView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(color(editor, R.color.sel_color), tint(editor.rightAlignButton));
        editor.italicButton.performClick();
        assertTrue(sticker.mainView.getTypeface().isItalic());
        editor.underlineButton.performClick();
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, sticker.mainView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
    }

    private static int tint(ImageView view) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(view.getColorFilter());
        new Canvas(bitmap).drawPaint(paint);
        return bitmap.getPixel(0, 0);
    }
}
