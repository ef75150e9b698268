/*
 * Builds a text sticker as a FrameLayout that stacks a transparent full-size view, a faint gray
 * border, a centred StickerTextView and four 26dp corner icons. It keeps its own copies of many
 * style values it forwards to that text view, so getters can report them. The constructor creates
 * the text view through getMainView, so every later mainView != null guard passes once
 * construction ends. Touches on the group and on the rotate and scale icons go to one shared
 * StickerTouchListener, while the delete and edit icons use click listeners.
 */
package app.editor.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.fightphotoeditor.R;

@SuppressLint("ClickableViewAccessibility")
public final class StickerView extends FrameLayout {
    public final Context context;
    /**
     * strokeVal, colorVal and fontView are controls handed in from outside and returned as they
     * are by their getters; nothing else in this class uses them.
     */
    public colorswatch.ColorSwatchView strokeVal;
    public ImageView colorVal;
    /**
     * fullView is added first and kept fully transparent; borderView sits above it at 30% alpha
     * and is the frame that can be seen.
     */
    public StickerBorderView borderView, fullView;
    public float downX = -1, downY = -1, lastX = -1, lastY = -1;
    //right top
    public ImageView deleteIcon;
    //right bottom
    public ImageView scaleIcon;
    //left top
    public ImageView editIcon;
    //left bottom
    public ImageView rotateIcon;
    //center
    public StickerTextView mainView;
    //listener
    public StickerOperationListener operationListener;
    //properties
    public double scaleFactor = -1, rotationAngle = -1;
    public float rotation = 0.0f;
    // Different custom variables
    public String text;
    /**
     * alignment starts at 2, the centre code.
     */
    public int textSize, alignment = 2;
    /**
     * Static, so one pivot pair is shared by every StickerView at once.
     */
    public static double pivotX, pivotY;
    public float charSpacing = 0, lineSpacing = 0.7f, outlineRadius = 0, innerRadius, outlineDx = 0, outlineDy = 0,
            innerDx = 0, innerDy = 0;
    public int strokeWidth = 0, outlineColor = Color.BLACK, innerColor = Color.BLACK;
    public boolean underline = false, bold = false, italic = false, isColorPicker = false, isStrClrPicker;
    public long downTime;
    public TextView fontView = null;
    /**
     * The face that setBold(0) and setItalic(0) restore; within this class only applyTypeface
     * writes it.
     */
    public Typeface typeface;

