/*
 * Shows a color wheel dialog when a view is clicked. Red is preselected, the wheel gets the
 * renderer that RendererFactory builds for 2 and a density of 12, and OK is wired through
 * ColorPickerCallback. Cancel uses DialogButtonListener kind 0, whose handler does nothing, so the
 * dialog simply closes as AlertDialog buttons do by default.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;
import androidx.appcompat.app.AlertDialog;

import picker.ColorPickerBuilder;
import picker.ColorPickerCallback;
import pickerview.ColorWheel;
import androidx.appcompat.app.AlertController;
import support.WheelRenderer;
import rendering.RendererFactory;

/**
 * Opens a color picker dialog for the editor. The chosen color is passed to StickerCallback
 * together with this listener and the clicked view.
 */
public final class ColorPickerClickListener implements View.OnClickListener {
    public final EditingImage22 image;

    public ColorPickerClickListener(EditingImage22 image) {
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        ColorPickerBuilder colorPickerBuilder = new ColorPickerBuilder(this.image);
        AlertDialog.Builder dialogBuilder = colorPickerBuilder.dialogBuilder;
        dialogBuilder.setTitle("Choose color");
        // Opaque red, preselected in the first color slot.
        Integer initialColor = Color.RED;
        colorPickerBuilder.initialColors[0] = initialColor;
        WheelRenderer colorRenderer = RendererFactory.create(2);
        ColorWheel colorWheel = colorPickerBuilder.colorWheel;
        colorWheel.setRenderer(colorRenderer);
        colorWheel.setDensity(12);
        // This listener only observes wheel selections. The chosen color is delivered when OK is
        // pressed, through the ColorPickerCallback set as the positive button listener.
        PickerOptionsListener wheel = new PickerOptionsListener(0);
        colorWheel.colorSelectedListeners.add(wheel);
        StickerCallback onColorPicked = new StickerCallback(this, view, 13);
        ColorPickerCallback colorPickerCallback = new ColorPickerCallback(colorPickerBuilder, onColorPicked);
        // The OK text and listener are written straight into the builder's params, while cancel
        // goes through setNegativeButton.
        AlertController.AlertParams alertParams = dialogBuilder.P;
        alertParams.positiveButtonText = "ok";
        alertParams.positiveButtonListener = colorPickerCallback;
        dialogBuilder.setNegativeButton("cancel", new DialogButtonListener(0, this));
        // build() comes after both buttons are configured, since the dialog is created from the
        // builder's state at that moment.
        colorPickerBuilder.build().show();
    }
}
