package app.editor.listeners;

import android.widget.SeekBar;
import android.widget.TextView;

import com.dalladex.fightphotoeditor.EditingImage22;

import app.editor.sticker.StickerView;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed for each instance; any mode above 5 falls to the default branch, the dy setters.
     */
    private final int mode;
    private final EditingImage22 activity;

    public SeekBarChangeListener(EditingImage22 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onProgressChanged(SeekBar SeekBar, int progreso, boolean fromTouch) {
        EditingImage22 editor = activity;
        // Modes 0, 3, 5 and default require currentSticker to be set. Modes 1, 2 and 4 skip
        // the sticker when it is null.
        switch (mode) {
            case 0:
                // The raw value is stored before the clamp, so textSizeProgress can be below 10
                // while the sticker gets 10: progress 4 stores 4 and calls setTextSize(10).
                editor.textSizeProgress = progreso;
                System.out.println(progreso);
                if (progreso < 10)
                    progreso = 10;
                EditingImage22.currentSticker.setTextSize(progreso);
                break;
            case 1: {
                // The view gets a tenth of the progress in em, while the sticker keeps the raw
                // value in charSpacing: progress 5 sets letter spacing 0.5 and stores 5.
                editor.letterSpacing = ((float) progreso) * 0.1f;
                System.out.println("###### spacing " + editor.letterSpacing);
                StickerView sticker = EditingImage22.currentSticker;
                if (sticker != null) {
                    float spacing = editor.letterSpacing;
                    TextView textView = sticker.mainView;
                    if (textView != null) {
                        sticker.charSpacing = (float) progreso;
                        textView.setLetterSpacing(spacing);
                    }
                }
                break;
            }
            case 2: {
                editor.lineSpacing = ((float) progreso) * 0.1f;
                // Floor of 0.7: progress 3 gives 0.3, which is raised to 0.7, and progress 12
                // gives 1.2. The same value is passed to setLineSpacing as both the extra spacing
                // and the multiplier.
                if (editor.lineSpacing <= 0.7f) editor.lineSpacing = 0.7f;
                System.out.println("###### spacing " + editor.lineSpacing);
                StickerView sticker = EditingImage22.currentSticker;
                if (sticker != null) {
                    float spacing = editor.lineSpacing;
                    TextView textView = sticker.mainView;
                    if (textView != null) {
                        sticker.lineSpacing = (float) progreso;
                        textView.setLineSpacing(spacing, spacing);
                    }
                }
                break;
            }
            case 3:
                EditingImage22.currentSticker.setStrokeWidth(progreso);
                break;
            case 4:
                if (EditingImage22.currentSticker != null)
                    if (editor.radioOne.isChecked())
                        EditingImage22.currentSticker.setORadius(progreso);
                    else
                        EditingImage22.currentSticker.setIRadius(progreso);
                break;
            case 5:
                if (editor.radioOne.isChecked())
                    EditingImage22.currentSticker.setODx(progreso);
                else
                    EditingImage22.currentSticker.setIDx(progreso);
                break;
            default:
                if (editor.radioOne.isChecked())
                    EditingImage22.currentSticker.setODy(progreso);
                else
                    EditingImage22.currentSticker.setIDy(progreso);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // nothing required
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                // Snaps the text-size bar to textSizeProgress, the raw value last stored in mode
                // 0; other modes leave the bar where the drag ended.
                seekBar.setProgress(activity.textSizeProgress);
                break;
            default:
                break;
        }
    }
}