    public StickerView(Context context) {
        super(context);
        this.context = context;
        fullView = new StickerBorderView(context);
        borderView = new StickerBorderView(context);
        scaleIcon = new ImageView(context);
        deleteIcon = new ImageView(context);
        editIcon = new ImageView(context);
        rotateIcon = new ImageView(context);

        scaleIcon.setImageResource(R.drawable.zoom_sticker_n);
        deleteIcon.setImageResource(R.drawable.cancel_sticker_n);
        editIcon.setImageResource(R.drawable.edit_sticker_n);
        rotateIcon.setImageResource(R.drawable.rotate_sticker_n);


        setTag("DraggableViewGroup");
        fullView.setTag("iv_fullMyView");
        borderView.setTag("iv_border");
        scaleIcon.setTag("iv_scale");
        deleteIcon.setTag("iv_delete");
        editIcon.setTag("iv_edit");
        rotateIcon.setTag("iv_rotate");


        // fullView keeps its gray_back at alpha 0, so it fills the sticker without being seen.
        fullView.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_back));
        fullView.setAlpha(0.0f);

        borderView.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_back));
        borderView.setAlpha(0.30f);


        int padding = dpToPx(26, getContext()) / 3;
        // At densityDpi 360, dpToPx(150) is 300, so the sticker is a 300 by 300 pixel square with
        // CENTER gravity.
        int size = dpToPx(150, getContext());

        LayoutParams imageParam = new FrameLayout.LayoutParams(size, size);
        imageParam.gravity = Gravity.CENTER;

        LayoutParams mainParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams bottomImageParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams border = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Each icon is a 26dp square pinned by gravity to its own corner, e.g. scale at
        // right-bottom.
        LayoutParams rightTopImageParams = new FrameLayout.LayoutParams(dpToPx(26, getContext()), dpToPx(26, getContext()));
        rightTopImageParams.gravity = Gravity.RIGHT | Gravity.TOP;
        LayoutParams leftTopImageParams = new FrameLayout.LayoutParams(dpToPx(26, getContext()), dpToPx(26, getContext()));
        leftTopImageParams.gravity = Gravity.LEFT | Gravity.TOP;
        LayoutParams leftBottomImageParams = new FrameLayout.LayoutParams(dpToPx(26, getContext()), dpToPx(26, getContext()));
        leftBottomImageParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        LayoutParams rightBottomImageParams = new FrameLayout.LayoutParams(dpToPx(26, getContext()), dpToPx(26, getContext()));
        rightBottomImageParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;


        // Children draw in the order they are added, so the icons come last, sit above the text
        // and frames, and get the first chance at touches.
        setLayoutParams(imageParam);
        addView(fullView, bottomImageParams);
        addView(borderView, border);
        addView(getMainView(), mainParams);
        addView(scaleIcon, rightBottomImageParams);
        addView(deleteIcon, rightTopImageParams);
        addView(editIcon, leftTopImageParams);
        addView(rotateIcon, leftBottomImageParams);

        // One listener instance serves the group and both icons, so any state it keeps is shared
        // between them.
        final StickerTouchListener touchListener =
                new StickerTouchListener(1, this);
        setOnTouchListener(touchListener);
        rotateIcon.setOnTouchListener(touchListener);
        scaleIcon.setOnTouchListener(touchListener);
        deleteIcon.setOnClickListener(new DeleteStickerListener(this));
        editIcon.setOnClickListener(new EditStickerListener(this));
    }

    /**
     * Scales by densityDpi / 180 and truncates: at densityDpi 480, 26dp gives 26 × 2.667 = 69.3,
     * returned as 69.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) (dp * (context.getResources().getDisplayMetrics().densityDpi / 180f));
    }

    /**
     * Stores the face as well as applying it, so setBold(0) and setItalic(0) can return to it
     * later.
     */
    public final void applyTypeface(Typeface typeface, int style) {
        mainView.setTypeface(typeface, style);
        this.typeface = typeface;
    }

    /**
     * INVISIBLE keeps the hidden parts' space, so the sticker's size and the text's place stay the
     * same; mainView itself is never hidden here.
     */
    public void setControlItemsHidden(boolean isHidden) {
        int visibility = (isHidden) ? View.INVISIBLE : View.VISIBLE;
        fullView.setVisibility(visibility);
        borderView.setVisibility(visibility);
        scaleIcon.setVisibility(visibility);
        deleteIcon.setVisibility(visibility);
        editIcon.setVisibility(visibility);
        rotateIcon.setVisibility(visibility);
    }

    /**
     * Returns the int field widened to float; getMainView sets 58 on the view directly, so this
     * reads 0 until setTextSize runs.
     */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        if (mainView != null) {
            mainView.setTextSize(textSize);
            this.textSize = textSize;
        }
    }

    /**
     * Maps the gravity to the alignment code, e.g. Gravity.LEFT gives 3. Any other gravity, such
     * as CENTER_HORIZONTAL, still reaches the view but leaves the code as it was.
     */
    public void setText_Allignment(int allignment) {
        if (mainView != null) {
            mainView.setGravity(allignment);
            switch (allignment) {

                case Gravity.RIGHT:
                    this.alignment = 1;
                    break;
                case Gravity.LEFT:
                    this.alignment = 3;
                    break;
                case Gravity.CENTER:
                    this.alignment = 2;
                    break;
            }
        }
    }

    public colorswatch.ColorSwatchView getStrokeVal() {
        return strokeVal;
    }

    public void setStrokeVal(colorswatch.ColorSwatchView strokeVal) {
        this.strokeVal = strokeVal;
    }

    public ImageView getColorVal() {
        return colorVal;
    }

    public void setColorVal(ImageView clrBtn) {
        this.colorVal = clrBtn;
    }

    public boolean getUnderLineVal() {
        return underline;
    }

    public void setUnderlineVal(boolean underline) {
        this.underline = underline;
    }

    public void setFontVal(TextView txtview) {
        this.fontView = txtview;
    }

    public TextView getFontVal() {
        return fontView;
    }

    /**
     * Style follows the Typeface constants 0 normal, 1 bold, 2 italic, 3 bold italic. Style 0
     * returns to the plain face and clears both bold and italic.
     */
    public void setBold(int style) {
        if (style == 0) {
            mainView.setTypeface(getTypefaceFonts(), style);
            bold = false;
            italic = false;
        } else {
            // Non-zero styles restyle the face the view has now, keeping its current family; style
            // 1 leaves italic as it was, while style 2 clears bold.
            mainView.setTypeface(mainView.getTypeface(), style);
            if (style == 1 || style == 3) {
                bold = true;
                if (style == 3) {
                    italic = true;
                }
            } else {
                bold = false;
            }
        }
    }

    public boolean getBold() {
        return bold;
    }

    /**
     * Mirrors setBold: 0 returns to the plain face and clears both, 1 clears italic only, 3 sets
     * both italic and bold.
     */
    public void setItalic(int style) {
        if (style == 0) {
            mainView.setTypeface(getTypefaceFonts(), style);
            italic = false;
            bold = false;
        } else {
            // As in setBold, non-zero styles start from the view's current face; style 2 leaves
            // bold as it was.
            mainView.setTypeface(mainView.getTypeface(), style);
            if (style == 2) {
                italic = true;
            } else if (style == 3) {
                italic = true;
                bold = true;
            } else {
                italic = false;
            }
        }
    }

    public boolean getItalic() {
        return italic;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        if (mainView != null) {
            mainView.setStrokeWidth(strokeWidth);
            this.strokeWidth = strokeWidth;
        }
    }

    /**
     * The colour goes only to the view; no field keeps it, so no getter here can report it.
     */
    public void setStrokeColor(int strokeColor) {
        if (mainView != null) {
            mainView.setStrokeColor(strokeColor);
        }
    }

    /**
     * Like the stroke colour, the text colour is not stored in this class.
     */
    public void setTextColor(int colorId) {
        if (mainView != null) {
            mainView.setTextColor(colorId);
        }
    }

    public String getText() {
        return text;
    }

    /**
     * getMainView writes its Hello to the view only, so the text field stays null until this first
     * runs.
     */
    public void setText(String text) {
        if (mainView != null) {
            mainView.setText(text);
            this.text = text;
        }
    }

    /**
     * This setter and the shadow setters below store the value and forward it, both only when
     * mainView exists; the matching getters read the stored fields.
     */
    public void setOClr(int color) {
        if (mainView != null) {
            this.outlineColor = color;
            mainView.setOClr(color);
        }
    }

    public int getOClr() {
        return outlineColor;
    }

    public void setIClr(int color) {
        if (mainView != null) {
            this.innerColor = color;
            mainView.setIClr(color);
        }
    }

    public int getIClr() {
        return innerColor;
    }

    public void setORadius(float radius) {
        if (mainView != null) {
            this.outlineRadius = radius;
            mainView.setORadius(radius);
        }
    }

    public float getIdx() {
        return innerDx;
    }

    public void setIDx(float dx) {
        if (mainView != null) {
            this.innerDx = dx;
            mainView.setIDx(dx);
        }
    }

    public float getIdy() {
        return innerDy;
    }

    public void setIDy(float dy) {
        if (mainView != null) {
            this.innerDy = dy;
            mainView.setIDy(dy);
        }
    }

    public float getOdx() {
        return outlineDx;
    }

    public void setODx(float dx) {
        if (mainView != null) {
            this.outlineDx = dx;
            mainView.setODx(dx);
        }
    }

    public float getOdy() {
        return outlineDy;
    }

    public void setODy(float dy) {
        if (mainView != null) {
            this.outlineDy = dy;
            mainView.setODy(dy);
        }
    }

    /**
     * No method in this class assigns charSpacing or lineSpacing, so unless set directly these
     * return 0 and 0.7.
     */
    public float getCharSpacing() {
        return this.charSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setIRadius(float radius) {
        if (mainView != null) {
            this.innerRadius = radius;
            mainView.setIRadius(radius);
        }
    }

    public float getORadius() {
        return outlineRadius;
    }

    public float getIRadius() {
        return innerRadius;
    }

    /**
     * Creates the text view on the first call and returns that same instance afterwards. The
     * constructor makes the first call, so the view starts as Hello at size 58 with padding left
     * 2, top 20, right 20, bottom 2.
     */
    public View getMainView() {
        if (mainView != null) {
            return mainView;
        }
        mainView = new StickerTextView(context);
        mainView.setText("Hello");
        mainView.setTextSize(58.0f);
        LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mainView.setLayoutParams(params);
        mainView.setPadding(2, 20, 20, 2);
        return mainView;
    }

    public void setOperationListener(StickerOperationListener listener) {
        this.operationListener = listener;
    }

    /**
     * Returns the code kept by setText_Allignment: 1 right, 2 centre, 3 left.
     */
    public int getAllignmentIntValue() {
        return alignment;
    }

    public boolean getIsClrPicker() {
        return isColorPicker;
    }

    public void setIsClrPicker(boolean isColor) {
        this.isColorPicker = isColor;
    }

    public void setForegroundDrawable1(Drawable drawable) {
        if (mainView != null) {
            mainView.setForegroundDraw(drawable);
        }
    }

    /**
     * Unlike applyTypeface, this does not update the typeface field, so setBold(0) later returns
     * to the face last given to applyTypeface.
     */
    public void setFontFamily(Typeface typeface) {
        if (mainView != null) {
            mainView.setTypeface(typeface);
        }
    }

    public void setFont(Typeface typeface) {
        if (mainView != null) {
            mainView.setFont(typeface);
        }
    }

    public void setIsStrClrPicker(boolean isStrClrPicker) {
        this.isStrClrPicker = isStrClrPicker;
    }

    public boolean getIsStrClrPicker() {
        return isStrClrPicker;
    }

    public Typeface getTypefaceFonts() {
        return typeface;
    }

    /**
     * Returns 0 when the paint flags hold UNDERLINE_TEXT_FLAG, whatever other flags they hold, and
     * 1 when they don't; a missing mainView returns 0.
     */
    public int getUnderlineFind() {
        if (mainView != null) {
            // UNDERLINE_TEXT_FLAG is 8, so flags 9 (underline plus anti-alias 1) give 9 & 8 = 8
            // and return 0, while flags 1 give 0 and return 1.
            if ((mainView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0) {
                return 0;
            } else {
                return 1;
            }
        }
        return 0;
    }
}
