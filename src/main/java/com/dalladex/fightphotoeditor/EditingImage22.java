/*
 * Runs the photo editing screen: it reads temp_img.png from the directory named by the image_Uri
 * extra, scales it to fit the screen above a 120dp strip, and shows it in bottomImage inside
 * parentRootLayout, which is sized to match. onCreate builds the palettes in code (text colors,
 * shadow and stroke swatches, 51 gradient buttons, 32 font labels) and wires them to listener
 * classes that receive the activity. Many views sit in static fields so that the static
 * toggleTextPanel and those listeners can reach them, which means onCreate must run before any of
 * them. Text is added as StickerView children of parentRootLayout, and the formatting controls act
 * on whichever sticker currentSticker holds. Effects are recomputed from drawnBitmap, and
 * saveImage draws parentRootLayout into a PNG, stores it and opens ShareImage with its Uri.
 */
package com.dalladex.fightphotoeditor;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import editor.TintHelper;
import app.editor.sticker.StickerTouchListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdImpl;
import app.editor.listeners.StickerCallback;

import androidx.appcompat.app.AppCompatActivity;

import colorswatch.ColorSwatchView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import filters.ColorMatrixFilter;
import filters.BrightnessFilter;
import filters.CurveFilter;
import filters.GrainFilter;
import filters.SketchFilter;
import filters.GrayscaleFilter;

import filterbase.ImageFilter;

import geometry.CurvePoint;

import processor.ImageProcessor;

import app.editor.listeners.SaveImageClickListener;
import app.editor.listeners.HideEditClickListener;
import app.editor.listeners.BaseApplication;
import app.editor.listeners.InterstitialAdLoader;
import app.editor.listeners.ResetViewsClickListener;
import app.editor.listeners.HighlightClickListener;
import app.editor.listeners.NativeAdLoader;
import app.editor.listeners.HideViewsRunnable;
import app.editor.listeners.LottieProgressListener;
import app.editor.listeners.AdCallbackHandler;
import app.editor.listeners.ColorPickerClickListener;
import app.editor.listeners.ColorSwatchClickListener;
import app.editor.listeners.StickerClickListener;
import app.editor.listeners.CategoryClickListener;
import app.editor.listeners.StrokeColorClickListener;
import app.editor.listeners.RadioCheckedListener;
import app.editor.listeners.FontPickListener;
import app.editor.listeners.SeekBarChangeListener;
import app.editor.listeners.PanelResetClickListener;
import app.editor.listeners.HideWatermarkClickListener;
import app.editor.listeners.CloseActivityClickListener;
import app.editor.listeners.TextAlignRightListener;
import app.editor.listeners.TextAlignLeftListener;
import app.editor.listeners.TextAlignCenterListener;
import app.editor.listeners.FrameListAdapter;
import app.editor.listeners.UnderlineToggleListener;
import editor.ChangeColorClickListener;
import editor.ChangeGradientClickListener;
import editor.FontChangingClickListener;
import editor.ShadowClickListener;
import editor.SmartyClickListener;
import editor.HideViewsRunnableHolder;
import editor.StrokeButtonClickListener;
import app.editor.listeners.ShadowColorClickListener;
import editor.StickerPanelHelper;

import app.editor.sticker.TextInputDialogFragment;
import app.editor.sticker.StickerView;
import app.editor.sticker.EditorApplication;

/**
 * The static view fields below are reassigned on every onCreate, so they point at the views of the
 * most recently created instance. The static helpers and the listener classes read them through
 * the class rather than through an instance.
 */
public class EditingImage22 extends AppCompatActivity {

    /**
     * Set to this in onCreate and used as the context for Toasts and for Glide; it stays null
     * until then.
     */
    public EditingImage22 activity;

    public RelativeLayout spacingLayout, strokeLayout;
    public RadioButton radioOne;


    public Typeface openSansTypeface;
    /**
     * Section labels of the text tool bar; onCreate gives them the Open Sans typeface and
     * resetTextControls paints them black.
     */
    public static TextView textFormatTextView, colorTextView, gradientTextView;
    /**
     * Holds the 32 font labels built by setupFontButtons: 0 to 15 in fontLayout1 and 16 to 31 in
     * fontLayout2.
     */
    public TextView[] fontViews;
    /**
     * currentFontView is the label painted in the selected color, and defaultFontTv is label 0
     * (Arial bold), which toggleTextPanel gives to each new sticker.
     */
    public TextView currentFontView, defaultFontTv;

    public static LinearLayout colorPanel;
    public LinearLayout shadowColorContainer;
    public LinearLayout fontLayout1, fontLayout2;

    /**
     * Text panels whose visibility toggleTextPanel and resetTextControls switch together;
     * modifyTextLayout being VISIBLE is what marks the text panel as open.
     */
    public static HorizontalScrollView modifyTextLayout, colorTestScroll, gradientTestScroll;
    public static HorizontalScrollView stickerScrollView;
    public static RelativeLayout relativeSeekbar, formatAlignmentLayout, relativeSeekbar1, parentRootLayout;

    public static TextView fontTextView, textSizeTextView, shadowTextView, addTextTv;

    /**
     * Text tool icons that resetTextControls tints back to black; addTextButton is tinted
     * sel_color when the text panel opens.
     */
    public static ImageButton addTextButton, shadowButton, fontAlignButton, changeColorButton, changeGradientButton, fontChangingButton, opacityButton;
    public static ImageView bottomImage;
    public static ImageView strokeToolIcon, spacingToolIcon;
    public static TextView strokeToolLabel, spacingToolLabel;
    public ImageButton saveButton, rightAlignButton, leftAlignButton, centerAlignButton, boldButton, italicButton, underlineButton;

    public float lastX = 0.0f, lastY = 0.0f;

    /**
     * The text sticker that alignment, bold, italic, color, font and the seek bars act on. It is
     * null until the first text is added, replaced each time toggleTextPanel creates a sticker,
     * and handed to the text input dialog before it shows.
     */
    public static StickerView currentSticker;
    public static app.editor.listeners.StickerView currentStickerView;
    /**
     * Both lists are created empty in onCreate; they are raw ArrayLists, so any element type is
     * accepted.
     */
    public ArrayList stickers, textStickers;
    /**
     * originalBitmap ends up as the scaled photo, drawnBitmap is the input for every effect, and
     * savedBitmap keeps the last capture made by saveImage until onDestroy drops it.
     */
    public Bitmap originalBitmap, drawnBitmap, savedBitmap;
    public Uri savedImageUri;

    public Typeface fontTypeface, arialTypeface;
    /**
     * Screen density factor, set in onCreate and used there to subtract 120dp from the usable
     * image height; for example, 3.0 turns 120dp into 360 px.
     */
    public static float density;
    public int defaultTextSize = 20;
    /**
     * Set to 1 when the bold tap turns bold on and to 0 when it turns bold off; it is not read in
     * this class.
     */
    public int bold_state = 0;
    public boolean stateFlag = false;
    public int textSizeProgress;
    /**
     * No code in this class assigns or reads these two fields.
     */
    public float letterSpacing, lineSpacing;


    //--initializations seek bar
    public SeekBar shadowRadiusSeek, shadowXSeek, shadowYSeek, textOpacitySeek, shadowColorSeek, charSpacingSeek, lineSpacingSeek, strokeWidthSeek;
    /**
     * Must be assigned before setupFontButtons runs, because that method sizes each font label
     * from its density.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Swatch size and margin are set in onCreate from 50dp and 5dp; screenWidth and screenHeight
     * are the display size in pixels.
     */
    public int swatchWidth, swatchHeight, swatchMargin, screenHeight, screenWidth;
    public RadioGroup shadowGroup;
    public HorizontalScrollView colorShadowScroll, strokeColorScroll;
    public RelativeLayout shadowLayout;
    /**
     * Allocated with 22 slots for the shadow row; the stroke loop in onCreate later overwrites the
     * same slots with the stroke swatches.
     */
    public ColorSwatchView[] shadowSwatches;
    /**
     * Swatch 0 of the text color row (white), which toggleTextPanel gives to each new sticker as
     * its color view.
     */
    public static ColorSwatchView defaultColorView;
    /**
     * strokeColorView is the stroke swatch that is currently circled; defaultStrokeView is stroke
     * slot 1 (white), given to each new sticker.
     */
    public ColorSwatchView strokeColorView, defaultStrokeView;
    /**
     * The text color swatch that currently shows the circlebg background; toggleTextPanel moves
     * that highlight from the old swatch to the default one.
     */
    public static ImageView textColorView;
    /**
     * One dialog instance is reused; showTextInputDialog checks isAdded so the dialog cannot be
     * shown twice at once.
     */
    public TextInputDialogFragment textInputDialog;
    /**
     * Copied from the previous sticker in toggleTextPanel. When true, the old swatch's background
     * is not cleared, because the choice came from the custom picker rather than from that swatch.
     */
    public boolean colorPickerActive = false, strokeColorPickerActive = false;
    /**
     * Only used through null checks in this class; when it is set, closing the text panels
     * restores its alpha to 1.
     */
    public LinearLayout dimmedView;

    /**
     * Filled from colorSet in onCreate. The text color row maps swatch i to entry i; the shadow
     * and stroke rows map slot i to entry i-1 because they have a picker slot in front.
     */
    public final ArrayList colorList = new ArrayList<>();

    /**
     * Holds 21 hex strings that Color.parseColor reads; #69F0AE appears twice, and each occurrence
     * still becomes a separate swatch view.
     */
    public final String[] colorSet = new String[]{"#FFFFFF", "#d50000", "#f44336", "#212121", "#4DB6AC", "#536DFE", "#C0CA33", "#80CBC4", "#7E57C2", "#EC407A",
            "#69F0AE", "#651FFF", "#FFB300", "#303F9F", "#ff5252", "#CDDC39", "#80DEEA", "#69F0AE", "#FFAB00", "#6200EA", "#64DD17"};

    public String defaultColor = "#000000";
    public String selectedShadowColor;

    /**
     * Filled from strokeColors in onCreate; its size (21) plus one picker slot sets the number of
     * stroke swatches, 22.
     */
    public final ArrayList strokeColorList = new ArrayList<>();

