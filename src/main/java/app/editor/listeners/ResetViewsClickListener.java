package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

public final class ResetViewsClickListener implements View.OnClickListener {
    public final EditingImage22 editor;

    public ResetViewsClickListener(EditingImage22 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Closes every text sub-panel, restores any faded view and sets all tool icons and labels
        // back to black (-16777216, opaque black).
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
        // Leaves the main and text menus visible and hides the sticker, frame and effect menus.
        this.editor.mainMenu.setVisibility(0);
        this.editor.stickerMenu.setVisibility(4);
        this.editor.frameMenu.setVisibility(4);
        this.editor.effectMenu.setVisibility(4);
        this.editor.textMenu.setVisibility(0);
    }
}
