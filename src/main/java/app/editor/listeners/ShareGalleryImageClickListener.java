/*
 * Shares the gallery image at selectedPosition. From Android 13, the file is decoded, written
 * again as a PNG into a folder under Pictures through MediaStore, and the new content URI goes to
 * a share chooser. A missing or unreadable file ends with a toast instead. On older versions, a
 * file URI built from the stored path is shared directly.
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

import com.dalladex.fightphotoeditor.MyGalleryImages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ShareGalleryImageClickListener implements View.OnClickListener {
    public final MyGalleryImages gallery;

    public ShareGalleryImageClickListener(MyGalleryImages gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        gallery.imageUri = Uri.parse("file://" + Uri.parse((String) gallery.imagePaths.get(gallery.selectedPosition)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33, the path is not shared directly: a copy is inserted through MediaStore
            // and that content URI is shared instead.
            File file = new File((String) gallery.imagePaths.get(gallery.selectedPosition));
            Uri uri = null;
            if (file.exists()) {
                uri = Uri.fromFile(file);
            }
            Bitmap bitmap = null;
            // A missing file (uri null) or one that does not decode leaves bitmap null, and the
            // share stops at the toast below.
            if (uri != null) {
                // try-with-resources closes the stream on every path. An IOException is only
                // printed and leaves bitmap null.
                try (InputStream inputStream = gallery.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap == null) {
                Toast.makeText(gallery, "Image is not found in gallery to share", Toast.LENGTH_SHORT).show();
                return;
            }
            ContentResolver contentResolver = gallery.getContentResolver();
            ContentValues contentValues = new ContentValues();
            // Every share inserts a new row under this same display name, and MediaStore may
            // rename it to keep names unique, so repeated shares leave several copies in the
            // folder.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "fightphotoeditor.png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "FightPhotoEditor");
            // insert returns the new content URI, or null when no row is created, which
            // requireNonNull below rejects.
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                // Set before writing and reset to false only on an IOException, so the
                // gallery is flagged for reload after any other attempt.
                gallery.needsReload = true;
                Objects.requireNonNull(insert);
                FileOutputStream fileOutputStream = (FileOutputStream) contentResolver.openOutputStream(insert);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                Objects.requireNonNull(fileOutputStream);
                // Closing flushes the PNG into the MediaStore entry before the chooser starts, so
                // the receiving app reads the complete image.
                fileOutputStream.close();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, insert);
                intent.putExtra(Intent.EXTRA_TEXT, "FightPhotoEditor App");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Created by  FightPhotoEditor App");
                // A second EXTRA_TEXT replaces the first, so the text sent is the store link.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.photoeditor");
                // setFlags replaces any earlier flags and addFlags then adds the write grant, so
                // the shared URI carries both read and write permission flags.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setType("image/*");
                gallery.startActivity(Intent.createChooser(intent, "Share Image"));
            } catch (IOException e) {
                gallery.needsReload = false;
                e.printStackTrace();
                Toast.makeText(gallery, "Image is not found in gallery to share", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Below API 33, the file URI stored in imageUri is shared as it is with a PNG type. No
            // copy is made and needsReload is left unchanged.
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = gallery.imageUri;
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, "FightPhotoEditor  App");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Created by FightPhotoEditor App");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.photoeditor");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            gallery.startActivity(Intent.createChooser(intent, "FightPhotoEditor App"));
        }
    }
}