    /**
     * Holds the same 21 values in the same order as colorSet, so reading either list by index
     * gives the same color.
     */
    public final String[] strokeColors = new String[]{"#FFFFFF", "#d50000", "#f44336", "#212121", "#4DB6AC", "#536DFE", "#C0CA33", "#80CBC4", "#7E57C2", "#EC407A",
            "#69F0AE", "#651FFF", "#FFB300", "#303F9F", "#ff5252", "#CDDC39", "#80DEEA", "#69F0AE", "#FFAB00", "#6200EA", "#64DD17"};

    /**
     * Shown while a preloaded interstitial exists; HideViewsRunnable with code 0 runs 700 ms
     * later.
     */
    public FrameLayout fullscreenAdLayout;
    public AdView bannerAdView;


    public RecyclerView stickersRecycler;

    /**
     * Rebuilt each time a sticker category is chosen, from the category name and the icon size.
     */
    public FrameListAdapter stickerAdapter;
    public StickerPanelHelper panelHelper;
    public ImageButton stickerButton, effectsButton, addNewTextBtn;
    public TextView stickerText, effectsText, addNewTextLabel;
    public HorizontalScrollView effectsScroll;

    public RelativeLayout exitLayout;

    public Button noButton, yesButton;
    /**
     * The defaults for stickerSize, sticker_type_name and sticker_prefix match the blood category,
     * so the grid built in onCreate agrees with the blood button's values before any category is
     * tapped.
     */
    public int stickerSize = 46;
    public String sticker_type_name = "blood";

    /**
     * The parent layout of the effect thumbnail that shows item_selected; it starts at the
     * no-filter thumbnail, because the first image shown is unfiltered.
     */
    public RelativeLayout selectedEffectLayout;
    /**
     * The processor behind the filter currently shown; applyEffects sets it back to null on "no
     * filter".
     */
    public ImageProcessor filterProcessor = null;

    public RelativeLayout stickerPanel;
    public RelativeLayout fontsPanel;
    public View placeholderView;
    public View selectedTextureView, clickedView, mainMenu, toolOverlay, formatOverlay;
    public View hintImage, hintText, hintArrow, hintBackground, hintOverlay;

    public LinearLayout strokeColorContainer;
    /**
     * Set per category in ShowStickers but not passed to FrameListAdapter here; it is a public
     * field that other classes can read.
     */
    public String sticker_prefix = "bloodC";

    /**
     * Created during construction on the main thread, so posted runnables run on the main looper
     * where views may be touched.
     */
    public final Handler handler = new Handler();

    static {
        // Runs once when the class is first loaded, before any instance exists; if the native
        // library is absent, System.loadLibrary throws UnsatisfiedLinkError and the class cannot
        // load.
        System.loadLibrary("NativeImageProcessor");
    }

    public TextView saveText;
    public TextView weaponBtn, bloodBtn, bandageBtn, scratchBtn, stitchesBtn, ghostBtn, fireBtn, bruisesBtn, eyesBtn, vehiclesBtn, textStylesBtn, hairBtn;

    /**
     * Each swatch in a row shares one listener instance. They are built during field
     * initialization with this, before onCreate has assigned any view.
     */
    public final ShadowColorClickListener shadowColorClickListener = new ShadowColorClickListener(this);
    public final StrokeColorClickListener strokeColorClickListener = new StrokeColorClickListener(this);
    /**
     * Every font label from setupFontButtons shares this listener.
     */
    public final FontPickListener fontPickListener = new FontPickListener(this);


    /**
     * Static route to the default back handling: onBackPressed is overridden to show panels or the
     * exit prompt and never calls super, so other classes use this path when the screen should
     * really close.
     */
    public static void callSuperBackPressed(EditingImage22 screen) {
        screen.superBackPressed();
    }

    /**
     * When isTextEdit is true and the text panel is open, this closes the panels and stops.
     * Otherwise it optionally opens the panel, builds a new StickerView with default text, size,
     * spacing, shadow, font and colors, resets the matching seek bars and swatch highlights, and
     * adds the sticker centered in parentRootLayout as the new currentSticker. With isTextEdit
     * false, a sticker is added without opening the panel.
     */
    public static void toggleTextPanel(EditingImage22 screen, boolean isTextEdit) {
        System.out.println("1hello 1");
        // Tapping the text tool while its panel is open acts as a close; nothing is created on
        // that path.
        if (modifyTextLayout.getVisibility() == View.VISIBLE && isTextEdit) {
            modifyTextLayout.setVisibility(View.INVISIBLE);
            relativeSeekbar1.setVisibility(View.INVISIBLE);
            formatAlignmentLayout.setVisibility(View.INVISIBLE);
            colorTestScroll.setVisibility(View.INVISIBLE);
            gradientTestScroll.setVisibility(View.INVISIBLE);
            if (screen.dimmedView != null) {
                screen.dimmedView.setAlpha(1f);
            }
            relativeSeekbar.setVisibility(View.INVISIBLE);
            if (currentSticker != null) {
                currentSticker.setControlItemsHidden(true);
            }
            // Paints the text tool icons and labels black, after the panels above have been
            // hidden.
            screen.resetTextControls();
            return;
        }

        // Opening the panel highlights the text tool and hides the seek bar row, so the tool row
        // is what shows.
        if (isTextEdit) {
            TintHelper.tintIcon(screen, R.color.sel_color, addTextButton);
            TintHelper.tintLabel(screen, R.color.sel_color, addTextTv);
            relativeSeekbar1.setVisibility(View.INVISIBLE);
            modifyTextLayout.setVisibility(View.VISIBLE);
        }
        // The old sticker's handles are hidden before the new sticker takes focus, so only one
        // sticker shows controls.
        if (currentSticker != null) {
            currentSticker.setControlItemsHidden(true);
        }

        // Built with the application context rather than the activity.
        final StickerView stickerView2 = new StickerView(screen.getApplicationContext());

        stickerView2.setText("Hello");
        stickerView2.setTextColor(Color.WHITE);
        stickerView2.setText_Allignment(Gravity.CENTER);
        // The picker flags are read from the old sticker before currentSticker is replaced; the
        // swatch blocks below use them to decide whether to clear the old highlight.
        if (currentSticker != null) {
            screen.colorPickerActive = currentSticker.getIsClrPicker();
            screen.strokeColorPickerActive = currentSticker.getIsStrClrPicker();
        }
        // From here on, each setter configures the new sticker, which is not yet attached to the
        // layout.
        currentSticker = stickerView2;
        currentSticker.setTextSize(30);
        currentSticker.setStrokeWidth(0);
        // Letter spacing needs API 21 or later, so on older devices the character spacing value is
        // left unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (currentSticker.mainView != null) {
                currentSticker.charSpacing = 0;
                currentSticker.mainView.setLetterSpacing(0);
            }

        }
        // Line spacing is reset on every API level, with the same numbers each new sticker gets.
        if (currentSticker.mainView != null) {
            currentSticker.lineSpacing = 0;
            currentSticker.mainView.setLineSpacing(0.7f, 0.7f);
        }
        /// set seek bars
        screen.textOpacitySeek.setProgress(30);
        // Each bar is put back to match the new sticker. The text opacity bar was just set to 30,
        // the same value as setTextSize(30), because updateTextFormatUi fills that bar from
        // getTextSize.
        screen.strokeWidthSeek.setProgress(0);
        screen.charSpacingSeek.setProgress(0);
        screen.lineSpacingSeek.setProgress(0);
        screen.shadowColorSeek.setProgress(0);


        // the 'u','b','i' icons

        screen.updateTextFormatUi();
        // Alignment is set again after updateTextFormatUi has painted the icons from the sticker's
        // current value.
        currentSticker.setText_Allignment(Gravity.CENTER);                                      //---------TEXT ALLIGNMENT
        //---Shadow values resetting////////////////////
        currentSticker.setORadius(0);
        // The sticker has two sets of shadow values, setO* and setI*; both are zeroed and colored
        // black, and the three shadow bars are zeroed to match.
        currentSticker.setODx(0);
        currentSticker.setODy(0);
        currentSticker.setOClr(Color.BLACK);
        screen.shadowRadiusSeek.setProgress(0);
        screen.shadowXSeek.setProgress(0);
        screen.shadowYSeek.setProgress(0);

        // The second shadow set is reset to the same zero and black values; no seek bar mirrors it
        // here.
        currentSticker.setIRadius(0);
        currentSticker.setIDx(0);
        currentSticker.setIDy(0);
        currentSticker.setIClr(Color.BLACK);

        //---set fonts--
        currentSticker.setFontVal(screen.defaultFontTv);
        // Moves the font highlight: the old label turns grey_font and currentFontView becomes the
        // new sticker's label, which is label 0. For example, if label 5 was selected, it goes
        // grey and label 0 is tinted selected_color.
        if (screen.currentFontView != null) {
            if (currentSticker.getFontVal() != null) {
                TintHelper.tintLabel(screen, R.color.grey_font, screen.currentFontView);
                screen.currentFontView = currentSticker.getFontVal();
            }
        }
        if (screen.currentFontView != null) {
            TintHelper.tintLabel(screen, R.color.selected_color, screen.currentFontView);
        }


        //----set Color----------
        currentSticker.setColorVal(defaultColorView);
        // Moves the color highlight to the default white swatch. The old swatch loses circlebg
        // unless the previous sticker used the picker, and the new sticker is marked as not using
        // the picker.
        if (textColorView != null) {
            if (currentSticker.getColorVal() != null) {
                if (!screen.colorPickerActive) {
                    textColorView.setBackgroundResource(R.color.transParentColourBackground);
                }


                textColorView = currentSticker.getColorVal();
            }
        }

        if (textColorView != null) {
            textColorView.setBackgroundResource(R.drawable.circlebg);
            currentSticker.setIsClrPicker(false);
            screen.colorPickerActive = false;
        }
        // Same pattern for the stroke color: the old stroke swatch is cleared unless its picker
        // flag was set, then the default white stroke swatch (slot 1) is circled.
        currentSticker.setStrokeVal(screen.defaultStrokeView);

        if (screen.strokeColorView != null) {
            if (currentSticker.getStrokeVal() != null) {
                if (!screen.strokeColorPickerActive) {
                    screen.strokeColorView.setBackgroundResource(R.color.transParentColourBackground);
                }


                screen.strokeColorView = currentSticker.getStrokeVal();

            }
        }
        if (screen.strokeColorView != null) {
            screen.strokeColorView.setBackgroundResource(R.drawable.circlebg);
            currentSticker.setIsStrClrPicker(false);
            screen.strokeColorPickerActive = false;
        }

