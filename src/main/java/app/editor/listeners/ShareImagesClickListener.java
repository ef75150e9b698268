/*
 * Shares the MyImages image at selectedPosition using the same steps as the gallery share. From
 * Android 13, the decoded image is copied as a PNG through MediaStore into a folder under Pictures
 * and that content URI is shared. A missing or undecodable file gives a toast instead. Older
 * versions share a file URI built from the stored path.
 */
package app.editor.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.dalladex.fightphotoeditor.MyImages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ShareImagesClickListener implements View.OnClickListener {
    public final MyImages images;

    public ShareImagesClickListener(MyImages images) {
        this.images = images;
    }

    @Override
    public void onClick(View view) {
        this.images.imageUri = Uri.parse("file://" + Uri.parse((String) this.images.imagePaths.get(this.images.selectedPosition)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33, a MediaStore copy is shared instead of the raw path.
            File file = new File((String) this.images.imagePaths.get(this.images.selectedPosition));
            Uri fileUri = null;
            if (file.exists()) {
                fileUri = Uri.fromFile(file);
            }
            Bitmap bitmap = null;
            // A missing file (fileUri null) or one that does not decode leaves bitmap null, and the
            // share stops at the toast below.
            if (fileUri != null) {
                // The stream is closed by try-with-resources. An IOException is only printed and
                // leaves bitmap null.
                try (InputStream inputStream = this.images.getContentResolver().openInputStream(fileUri)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap == null) {
                Toast.makeText(this.images, "Image is not found in gallery to share", Toast.LENGTH_SHORT).show();
                return;
            }
            ContentResolver contentResolver = this.images.getContentResolver();
            ContentValues contentValues = new ContentValues();
            // These raw column names, like the action and extra strings below, are the literal
            // values of the MediaStore and Intent constants. Each share adds another row under
            // this name, which MediaStore may rename to keep names unique.
            contentValues.put("_display_name", "fightphotoeditor.png");
            contentValues.put("mime_type", "image/png");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "FightPhotoEditor");
            // Returns the new content URI, or null when the row cannot be created, which
            // requireNonNull below rejects.
            Uri insertedUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                // Set before writing and cleared only on an IOException.
                this.images.needsReload = true;
                Objects.requireNonNull(insertedUri);
                FileOutputStream outputStream = (FileOutputStream) contentResolver.openOutputStream(insertedUri);
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                Objects.requireNonNull(outputStream);
                // Closing the stream completes the MediaStore entry before the chooser hands the
                // URI to another app.
                outputStream.close();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", insertedUri);
                intent.putExtra("android.intent.extra.TEXT", "FightPhotoEditor App");
                intent.putExtra("android.intent.extra.SUBJECT", "Created by  FightPhotoEditor App");
                // This second TEXT extra replaces the first, so only the store link is sent as
                // text.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.photoeditor");
                // setFlags clears earlier flags and addFlags then adds write access, so both
                // grants travel with the shared URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setType("image/*");
                this.images.startActivity(Intent.createChooser(intent, "Share Image"));
            } catch (IOException fileNotFoundException) {
                this.images.needsReload = false;
                fileNotFoundException.printStackTrace();
                Toast.makeText(this.images, "Image is not found in gallery to share", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Before API 33, the file URI in imageUri is shared directly with a PNG type. Nothing
            // is copied and needsReload stays as it was.
            Intent intent = new Intent("android.intent.action.SEND");
            Uri uri = this.images.imageUri;
            intent.setType("image/png");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.TEXT", "FightPhotoEditor  App");
            intent.putExtra("android.intent.extra.SUBJECT", "Created by FightPhotoEditor App");
            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.photoeditor");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            this.images.startActivity(Intent.createChooser(intent, "FightPhotoEditor App"));
        }
    }
}
