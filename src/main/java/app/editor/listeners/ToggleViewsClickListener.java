package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class ToggleViewsClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public ToggleViewsClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        EditingImage22 editor = this.editor;
        // Acts only when the main or frame menu is hidden. If both are visible, the click does
        // nothing.
        if (editor.mainMenu.getVisibility() == 4 || editor.frameMenu.getVisibility() == 4) {
            // Same reset as ResetViewsClickListener, except the frame menu is shown and the text
            // menu hidden. -16777216 is opaque black.
            EditingImage22.fontPanel.setVisibility(4);
            EditingImage22.colorPanel.setVisibility(4);
            EditingImage22.shadowPanel.setVisibility(4);
            View view2 = this.editor.fadedView;
            // No view may be faded.
            if (view2 != null) {
                view2.setAlpha(1.0f);
            }
            EditingImage22.opacityPanel.setVisibility(4);
            this.editor.seekBarLayout.setVisibility(4);
            EditingImage22.textToolIcon.setColorFilter(-16777216);
            EditingImage22.stickerToolIcon.setColorFilter(-16777216);
            EditingImage22.frameToolIcon.setColorFilter(-16777216);
            EditingImage22.filterToolIcon.setColorFilter(-16777216);
            EditingImage22.effectToolIcon.setColorFilter(-16777216);
            EditingImage22.textToolLabel.setTextColor(-16777216);
            EditingImage22.stickerToolLabel.setTextColor(-16777216);
            EditingImage22.frameToolLabel.setTextColor(-16777216);
            EditingImage22.filterToolLabel.setTextColor(-16777216);
            EditingImage22.effectToolLabel.setTextColor(-16777216);
            this.editor.mainMenu.setVisibility(0);
            this.editor.frameMenu.setVisibility(0);
            this.editor.stickerMenu.setVisibility(4);
            this.editor.textMenu.setVisibility(4);
            this.editor.effectMenu.setVisibility(4);
        }
    }
}