//-----------------fonts-------
        stickerView2.setFontFamily(screen.arialTypeface = Typeface.createFromAsset(screen.getAssets(), "fonts/arialbd.ttf"));

        // The Arial bold file is loaded from assets again on each call to this method, stored in
        // arialTypeface, and applied with style argument 1.
        currentSticker.applyTypeface(screen.arialTypeface, 1);
//------------------------------



        stickerView2.setOperationListener(new StickerCallback(screen, stickerView2, 15));

        // The size is 280 by 150 in raw pixels, not dp, so the sticker's starting size on screen
        // depends on the device density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(280, 150);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentRootLayout.addView(stickerView2, layoutParams);
        // currentSticker already refers to the new sticker at this point, so this hides its
        // controls, and the lines below show them again.
        if (currentSticker != null) {
            currentSticker.setControlItemsHidden(true);
        }
        currentSticker = stickerView2;
        // After this line, the newly added sticker is the only one with visible controls and the
        // one every text control acts on.
        currentSticker.setControlItemsHidden(false);
    }





    /**
     * Click handler for the sticker category labels. It paints all twelve labels black, picks the
     * prefix, icon size and type name from the tapped view's id, tints that label, and rebuilds
     * the two-column grid. An id outside the switch keeps the previous values and rebuilds the
     * same category.
     */
    public void ShowStickers(View v) {
        TintHelper.tintLabel(EditingImage22.this, R.color.black, weaponBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, bloodBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, bandageBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, scratchBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, stitchesBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, ghostBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, fireBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, bruisesBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, eyesBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, hairBtn);
        TintHelper.tintLabel(EditingImage22.this, R.color.black, textStylesBtn);
        vehiclesBtn.setTextColor(getResources().getColor(R.color.black));


        // The recycler's old item views are removed before the new adapter and layout manager are
        // attached.
        stickersRecycler = findViewById(R.id.recyclerview_stickers);
        stickersRecycler.removeAllViews();

        switch (v.getId()) {

            case R.id.weapon_btn:
                // Each case sets three fields together and highlights its own label; stickerSize
                // is the value handed to FrameListAdapter for that category, for example 54 for
                // knife and 30 for hair.
                sticker_prefix = "knifeC";
                stickerSize = 54;
                sticker_type_name = "knife";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, weaponBtn);
                break;

            case R.id.blood_btn:
                sticker_prefix = "bloodC";
                stickerSize = 46;
                sticker_type_name = "blood";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, bloodBtn);
                break;
            case R.id.bandage:
                sticker_prefix = "bandageC";
                stickerSize = 38;
                sticker_type_name = "bandage";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, bandageBtn);
                break;

            case R.id.scratch:
                sticker_prefix = "scratchC";
                stickerSize = 58;
                sticker_type_name = "scratch";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, scratchBtn);
                break;

            case R.id.stitches:
                sticker_prefix = "stichesC";
                stickerSize = 54;
                sticker_type_name = "stiches";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, stitchesBtn);
                break;

            case R.id.ghost:
                sticker_prefix = "ghostC";
                stickerSize = 36;
                sticker_type_name = "ghost";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, ghostBtn);
                break;

            case R.id.fire:
                sticker_prefix = "fireC";
                stickerSize = 37;
                sticker_type_name = "fire";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, fireBtn);
                break;

            case R.id.bruises:
                sticker_prefix = "bruisesC";
                stickerSize = 37;
                sticker_type_name = "bruises";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, bruisesBtn);
                break;

            case R.id.eyes:
                sticker_prefix = "eyesC";
                stickerSize = 38;
                sticker_type_name = "eyes";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, eyesBtn);
                break;

            case R.id.vehicles:
                sticker_prefix = "carC";
                stickerSize = 36;
                sticker_type_name = "car";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, vehiclesBtn);
                break;
            case R.id.hair:
                sticker_prefix = "hairC";
                stickerSize = 30;
                sticker_type_name = "hair";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, hairBtn);
                break;

            case R.id.text_styles:
                sticker_prefix = "textC";
                stickerSize = 35;
                sticker_type_name = "text";
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, textStylesBtn);
                break;
        }

        // The adapter is created from the type name and size chosen above, then shown in a
        // GridLayoutManager with 2 columns.
        stickerAdapter = new FrameListAdapter(EditingImage22.this, sticker_type_name, stickerSize);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        stickersRecycler.setLayoutManager(gridLayoutManager);
        stickersRecycler.setAdapter(stickerAdapter);




    }

    /**
     * Click handler for the effect thumbnails. It removes the highlight from the previous
     * thumbnail's parent, highlights the tapped one's parent, and then either builds a fresh
     * ImageProcessor holding one filter and shows its output, or restores the unfiltered image for
     * the no-filter id.
     */
    public void applyEffects(View view) {
        if (this.selectedEffectLayout != null) {
            this.selectedEffectLayout.setBackgroundResource(0);
        }
        // The tapped view's parent must be a RelativeLayout; the cast throws ClassCastException
        // otherwise.
        RelativeLayout parent = (RelativeLayout) view.getParent();
        this.selectedEffectLayout = parent;
        parent.setBackgroundResource(R.drawable.item_selected);
        switch (view.getId()) {
            case R.id.filter1:
                // A new processor is created on each tap rather than reused, so only the one
                // filter added here is applied.
                ImageProcessor processor = ImageProcessor.create(this, 2);
                this.filterProcessor = processor;
                ImageFilter imageFilter = new BrightnessFilter(2.3f);
                processor.addFilter(imageFilter);
                // Filters always start from drawnBitmap, not from what is displayed. Repeated taps
                // therefore never compound. drawnBitmap is set in onCreate and by captureBottomImage.
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter2:
                ImageProcessor processor2 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor2;
                ImageFilter imageFilter2 = new ColorMatrixFilter(0.7f, 0.0f, 1.0f);
                processor2.addFilter(imageFilter2);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter3:
                ImageProcessor processor3 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor3;
                ImageFilter imageFilter3 = new ColorMatrixFilter(0.2f, 0.2f, 0.0f);
                processor3.addFilter(imageFilter3);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter4:
                ImageProcessor processor4 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor4;
                ImageFilter imageFilter4 = new SketchFilter();
                processor4.addFilter(imageFilter4);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter5:
                ImageProcessor processor5 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor5;
                ImageFilter imageFilter5 = new GrayscaleFilter();
                processor5.addFilter(imageFilter5);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter6:
                ImageProcessor processor6 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor6;
                ImageFilter imageFilter6 = new ColorMatrixFilter(0.0f, 0.4f, 1.0f);
                processor6.addFilter(imageFilter6);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter7:
                ImageProcessor processor7 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor7;
                ImageFilter imageFilter7 = new ColorMatrixFilter(0.5f, 0.5f, 0.5f);
                processor7.addFilter(imageFilter7);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter8:
                ImageProcessor processor8 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor8;
                ImageFilter imageFilter8 = new ColorMatrixFilter(0.1f, 1.0f, 0.8f);
                processor8.addFilter(imageFilter8);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter9:
                ImageProcessor processor9 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor9;
                ImageFilter imageFilter9 = new ColorMatrixFilter(0.3f, 0.5f, 0.0f);
                processor9.addFilter(imageFilter9);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter10:
                ImageProcessor processor10 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor10;
                ImageFilter imageFilter10 = new ColorMatrixFilter(0.8f, 0.0f, 0.5f);
                processor10.addFilter(imageFilter10);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter11:
                ImageProcessor processor11 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor11;
                ImageFilter imageFilter11 = new ColorMatrixFilter(1.0f, 0.5f, 0.0f);
                processor11.addFilter(imageFilter11);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter12:
                ImageProcessor processor12 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor12;
                ImageFilter imageFilter12 = new ColorMatrixFilter(0.0f, 0.0f, 1.0f);
                processor12.addFilter(imageFilter12);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter13:
                ImageProcessor processor13 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor13;
                ImageFilter imageFilter13 = new ColorMatrixFilter(1.0f, 0.5f, 0.0f);
                processor13.addFilter(imageFilter13);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter14:
                ImageProcessor processor14 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor14;
                ImageFilter imageFilter14 = new ColorMatrixFilter(0.3f, 0.0f, 0.8f);
                processor14.addFilter(imageFilter14);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter15:
                ImageProcessor processor15 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor15;
                ImageFilter imageFilter15 = new GrainFilter(getApplicationContext());
                processor15.addFilter(imageFilter15);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter16:
                ImageProcessor processor16 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor16;
                // The curve filter takes three control points, running from (0, 0) to (255, 255)
                // with one point in between.
                CurvePoint[] curvePointArr = {new CurvePoint(0.0f, 0.0f), new CurvePoint(100.0f, 159.0f), new CurvePoint(255.0f, 255.0f)};
                ImageFilter imageFilter16 = new CurveFilter(curvePointArr);
                processor16.addFilter(imageFilter16);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter17:
                ImageProcessor processor17 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor17;
                ImageFilter imageFilter17 = new ColorMatrixFilter(0.8f, 0.0f, 0.0f);
                processor17.addFilter(imageFilter17);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter18:
                ImageProcessor processor18 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor18;
                ImageFilter imageFilter18 = new ColorMatrixFilter(0.0f, 0.6f, 0.0f);
                processor18.addFilter(imageFilter18);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter19:
                ImageProcessor processor19 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor19;
                CurvePoint[] curvePointArr2 = {new CurvePoint(0.0f, 0.0f), new CurvePoint(100.0f, 200.0f), new CurvePoint(255.0f, 255.0f)};
                ImageFilter imageFilter19 = new CurveFilter(curvePointArr2);
                processor19.addFilter(imageFilter19);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            case R.id.filter20:
                ImageProcessor processor20 = ImageProcessor.create(this, 2);
                this.filterProcessor = processor20;
                ImageFilter imageFilter20 = new BrightnessFilter(4.3f);
                processor20.addFilter(imageFilter20);
                bottomImage.setImageBitmap(this.filterProcessor.processFilter(this.drawnBitmap));
                return;

            // No filter: captureBottomImage draws originalBitmap into a new drawnBitmap, and that
            // bitmap is shown. Later filters therefore start from this new copy.
            case R.id.nofilter:
                captureBottomImage();
                this.filterProcessor = null;
                bottomImage.setImageBitmap(this.drawnBitmap);
                return;

            default:
                return;
        }
    }


    /**
     * Handles the alignment and bold or italic icons, and returns at once when no sticker exists.
     * Both setBold and setItalic receive the combined style after the toggle: 0 plain, 1 bold, 2
     * italic, 3 bold and italic, as the branches show. For example, tapping bold on a bold italic
     * sticker sends setBold(2).
     */
    public void apply_format(View v) {
        if (currentSticker == null) {
            return;
        }
        switch (v.getId()) {

            case R.id.right_align:
                currentSticker.setText_Allignment(Gravity.RIGHT);
                break;
            case R.id.leftAlign:
                currentSticker.setText_Allignment(Gravity.LEFT);
                break;
            case R.id.center_align:
                currentSticker.setText_Allignment(Gravity.CENTER);
                break;
            case R.id.bold:
                if (currentSticker != null) {
                    boolean italic = currentSticker.getItalic();
                    // Bold is toggled off, and italic is kept if it was on: 3 becomes 2, and 1
                    // becomes 0.
                    if (currentSticker.getBold()) {

                        if (italic) {
                            currentSticker.setBold(2);
                        } else {
                            currentSticker.setBold(0);
                        }
                        bold_state = 0;
                        TintHelper.tintIcon(EditingImage22.this, R.color.black, boldButton);
                        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");
                    } else {
                        // Bold is toggled on and combined with italic when it is already set: 2
                        // becomes 3, and 0 becomes 1.
                        if (italic) {
                            currentSticker.setBold(3);
                        } else {
                            currentSticker.setBold(1);
                        }

                        bold_state = 1;
                        TintHelper.tintIcon(EditingImage22.this, R.color.sel_color, boldButton);
                        System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");

                    }
                }
                break;


            case R.id.italic:
                if (currentSticker != null) {

                    boolean italic = currentSticker.getItalic();
                    boolean bold = currentSticker.getBold();
                    // Italic is toggled off, and bold is kept: 3 becomes 1, and 2 becomes 0.
                    if (italic) {
                        if (bold) {
                            currentSticker.setItalic(1);
                        } else {
                            currentSticker.setItalic(0);
                        }
                        italicButton.setColorFilter(getResources().getColor(R.color.black));


                    } else {
                        // Italic is toggled on and combined with bold when it is already set: 1
                        // becomes 3, and 0 becomes 2.
                        if (bold) {
                            currentSticker.setItalic(3);
                        } else {
                            currentSticker.setItalic(2);
                        }
                        italicButton.setColorFilter(getResources().getColor(R.color.sel_color));

                    }
                }
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        if (stickerPanel.getVisibility() == View.VISIBLE) {
            stickerPanel.setVisibility(View.INVISIBLE);
            TintHelper.tintIcon(EditingImage22.this, R.color.unselected, stickerButton);
            TintHelper.tintLabel(EditingImage22.this, R.color.unselected, stickerText);

        } else if (colorPanel.getVisibility() == View.VISIBLE) {
            if (fontsPanel.getVisibility() == View.VISIBLE) {
                new Handler().postDelayed(new HideViewsRunnable(this, 3), 250);

            } else {
                new Handler().postDelayed(new HideViewsRunnable(this, 4), 250);

            }
        } else {
            exitLayout.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Repaints the format icons from currentSticker's alignment, underline, bold, italic and size,
     * and requires currentSticker to be set, because its alignment is read first. Each of the
     * three alignment icons goes black before at most one is tinted sel_color.
     */
    public final void updateTextFormatUi() {
        TintHelper.tintIcon(this, R.color.black, rightAlignButton);
        TintHelper.tintIcon(this, R.color.black, centerAlignButton);
        TintHelper.tintIcon(this, R.color.black, leftAlignButton);

        // alignment codes: 1 right, 2 center, 3 left; 0 leaves the icons as they are
        switch (currentSticker.getAllignmentIntValue()) {
            case 0:
                break;
            case 1:
                rightAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            case 2:
                centerAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            case 3:
                leftAlignButton.setColorFilter(getResources().getColor(R.color.sel_color));
                break;
            default:
                // Alignment values other than 0 to 3 leave all three icons black.
                TintHelper.tintIcon(this, R.color.black, rightAlignButton);
                TintHelper.tintIcon(this, R.color.black, centerAlignButton);
                leftAlignButton.setColorFilter(getResources().getColor(R.color.black));
                break;
        }
        if (currentSticker != null) {
            // An underline value of 0 highlights the underline icon; any other value shows it
            // black.
            if (currentSticker.getUnderlineFind() == 0) {
                underlineButton.setColorFilter(getResources().getColor(R.color.sel_color));
            } else {
                underlineButton.setColorFilter(getResources().getColor(R.color.black));
            }

            if (currentSticker.getBold()) {
                boldButton.setColorFilter(getResources().getColor(R.color.sel_color));
            } else {
                boldButton.setColorFilter(getResources().getColor(R.color.black));
            }

            if (currentSticker.getItalic()) {
                italicButton.setColorFilter(getResources().getColor(R.color.sel_color));
            } else {
                italicButton.setColorFilter(getResources().getColor(R.color.black));
            }
            // The text size is truncated to an int for the bar; for example, a size of 30.0 sets
            // progress 30.
            textOpacitySeek.setProgress((int) currentSticker.getTextSize());



        }
    }

    // renders the unfiltered image into the bitmap used as filter source
    public final void captureBottomImage() {
        // The drawable's minimum width and height set the new ARGB_8888 bitmap's size. Drawing
        // into it gives drawnBitmap a separate bitmap, so filters read this copy rather than
        // originalBitmap itself.
        bottomImage.setImageBitmap(originalBitmap);
        Drawable drawable = bottomImage.getDrawable();
        drawnBitmap = Bitmap.createBitmap(drawable.getMinimumWidth(), drawable.getMinimumHeight(), Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(drawnBitmap));
    }

    /**
     * Returns true when the top activity of the most recent running task belongs to a different
     * package. It returns false for an empty task list or for any exception thrown while asking
     * ActivityManager.
     */
    public final boolean isOtherAppForeground(Context context) {
        try {
            ActivityManager service = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTasks = service.getRunningTasks(1);
            if (!runningTasks.isEmpty()) {
                ComponentName topActivity = runningTasks.get(0).topActivity;
                return !topActivity.getPackageName().equals(context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the promoted app has a launch intent on this device.
     */
    public final boolean isPromotedAppInstalled(Context context) {
        // The package name is compared exactly, and a null launch intent counts as not installed.
        return context.getPackageManager().getLaunchIntentForPackage("com.example.promoapp") != null;
    }

    /**
     * Paints the icon and label of the save, sticker, add-text and effects tools in the unselected
     * color.
     */
    public final void setBarUnselected() {
        TintHelper.tintLabel(this, R.color.unselected_color, saveText);
        TintHelper.tintIcon(this, R.color.unselected_color, saveButton);
        TintHelper.tintIcon(this, R.color.unselected_color, stickerButton);
        TintHelper.tintLabel(this, R.color.unselected_color, stickerText);
        TintHelper.tintIcon(this, R.color.unselected_color, addTextButton);
        TintHelper.tintLabel(this, R.color.unselected_color, addTextTv);
        TintHelper.tintIcon(this, R.color.unselected_color, effectsButton);
        TintHelper.tintLabel(this, R.color.unselected_color, effectsText);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_editing22);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Global flags kept on BaseApplication; this screen sets optedOut to true here and consent
        // to false on create, pause and resume.
        BaseApplication.optedOut = true;


        fontsPanel = findViewById(R.id.rel_fonts);
        stickersRecycler = findViewById(R.id.recyclerview_stickers);
        radioOne = findViewById(R.id.radio1);
        RadioButton radioTwo = findViewById(R.id.radio2);
        shadowGroup = findViewById(R.id.shadow_group);
        stickerButton = findViewById(R.id.sticker);
        stickerText = findViewById(R.id.sticker_text);
        effectsButton = findViewById(R.id.effects);
        effectsText = findViewById(R.id.effects_text);
        addNewTextBtn = findViewById(R.id.addNewTextBtn);
        addNewTextLabel = findViewById(R.id.addNewTextTv);
        effectsScroll = findViewById(R.id.effectsScroll);
        mainMenu = findViewById(R.id.main_menu);
        toolOverlay = findViewById(R.id.tool_overlay);
        formatOverlay = findViewById(R.id.format_overlay);
        hintImage = findViewById(R.id.hint_image);
        hintText = findViewById(R.id.hint_text);
        hintArrow = findViewById(R.id.hint_arrow);
        hintBackground = findViewById(R.id.hint_background);
        hintOverlay = findViewById(R.id.hint_overlay);
        // The no-filter thumbnail starts highlighted, which matches drawnBitmap holding the
        // unfiltered photo after load.
        selectedEffectLayout = (RelativeLayout) findViewById(R.id.nofilter).getParent();
        selectedEffectLayout.setBackgroundResource(R.drawable.item_selected);


        //lottie

        final LottieAnimationView lottieAnimationView = findViewById(R.id.animation_view2);

// Create a ValueAnimator for updating the progress of the Lottie animation
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A ten-second ValueAnimator from 0 to 1 drives the Lottie view: on each frame,
        // LottieProgressListener (code 1) receives the animated value.
        animator.setDuration(10000);
        animator.addUpdateListener(new LottieProgressListener(this, lottieAnimationView, 1));

// Start the animation


        animator.start();

        BaseApplication.consent = false;


        fullscreenAdLayout = findViewById(R.id.fullscreenAd_layout);
        // When a preloaded interstitial exists, its overlay layout is shown, a hide runnable is
        // posted for 700 ms later, and AdCallbackHandler (code 1) is set as its full-screen
        // callback. Any exception on this path hides the overlay instead.
        try{
            if (InterstitialAdLoader.primaryAd != null) {
                fullscreenAdLayout.setVisibility(View.VISIBLE);
                handler.postDelayed(new HideViewsRunnable(this, 0), 700);


                InterstitialAdLoader.primaryAd.setFullScreenContentCallback(new AdCallbackHandler(1, EditingImage22.this));


            } else {
                fullscreenAdLayout.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            fullscreenAdLayout.setVisibility(View.GONE);

        }





        // Click handling for the smarty view is left to SmartyClickListener, which receives the
        // activity.
        findViewById(R.id.smarty).setOnClickListener(new SmartyClickListener(this));

        /// Banner Ad
        bannerAdView = findViewById(R.id.bannerAd);
        // The banner loads on its own view; nothing here waits for it or reacts to failure.
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
        System.out.println("!!!!!!!!!!! ------------------------ " );
        // A preloaded native ad is bound into fl_adplaceholder2. Without one, NativeAdLoader is
        // created instead.
        if (BaseApplication.nativeAd != null) {
            System.out.println("!!!!!!!!!!! MyApplicationClass.builder!=null null" );
            System.out.println("!!!!!!!!!!! nativeAppInstallAd "+BaseApplication.nativeAd);
            NativeAdView adView = null;
            try {

                FrameLayout flplaceh2 = this.findViewById(R.id.fl_adplaceholder2);
                // The unified ad layout is inflated without a parent. Each asset view is
                // registered by id, and then every optional asset is either filled or hidden:
                // INVISIBLE keeps its space in the layout, while a missing icon uses GONE and
                // gives its space up.
                NativeAdView nativeAdButton = (NativeAdView) this.getLayoutInflater()
                        .inflate(R.layout.ad_unified_layout, null);
                // Binding is skipped when either the placeholder or the inflated view is missing.
                if (flplaceh2 != null && nativeAdButton != null) {
                    NativeAd nativeAd = BaseApplication.nativeAd;
                    // Set the media view.
                    nativeAdButton.setMediaView((MediaView) nativeAdButton.findViewById(R.id.ad_media));

                    // Set other ad assets.
                    nativeAdButton.setHeadlineView(nativeAdButton.findViewById(R.id.ad_headline));
                    nativeAdButton.setBodyView(nativeAdButton.findViewById(R.id.ad_body));
                    nativeAdButton.setCallToActionView(nativeAdButton.findViewById(R.id.ad_call_to_action));
                    nativeAdButton.setIconView(nativeAdButton.findViewById(R.id.ad_app_icon));
                    nativeAdButton.setPriceView(nativeAdButton.findViewById(R.id.ad_price));
                    nativeAdButton.setStarRatingView(nativeAdButton.findViewById(R.id.ad_stars));
                    nativeAdButton.setStoreView(nativeAdButton.findViewById(R.id.ad_store));
                    nativeAdButton.setAdvertiserView(nativeAdButton.findViewById(R.id.ad_advertiser));

                    ((TextView) nativeAdButton.getHeadlineView()).setText(nativeAd.getHeadline());

                    if (nativeAd.getBody() == null) {
                        nativeAdButton.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        nativeAdButton.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdButton.getBodyView()).setText(nativeAd.getBody());
                    }

                    if (nativeAd.getCallToAction() == null) {
                        nativeAdButton.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        nativeAdButton.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) nativeAdButton.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }

                    // The icon is read through the cast to NativeAdImpl. If the ad object is not
                    // that type, the catch below leaves the placeholder unchanged.
                    NativeAdImpl adAttached = (NativeAdImpl) nativeAd;

                    // The icon comes from a field of the implementation class rather than from
                    // getIcon; a null icon collapses the icon view.
                    NativeAd.Image icon = adAttached.icon;
                    if (icon == null) {
                        nativeAdButton.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) nativeAdButton.getIconView()).setImageDrawable(icon.drawable);
                        nativeAdButton.getIconView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getPrice() == null) {
                        nativeAdButton.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        nativeAdButton.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdButton.getPriceView()).setText(nativeAd.getPrice());
                    }

                    if (nativeAd.getStore() == null) {
                        nativeAdButton.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        nativeAdButton.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdButton.getStoreView()).setText(nativeAd.getStore());
                    }

                    if (nativeAd.getStarRating() == null) {
                        nativeAdButton.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) nativeAdButton.getStarRatingView())
                                .setRating(nativeAd.getStarRating().floatValue());
                        nativeAdButton.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getAdvertiser() == null) {
                        nativeAdButton.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) nativeAdButton.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        nativeAdButton.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // setNativeAd comes after every asset view has been registered and filled, and
                    // then the ad view replaces whatever the placeholder held.
                    adView = nativeAdButton;
                    adView.setNativeAd(nativeAd);
                    flplaceh2.removeAllViews();
                    flplaceh2.addView(adView);

                }
            } catch (Exception e) {

            }


        }
        else{
            System.out.println("!!!!!!!!!!! Admob Ad NOT  loded in imageselection " );
            // The loader is only constructed with the activity; no reference to it is kept here.
            new NativeAdLoader(this);
        }

