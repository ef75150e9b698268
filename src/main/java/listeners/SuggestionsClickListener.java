package listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalladex.fightphotoeditor.ShareImage;

/**
 * The rate dialog's "suggestions": opens a mail draft for feedback and closes the dialog. The
 * first-time key is not stored, so the dialog still comes back until the app is rated.
 */
public final class SuggestionsClickListener implements View.OnClickListener {
    private final ShareImage image;
    private final Dialog dialog;

    public SuggestionsClickListener(ShareImage image, Dialog dialog) {
        this.image = image;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Suggestions for Fight PhotoEditor");
        // The chooser also covers a device with no mail app.
        image.startActivity(Intent.createChooser(intent, "Send suggestions"));
        dialog.cancel();
    }
}
