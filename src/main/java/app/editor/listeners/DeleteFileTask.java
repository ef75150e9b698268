/*
 * Deletes an image file on a background thread, then asks the media scanner to rescan the host
 * activity's current image path. Mode 0 expects a MyGalleryImages host and any other mode a
 * MyImages host; the cast throws if the host is of another type.
 */
package app.editor.listeners;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.dalladex.fightphotoeditor.MyGalleryImages;
import com.dalladex.fightphotoeditor.MyImages;

import java.io.File;

public final class DeleteFileTask extends AsyncTask {
    public final int mode;
    public final File file;
    public final androidx.appcompat.app.AppCompatActivity host;

    public DeleteFileTask(androidx.appcompat.app.AppCompatActivity host, File file, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.file = file;
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        deleteAndScan();
        return null;
    }

    /**
     * When the file does not exist, nothing is deleted or scanned. The scan path comes from the
     * host's imageUri, not from the file field, so the two are expected to name the same image.
     */
    public final void deleteAndScan() {
        switch (this.mode) {
            case 0:
                MyGalleryImages myGalleryImages = (MyGalleryImages) this.host;
                String path = myGalleryImages.imageUri.getPath();
                if (file.exists()) {
                    file.delete();
                    MediaScannerConnection.scanFile(myGalleryImages.getApplicationContext(), new String[]{path}, null, null);
                    return;
                }
                return;
            default:
                MyImages myImages = (MyImages) this.host;
                String path1 = myImages.imageUri.getPath();
                File file1 = this.file;
                if (file1.exists()) {
                    file1.delete();
                    MediaScannerConnection.scanFile(myImages.getApplicationContext(), new String[]{path1}, null, null);
                    return;
                }
                return;
        }
    }
}