//--------- INITIALIZATION OF STICKERPANEL

        stickerPanel = findViewById(R.id.rel_stickers);
        // The category label views found below are the ones ShowStickers tints and switches on by
        // id.
        stickerScrollView = findViewById(R.id.sticker_scroll);
        weaponBtn = findViewById(R.id.weapon_btn);
        bloodBtn = findViewById(R.id.blood_btn);
        bandageBtn = findViewById(R.id.bandage);
        scratchBtn = findViewById(R.id.scratch);
        stitchesBtn = findViewById(R.id.stitches);
        ghostBtn = findViewById(R.id.ghost);
        fireBtn = findViewById(R.id.fire);
        bruisesBtn = findViewById(R.id.bruises);
        eyesBtn = findViewById(R.id.eyes);
        vehiclesBtn = findViewById(R.id.vehicles);
        textStylesBtn = findViewById(R.id.text_styles);
        hairBtn = findViewById(R.id.hair);

        // COLOR SET CONVERTED TO ARRAY LIST
        colorList.addAll(Arrays.asList(colorSet));
        // --SET SHADOW COLORS
        shadowColorContainer = findViewById(R.id.linear_scrollShadow);
        // Both the container and the scroll are emptied. Removing the scroll's children detaches
        // the container from its layout parent, which lets the addView after the loop put it back
        // without an IllegalStateException for a child that already has a parent.
        shadowColorContainer.removeAllViews();
        colorShadowScroll = findViewById(R.id.horizontalscroll_shadow);
        colorShadowScroll.setHorizontalScrollBarEnabled(false);
        colorShadowScroll.removeAllViews();


        // There are 22 slots: slot 0 is the color picker, slot 1 is white, and slot i from 2 to 21
        // takes colorList[i-1]. For example, slot 2 gets #d50000 and slot 21 gets #64DD17.
        shadowSwatches = new ColorSwatchView[colorList.size() + 1];
        // The swatch is 40dp square in pixels; at density 3.0 that is 120 px.
        int w = (int) (40.0f * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w,
                w);
        lp.gravity = Gravity.CENTER;
        for (int i = 0; i < shadowSwatches.length; i++) {
            this.shadowSwatches[i] = new ColorSwatchView(getApplicationContext().getApplicationContext());
            shadowSwatches[i].setLayoutParams(lp);
            shadowSwatches[i].setScaleType(ScaleType.CENTER_CROP);

            // Tag and id both carry the slot index, 0 to 21, for each swatch, which all share one
            // listener.
            shadowSwatches[i].setTag(i);
            shadowSwatches[i].setId(i);
            shadowSwatches[i].setPadding(8, 8, 8, 8);
            shadowSwatches[i].setBackgroundColor(Color.TRANSPARENT);

            // Slot 0 shows the color_picker image over white, and slot 1 shows the white_color
            // image; the others are plain color swatches.
            if (i != 0) {
                if (i != 1) {
                    shadowSwatches[i].setColor(Color.parseColor((String) colorList.get(i-1)));
                } else {
                    shadowSwatches[i].setColor(Color.WHITE);
                    shadowSwatches[i].setImageResource(R.drawable.white_color);
                }


            } else {
                int color = Color.WHITE;
                shadowSwatches[i].setColor(color);
                shadowSwatches[i].setImageResource(R.drawable.color_picker);
            }

            shadowSwatches[i].setOnClickListener(shadowColorClickListener);
            shadowColorContainer.addView(shadowSwatches[i]);

        }
        // The filled container goes back into the scroll it was detached from above.
        colorShadowScroll.addView(shadowColorContainer);

        //---------------------------------------------------------------------------------

        //----------------- SET STROKE COLORS--------------

        strokeColorList.addAll(Arrays.asList(strokeColors));
        // Same detach and rebuild steps as the shadow row, with the stroke container and scroll.
        strokeColorContainer = findViewById(R.id.linear_scrollStroke);
        strokeColorContainer.removeAllViews();
        strokeColorScroll = findViewById(R.id.horizontalscroll_stroke);
        strokeColorScroll.setHorizontalScrollBarEnabled(false);
        strokeColorScroll.removeAllViews();


        // Sized from strokeColorList, which gives 22 slots. Because the loop writes into
        // shadowSwatches, that array refers to the stroke swatches afterwards, while the shadow
        // swatch views stay inside shadowColorContainer.
        ColorSwatchView[] strokeSwatches = new ColorSwatchView[strokeColorList.size() + 1];
        // Stroke swatches are 45dp square rather than 40dp.
        w = (int) (45.0f * getResources().getDisplayMetrics().density);
        lp = new LinearLayout.LayoutParams(w,
                w);
        lp.gravity = Gravity.CENTER;
        // the stroke swatches are stored in the shadow swatch array
        for (int i = 0; i < strokeSwatches.length; i++) {
            this.shadowSwatches[i] = new ColorSwatchView(getApplicationContext().getApplicationContext());
            shadowSwatches[i].setLayoutParams(lp);
            shadowSwatches[i].setScaleType(ScaleType.CENTER_CROP);

            shadowSwatches[i].setTag(i);
            shadowSwatches[i].setId(i);
            shadowSwatches[i].setPadding(8, 8, 8, 8);
            shadowSwatches[i].setBackgroundColor(Color.TRANSPARENT);

            // Slot 1 (white) is the starting stroke selection: it is circled, and it is recorded
            // as defaultStrokeView, which toggleTextPanel restores for each new sticker.
            if(i==1)
            {   strokeColorView=shadowSwatches[i];
                defaultStrokeView=shadowSwatches[i];
                strokeColorView.setBackgroundResource(R.drawable.circlebg);
            }

            if (i != 0) {
                if (i != 1) {
                    // Colors are read from colorList; since strokeColors holds the same values in
                    // the same order, slot i gets strokeColors[i-1] as well.
                    shadowSwatches[i].setColor(Color.parseColor((String) colorList.get(i-1)));
                } else {
                    shadowSwatches[i].setColor(Color.WHITE);
                    shadowSwatches[i].setImageResource(R.drawable.white_color);
                }


            } else {
                int color = Color.WHITE;
                shadowSwatches[i].setColor(color);
                shadowSwatches[i].setImageResource(R.drawable.color_picker);
            }

            shadowSwatches[i].setOnClickListener(strokeColorClickListener);
            strokeColorContainer.addView(shadowSwatches[i]);

        }
        strokeColorScroll.addView(strokeColorContainer);

        //---------------------------
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        exitLayout = findViewById(R.id.exit_layout);
        // The exit prompt stays hidden until onBackPressed shows it; its no button and yes button
        // get separate listeners below.
        exitLayout.setVisibility(View.INVISIBLE);
        noButton.setOnClickListener(new HideWatermarkClickListener(this));

        yesButton.setOnClickListener(new CloseActivityClickListener(this));

        // color panel
        this.colorPanel = findViewById(R.id.linear_color);
        // Shadow panel inside the color panel; changeFont hides it along with the spacing and
        // stroke panels.
        this.shadowLayout = findViewById(R.id.rel_shadow);
        // seek bars of the shadows
        this.shadowRadiusSeek = findViewById(R.id.seekbar_shadow_radius);
        this.shadowXSeek = findViewById(R.id.seekbar_shadow_x);
        this.shadowYSeek = findViewById(R.id.seekbar_shadow_y);

        // Each bar starts at 0. The numbers passed to SeekBarChangeListener in this method select
        // which value a bar drives: 0 text size bar, 1 character spacing, 2 line spacing, 3 stroke
        // width, and 4 to 6 shadow radius, x and y.
        this.shadowRadiusSeek.setProgress(0);
        this.shadowRadiusSeek.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 4));

        this.shadowXSeek.setProgress(0);
        this.shadowXSeek.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 5));

        this.shadowYSeek.setProgress(0);
        this.shadowYSeek.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 6));


        this.shadowGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));

        // Assigned here, before setupFontButtons reads its density further down in this method.
        displayMetrics = getResources().getDisplayMetrics();

        textInputDialog = new TextInputDialogFragment();
        // This local DisplayMetrics hides the field of the same name for the rest of onCreate;
        // both come from the same resources.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        stickers = new ArrayList<>();
        textStickers = new ArrayList<>();

        // Publishes this activity through a static field, so classes without a reference to it can
        // reach the current editing screen.
        EditorApplication.editingImage = this;
        activity = this;

        //----------------------- text panel initialization   ----------------

        addTextTv = findViewById(R.id.addTextTv);
        textOpacitySeek = findViewById(R.id.textOpacoty_seek);
        shadowColorSeek = findViewById(R.id.seek_shadowColor);
        opacityButton = findViewById(R.id.seek_opacityId);
        relativeSeekbar = findViewById(R.id.relative_seekbar);
        textFormatTextView = findViewById(R.id.textFormat_textview);
        colorTextView = findViewById(R.id.color_textview);
        gradientTextView = findViewById(R.id.gradient_textview);
        fontTextView = findViewById(R.id.font_textview);
        textSizeTextView = findViewById(R.id.textsize_textview);
        shadowTextView = findViewById(R.id.shadow_textview);

        // The font file is read from the root of assets, while the fonts used for stickers are
        // read from assets/fonts.
        openSansTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular_0.ttf");


// Apply the open sans font to the TextView
        textFormatTextView.setTypeface(openSansTypeface);
        colorTextView.setTypeface(openSansTypeface);
        gradientTextView.setTypeface(openSansTypeface);
        fontTextView.setTypeface(openSansTypeface);
        textSizeTextView.setTypeface(openSansTypeface);
        shadowTextView.setTypeface(openSansTypeface);
        addTextTv.setTypeface(openSansTypeface);


        // The container that text stickers are added to and that saveImage draws into the saved
        // PNG.
        parentRootLayout = findViewById(R.id.parentrootlayout);

        bottomImage = findViewById(R.id.bottom_img);


        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        density = this.getResources().getDisplayMetrics().density;
        File f;
        // The extra names a directory that holds temp_img.png. If the extra is absent, new
        // File(null, name) resolves just the file name.
        String fileURI = getIntent().getStringExtra("image_Uri");


        // Only IOException is caught, and originalBitmap must be non-null after this block,
        // because the scaling below reads its width.
        try {
            f = new File(fileURI, "temp_img.png");
            try (FileInputStream inputStream = new FileInputStream(f)) {
                originalBitmap = BitmapFactory.decodeStream(inputStream);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


        // The usable area is the full screen width by the height minus 120dp; for example, 1080 by
        // 2340 at density 3.0 gives 1080 by 1980.
        int canvasWidth = screenWidth;
        int canvasHeight = (int) (screenHeight - (density * 120.0f));

        // Resize the image to fit within the canvas dimensions

        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        // Taking the smaller of the two ratios keeps the aspect ratio. For example, a 3000 by 4000
        // photo gets min(0.36, 0.495) = 0.36 and becomes 1080 by 1440, while a 500 by 500 photo is
        // enlarged by 2.16 to 1080 by 1080.
        float scaleWidth = ((float) canvasWidth) / width;
        float scaleHeight = ((float) canvasHeight) / height;

        // Calculate the scale factor to maintain the original aspect ratio

        float scaleFactor = Math.min(scaleWidth, scaleHeight);



        // Calculate the new dimensions for the resized bitmap

        int newWidth = (int) (width * scaleFactor);

        int newHeight = (int) (height * scaleFactor);

        // Resize the bitmap using the calculated dimensions

        originalBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);


        // The root layout is given the bitmap's exact size, so stickers sit over the image only
        // and saveImage captures an image of that size.
        parentRootLayout.getLayoutParams().width = originalBitmap.getWidth();
        parentRootLayout.getLayoutParams().height = originalBitmap.getHeight();



        bottomImage.getLayoutParams().width =originalBitmap.getWidth();
        bottomImage.getLayoutParams().height =originalBitmap.getHeight();
        bottomImage.setImageBitmap(originalBitmap);
        // drawnBitmap refers to the same object as originalBitmap until captureBottomImage
        // replaces it with a separate copy.
        drawnBitmap = originalBitmap;

        // The text size and opacity button gets ResetViewsClickListener, and the bar it shows
        // reports as code 0.
        this.opacityButton.setOnClickListener(new ResetViewsClickListener(this));

        this.textOpacitySeek.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));

        this.fontAlignButton = findViewById(R.id.font_alligment);                        //---------------format and aligment
        this.fontAlignButton.setOnClickListener(new PanelResetClickListener(this));

        // saveButton is found again further down and gets its listener there; both lookups return
        // the same view.
        this.saveButton = findViewById(R.id.save_image);
        saveText = findViewById(R.id.save_text);
        this.addTextButton = findViewById(R.id.addTextBtn);

//        to hide and unhide edit layouts

        bottomImage = findViewById(R.id.bottom_img);
        // Touches on the photo go to StickerTouchListener with code 2.
        bottomImage.setOnTouchListener(new StickerTouchListener(2, this));


        formatAlignmentLayout = findViewById(R.id.format_allignment);
        this.rightAlignButton = findViewById(R.id.right_align);
        this.leftAlignButton = findViewById(R.id.leftAlign);
        this.centerAlignButton = findViewById(R.id.center_align);
        this.boldButton = findViewById(R.id.bold);
        this.italicButton = findViewById(R.id.italic);
        this.underlineButton = findViewById(R.id.underline);

        // Alignment and underline icons use their own listener classes, while bold and italic are
        // routed through apply_format.
        this.rightAlignButton.setOnClickListener(new TextAlignRightListener(this));
        this.leftAlignButton.setOnClickListener(new TextAlignLeftListener(this));

        this.centerAlignButton.setOnClickListener(new TextAlignCenterListener(this));
        this.underlineButton.setOnClickListener(new UnderlineToggleListener(this));


        colorTestScroll = findViewById(R.id.color_test);


        changeColorButton = findViewById(R.id.changeColor);
        relativeSeekbar1 = findViewById(R.id.relative_seekbar1);

        this.changeColorButton.setOnClickListener(new ChangeColorClickListener(this));


        gradientTestScroll = findViewById(R.id.gradient_test);
        changeGradientButton = findViewById(R.id.changeGradient);
        this.changeGradientButton.setOnClickListener(new ChangeGradientClickListener(this));

        fontLayout1 = findViewById(R.id.linear_fonts1);
        fontLayout2 = findViewById(R.id.linear_fonts2);

        // Both font rows are emptied before setupFontButtons adds its 32 labels, so a rebuild does
        // not stack duplicates.
        fontLayout1.removeAllViews();
        fontLayout2.removeAllViews();
        setupFontButtons();

        fontChangingButton = findViewById(R.id.font_changing);

        this.fontChangingButton.setOnClickListener(new FontChangingClickListener(this));

        this.shadowButton = findViewById(R.id.shadow_btnID);
        this.shadowButton.setOnClickListener(new ShadowClickListener(this));

        this.saveButton = findViewById(R.id.save_image);
        this.saveButton.setOnClickListener(new SaveImageClickListener(this));

        modifyTextLayout = findViewById(R.id.linear_modifytextButton);          //--------------------modify text layout
        this.addTextButton.setOnClickListener(new HideEditClickListener(this));


        // CHECK IF COLOR
        int colorNumber = getIntent().getIntExtra("colorNumber", 0);
        // A color extra of 0 is the default, and it also means transparent, so only a non-zero
        // color replaces the photo with a flat background.
        System.out.println("ColorBg : " + colorNumber);

        if (colorNumber != 0)
        {
            System.out.println("$$$$$$$$$ 1");
            // The photo is cleared and a solid background color is shown. drawnBitmap still holds
            // the photo, so applying an effect shows the filtered photo again.
            bottomImage.setImageResource(0);
            bottomImage.setBackgroundColor(colorNumber);
        }

//        respond to intent

        String stickerCame = getIntent().getStringExtra("StickerCame");
        if(stickerCame!=null)
        {

            // getIdentifier returns 0 when no drawable has that name.
            int drawableResourceId = this.getResources().getIdentifier(stickerCame, "drawable", this.getPackageName());

            System.out.println("$$$$$$$$$ 2");
            bottomImage.setImageResource(0);

            // Glide loads the drawable asynchronously into the cleared image view; filters still
            // read drawnBitmap, not this image.
            Glide.with(activity).load(drawableResourceId).into(bottomImage);
        }


//--------------------SPACING MENU-------------------

        spacingLayout = findViewById(R.id.rel_spacing);
        // The spacing icon opens its panel through HideViewsRunnableHolder.
        findViewById(R.id.spacingBtn).setOnClickListener(new HideViewsRunnableHolder(this));
        spacingToolIcon = findViewById(R.id.spacingBtn);
        spacingToolLabel = findViewById(R.id.spacing_textview);

        charSpacingSeek = findViewById(R.id.charSpacing_seekbar);
        lineSpacingSeek = findViewById(R.id.lineSpacing_seekbar);
        // Character spacing runs from 0 to 10 and line spacing from 0 to 25, and both start at 0,
        // which matches the zero values toggleTextPanel gives each new sticker.
        charSpacingSeek.setMax(10);
        charSpacingSeek.setProgress(0);
        charSpacingSeek.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));


        lineSpacingSeek.setMax(25);
        lineSpacingSeek.setProgress(0);
        lineSpacingSeek.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 2));

        // addNewTextBtn gets HighlightClickListener.
        findViewById(R.id.addNewTextBtn).setOnClickListener(new HighlightClickListener(this));


//----------------------Set STROKE MENU--------------------

        strokeLayout = findViewById(R.id.rel_stroke);
        // The stroke icon opens its panel through StrokeButtonClickListener; the stroke width bar
        // reports as code 3.
        findViewById(R.id.addStrokeBtn).setOnClickListener(new StrokeButtonClickListener(this));
        strokeToolIcon = findViewById(R.id.addStrokeBtn);
        strokeToolLabel = findViewById(R.id.stroke_textview);

        strokeWidthSeek = findViewById(R.id.seekbar_stroke);
        strokeWidthSeek.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 3));

//---------set Color for the text menu


        colorTestScroll = findViewById(R.id.color_test);
        // The text color row is rebuilt in code: the picker button comes first, followed by one
        // swatch for each of the 21 colors.
        colorTestScroll.removeAllViews();
        LinearLayout colorScrollLayout = new LinearLayout(this);
        colorScrollLayout.setOrientation(LinearLayout.HORIZONTAL);
        colorScrollLayout.setBackgroundColor(Color.TRANSPARENT);
        // This array has 21 slots and no picker slot, because the picker is a separate
        // ImageButton, so swatch i takes colorList[i] with no offset.
        ColorSwatchView[] colorSwatches = new ColorSwatchView[colorList.size()];
        swatchWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, getResources().getDisplayMetrics());
        swatchHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, getResources().getDisplayMetrics());
        swatchMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120.0f, getResources().getDisplayMetrics());

        Context context = getApplicationContext();

        // The picker button is added to the row before any swatch, so it sits at the left end.
        ImageButton imageButton=new ImageButton(context);
        LinearLayout.LayoutParams colorPickerParams = new LinearLayout.LayoutParams(swatchWidth, swatchHeight);
        colorPickerParams.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
        imageButton.setPadding(3, 3, 3, 3);
        imageButton.setLayoutParams(colorPickerParams);
        imageButton.setScaleType(ScaleType.CENTER_INSIDE);
        imageButton.setBackground(getResources().getDrawable(R.drawable.color_picker));
        ColorPickerClickListener colorPickerClickListener = new ColorPickerClickListener(this);
        imageButton.setOnClickListener(colorPickerClickListener);
        colorScrollLayout.addView(imageButton);

        for (int i = 0; i < colorList.size(); i++) {
            colorSwatches[i] = new ColorSwatchView(getApplicationContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(swatchWidth, swatchHeight);
            layoutParams.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
            colorSwatches[i].setPadding(3, 3, 3, 3);
            colorSwatches[i].setLayoutParams(layoutParams);
            colorSwatches[i].setScaleType(ScaleType.CENTER_INSIDE);
            colorSwatches[i].setColor(Color.parseColor((String) colorList.get(i)));

            // Swatch 0 (white) starts circled and is stored as both textColorView and
            // defaultColorView, which toggleTextPanel restores for each new sticker.
            if (i == 0) {
                textColorView = colorSwatches[i];
                defaultColorView = colorSwatches[i];
                textColorView.setBackgroundResource(R.drawable.circlebg);
            }

            // Each swatch gets its own listener carrying its index, unlike the shadow and stroke
            // rows, which share one listener.
            ColorSwatchClickListener colorSwatchClickListener = new ColorSwatchClickListener(this, i);
            colorSwatches[i].setOnClickListener(colorSwatchClickListener);
            colorScrollLayout.addView(colorSwatches[i]);
        }

        colorTestScroll.addView(colorScrollLayout);


        // GRADIENT IMPLEMETATION
        gradientTestScroll = findViewById(R.id.gradient_test);
        gradientTestScroll.removeAllViews();
        LinearLayout linearScroll = new LinearLayout(this);
        linearScroll.setOrientation(LinearLayout.HORIZONTAL);
        linearScroll.setBackgroundColor(Color.TRANSPARENT);
        // Holds 51 gradient buttons. The loop counts down from 50, so the row starts with g51 and
        // ends with g1. For example, i = 50 loads drawable "g51" with tag 51, and i = 0 loads "g1"
        // with tag 1.
        ImageButton[] colorImgs = new ImageButton[51];
        swatchWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, getResources().getDisplayMetrics());
        swatchHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, getResources().getDisplayMetrics());
        swatchMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120.0f, getResources().getDisplayMetrics());


        for (int i = 50; i >= 0; i--)
        {

            LinearLayout.LayoutParams buttonParams;

            // Each button is wrapped in its own vertical layout, and that wrapper is passed to
            // StickerClickListener together with the activity.
            LinearLayout linearLayoutButton = new LinearLayout(this);
            linearLayoutButton.setOrientation(LinearLayout.VERTICAL);
            linearLayoutButton.setBackgroundColor(Color.TRANSPARENT);

            Context context_btn = getApplicationContext();
            colorImgs[i] = new ImageButton(context_btn);
            buttonParams = new LinearLayout.LayoutParams(swatchWidth, swatchHeight);
            buttonParams.setMargins(swatchMargin, swatchMargin, swatchMargin, swatchMargin);
            colorImgs[i].setPadding(3, 3, 3, 3);
            colorImgs[i].setLayoutParams(buttonParams);
            colorImgs[i].setScaleType(ScaleType.CENTER_INSIDE);
            String imageName = "g" + (i + 1);
            // A name with no matching drawable gives 0, and setBackgroundResource(0) leaves the
            // button with no background.
            int resId =getResources().getIdentifier(imageName, "drawable", getPackageName());
            colorImgs[i].setBackgroundResource(resId);
            colorImgs[i].setTag(i + 1);
            StickerClickListener l = new StickerClickListener(this, linearLayoutButton);

            colorImgs[i].setOnClickListener(l);
            linearLayoutButton.addView(colorImgs[i]);
            linearScroll.addView(linearLayoutButton);

        }


        gradientTestScroll.addView(linearScroll);

        // IMPLEMENTAION FOR EFFECTS BUTTON


        effectsButton.setOnClickListener(new CategoryClickListener(this));


        // add the initial arraylist to recycler view adapter

        stickerAdapter = new FrameListAdapter(EditingImage22.this, "blood", stickerSize);

        // The first grid is built with "blood" and size 46 before any category is tapped.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // The first grid shows blood with two columns; both the sticker tool and the effects tool
        // use CategoryClickListener.
        stickersRecycler.setLayoutManager(gridLayoutManager);
        stickersRecycler.setAdapter(stickerAdapter);


        // sticker button onClick listener
        this.stickerButton.setOnClickListener(new CategoryClickListener(this));



    }

    /**
     * Builds 32 font labels, each reading "My Fonts" in its own typeface: 0 to 15 go into
     * fontLayout1 and 16 to 31 into fontLayout2. Each label is 100dp wide with height -1
     * (MATCH_PARENT), and the tag and id carry the index. Label 0 (Arial bold) starts highlighted
     * and is the default font. fontTypeface ends up holding the last font loaded.
     */
    public final void setupFontButtons() {
        int size = (int) (displayMetrics.density * 100.0f);
        this.fontViews = new TextView[32];
        LinearLayout.LayoutParams fontParams = new LinearLayout.LayoutParams(size, -1);
        int i = 0;
        while (i < 16) {
            fontViews[i] = new TextView(getApplicationContext());
            fontViews[i].setLayoutParams(fontParams);
            fontViews[i].setGravity(Gravity.CENTER);
            fontViews[i].setBackgroundColor(Color.TRANSPARENT);
            fontViews[i].setTag(i);
            fontViews[i].setId(i);
            fontViews[i].setText("My Fonts");

            // Only label 0 is recorded as current and default and tinted selected_color; no label
            // in the second row starts highlighted.
            if (i == 0) {
                currentFontView = fontViews[i];
                defaultFontTv = fontViews[i];
                TintHelper.tintLabel(EditingImage22.this, R.color.selected_color, fontViews[i]);
            }
            switch (i) {
                case 0:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
                    break;
                case 1:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_Narrow_Light.otf");
                    break;
                case 2:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_Black.otf");
                    break;
                case 3:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_Narrow_Heavy.otf");
                    break;
                case 4:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Ageta_Chubby_Italic.otf");
                    break;
                case 5:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_Narrow_Regular.otf");
                    break;
                case 6:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_Thin.otf");
                    break;
                case 7:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_Wide_Regular.otf");
                    break;
                case 8:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_XNarrow_Demi.otf");
                    break;
                case 9:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_XNarrow_Heavy.otf");
                    break;
                case 10:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_XNarrow_Light.otf");
                    break;
                case 11:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_XNarrow_Thin.otf");
                    break;
                case 12:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_XWide_Light.otf");
                    break;
                case 13:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_XXNarrow_Demi.otf");
                    break;
                case 14:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Aspira_XXNarrow_Light.otf");
                    break;
                case 15:
                    fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                    break;
            }
            // The typeface is applied inside the loop, right after the switch has set fontTypeface
            // for this index.
            this.fontViews[i].setTypeface(this.fontTypeface);
            this.fontViews[i].setOnClickListener(this.fontPickListener);
            this.fontLayout1.addView(this.fontViews[i]);
            i++;
        }
        // The second row follows the same steps with indexes 16 to 31, each mapped to one asset
        // file.
        for (int i2 = 16; i2 < 32; i2++) {
            this.fontViews[i2] = new TextView(getApplicationContext());
            this.fontViews[i2].setLayoutParams(fontParams);
            this.fontViews[i2].setGravity(Gravity.CENTER);
            this.fontViews[i2].setBackgroundColor(Color.TRANSPARENT);
            this.fontViews[i2].setTag(i2);
            this.fontViews[i2].setId(i2);
            this.fontViews[i2].setText("My Fonts");
            switch (i2) {
                case 16:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                    break;
                case 17:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                    break;
                case 18:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/PROXIMANOVA_LIGHT_WEBFONT.TTF");
                    break;
                case 19:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                    break;
                case 20:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                    break;
                case 21:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                    break;
                case 22:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF");
                    break;
                case 23:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/CalendaryHands_PERSONAL_USE_ONLY.ttf");
                    break;
                case 24:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/campfire.ttf");
                    break;
                case 25:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/MAIAN.TTF");
                    break;
                case 26:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript_Regular.otf");
                    break;
                case 27:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/DISTRO.ttf");
                    break;
                case 28:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                    break;
                case 29:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/drumm3d.ttf");
                    break;
                case 30:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/Lato_Thin_1.ttf");
                    break;
                case 31:
                    this.fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/SNAP.TTF");
                    break;
            }
            this.fontViews[i2].setTypeface(this.fontTypeface);
            this.fontViews[i2].setOnClickListener(this.fontPickListener);
            this.fontLayout2.addView(this.fontViews[i2]);
        }
    }

    // for resetting the text settings bar
    public final void resetTextControls() {
        // Hides every text sub-panel and paints the text tool icons and labels black through
        // direct color filters rather than TintHelper.
        modifyTextLayout.setVisibility(View.INVISIBLE);
        relativeSeekbar1.setVisibility(View.INVISIBLE);
        formatAlignmentLayout.setVisibility(View.INVISIBLE);
        colorTestScroll.setVisibility(View.INVISIBLE);
        gradientTestScroll.setVisibility(View.INVISIBLE);
        if (this.dimmedView != null) {
            this.dimmedView.setAlpha(1f);
        }
        relativeSeekbar.setVisibility(View.INVISIBLE);
        addTextButton.setColorFilter(Color.BLACK);
        addTextTv.setTextColor(Color.BLACK);
        shadowButton.setColorFilter(Color.BLACK);
        fontAlignButton.setColorFilter(Color.BLACK);
        changeColorButton.setColorFilter(Color.BLACK);
        changeGradientButton.setColorFilter(Color.BLACK);
        fontChangingButton.setColorFilter(Color.BLACK);
        opacityButton.setColorFilter(Color.BLACK);
        textSizeTextView.setTextColor(Color.BLACK);
        fontTextView.setTextColor(Color.BLACK);
        shadowTextView.setTextColor(Color.BLACK);
        textFormatTextView.setTextColor(Color.BLACK);
        colorTextView.setTextColor(Color.BLACK);
        gradientTextView.setTextColor(Color.BLACK);
        rightAlignButton.setColorFilter(Color.BLACK);
        leftAlignButton.setColorFilter(Color.BLACK);
        centerAlignButton.setColorFilter(Color.BLACK);
        boldButton.setColorFilter(Color.BLACK);
        underlineButton.setColorFilter(Color.BLACK);
    }

    /**
     * Hides the current sticker's handles so they are not drawn, gives the root a white
     * background, and draws the root at its measured size into a bitmap. On API 29 and above, the
     * PNG is written through MediaStore into Pictures/FightPhotoEditor; below that, it is written
     * to a file in external storage and registered afterwards. On success, ShareImage opens with
     * the Uri.
     */
    public void saveImage(View view)    // also shares view
    {

        if (currentSticker != null) {
            currentSticker.setControlItemsHidden(true);
        }

        Bitmap bitmap = null;
        try {

            RelativeLayout relativeLayout = findViewById(R.id.parentrootlayout);
            // Setting a white background means transparent areas of the layout come out white in
            // the saved PNG.
            relativeLayout.setBackgroundColor(Color.WHITE);
            // A measured width or height of 0 makes createBitmap throw IllegalArgumentException;
            // the catch logs it, bitmap stays null, and the method returns below.
            bitmap = Bitmap.createBitmap(relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            relativeLayout.draw(c);

        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        catch (OutOfMemoryError e)
        {
            // Running out of memory shows this message, and the method returns because no bitmap
            // was produced.
            Toast.makeText(activity, "Saving Fail! Please remove some stickers and try again.", Toast.LENGTH_LONG).show();
        }
        savedBitmap = bitmap;

        if(savedBitmap==null)
            return;


        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q) { // Android 10 OS version and above
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            // The file name carries a random number from 0 to 999, for example
            // FightPhotoEditor417.png.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "FightPhotoEditor" + new Random().nextInt(1000) +".png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES+File.separator+"FightPhotoEditor");

            savedImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues);

            try {
                FileOutputStream fos = (FileOutputStream)resolver.openOutputStream(Objects.requireNonNull(savedImageUri));
                // PNG is lossless, so the quality value 100 does not change the output.
                savedBitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
                Objects.requireNonNull(fos);
                fos.close();
            } catch (IOException e) {
                // A failed write leaves no row behind and opens no share screen.
                e.printStackTrace();
                resolver.delete(savedImageUri, null, null);
                Toast.makeText(activity, "Saving Fail!", Toast.LENGTH_LONG).show();
                return;
            }
            System.out.println("#### savedImageUri >Q "+savedImageUri);
        } else {
            // Below API 29, the folder is created under external storage when it is missing.
            File file = new File(Environment.getExternalStorageDirectory() + "/FightPhotoEditor");
            if (!file.exists()) {
                file.mkdirs();
            }

            // Starts from a random number from 0 to 999. For example, if FightPhotoEditor_417.png
            // exists, the loop tries 418, then 419, until it finds a free name.
            int n = new Random().nextInt(1000);
            File out = new File(file, String.format("%s_%d.png", "FightPhotoEditor", n));
            // A name already taken moves on to the next number, so no saved photo is overwritten.
            while (out.exists()) out = new File(file, String.format("%s_%d.png", "FightPhotoEditor", ++n));
            FileOutputStream fileOutputStream = null;

            try {
                fileOutputStream = new FileOutputStream(out);
                savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();

            } catch (Exception e) {
                // A failed write registers no media record and opens no share screen.
                e.printStackTrace();
                Toast.makeText(activity, "Saving Fail!", Toast.LENGTH_LONG).show();
                return;
            }

            // The DATA column points the media record at the written file's absolute path, so the
            // file is indexed at that location.
            ContentValues value = new ContentValues(3);
            value.put(MediaStore.Images.Media.TITLE, "FightPhotoEditor");
            value.put("mime_type", "image/*");
            value.put(MediaStore.MediaColumns.DATA, out.getAbsolutePath());

            savedImageUri = Uri.fromFile(out.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value);

            System.out.println("#### savedImageUri <Q "+savedImageUri);
        }
        // The Uri is passed as a string extra; REORDER_TO_FRONT brings an existing ShareImage
        // instance forward instead of stacking a new one.
        Intent shareIntent = new Intent(this, ShareImage.class);
        shareIntent.putExtra("imageToShare-uri", savedImageUri.toString());
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(shareIntent);


    }





    /**
     * Shows the color panel with the font list and hides the shadow, spacing and stroke panels, so
     * only one sub-panel is visible.
     */
    public void changeFont(View view) {
        this.fontsPanel = findViewById(R.id.rel_fonts);
        this.colorPanel.setVisibility(View.VISIBLE);
        this.fontsPanel.setVisibility(View.VISIBLE);
        this.shadowLayout.setVisibility(View.INVISIBLE);
        this.spacingLayout.setVisibility(View.INVISIBLE);
        this.strokeLayout.setVisibility(View.INVISIBLE);
    }


    /**
     * Done hides the panels after a 250 ms delay, with code 1 when the font list is showing and
     * code 2 otherwise.
     */
    public void ClickedDone(View v) {

        if(this.fontsPanel.getVisibility()==View.VISIBLE) {
            new Handler().postDelayed(new HideViewsRunnable(this, 1), 250);
        } else {
            new Handler().postDelayed(new HideViewsRunnable(this, 2), 250);// instead of hiding it immediately

        }
    }

    public final void showTextInputDialog() {
        // The sticker to edit is handed to the dialog through a static field before it shows; a
        // dialog that is already added is not shown again.
        if (!this.textInputDialog.isAdded()) {
            TextInputDialogFragment.stickerView = currentSticker;
            textInputDialog.show(getSupportFragmentManager(), "My alert");
        }
    }



    @Override
    public final void onDestroy() {
        // Drops the last saved bitmap before the activity is torn down.
        if (savedBitmap != null) {
            savedBitmap = null;
        }

        super.onDestroy();
    }


    @Override
    public final void onPause() {
        // consent is set back to false whenever the screen pauses, and again when it resumes.
        BaseApplication.consent = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Clicks on the save button are enabled again each time the screen returns to the
        // foreground.
        saveButton.setClickable(true);
        BaseApplication.consent = false;
        System.out.println("Resume ######");

        super.onResume();
    }

    /**
     * Private wrapper that calls the default back behavior, reached from outside through
     * callSuperBackPressed.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }




}
