/*
 * Handles Yes in a delete dialog, removing the image at position for MyGalleryImages (kind 0) or
 * MyImages (any other kind). From Android 10, an existing file is removed through the activity's
 * deleteFromMediaStore. On older versions, a DeleteFileTask deletes it while the click thread
 * waits for the task to finish. The activity's list is then reloaded and its preview hidden. Only
 * on older versions is an unchanged item count reported as a failed delete.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.dalladex.fightphotoeditor.MyGalleryImages;
import com.dalladex.fightphotoeditor.MyImages;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.concurrent.ExecutionException;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Must be a MyGalleryImages when kind is 0 and a MyImages otherwise, because each branch casts
     * to that type.
     */
    public final AppCompatActivity owner;
    /**
     * Index into the owner's imagePaths, fixed when the dialog was built. It must still be in
     * range when Yes is tapped, or get throws IndexOutOfBoundsException.
     */
    public final int position;

    public DeleteConfirmListener(AppCompatActivity galleryBase, int position, int kind) {
        this.kind = kind;
        this.owner = galleryBase;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every kind other than 0 runs the MyImages branch and returns there. Kind 0 breaks out to
        // the matching MyGalleryImages steps below the switch.
        switch (kind) {
            default:
                dialogInterface.dismiss();
                MyImages myImages = (MyImages) owner;
                // Compared with the size after loadImages; for example, 12 paths before and 12
                // after means nothing was removed.
                int previousCount = myImages.imagePaths.size();
                // From API 29, the stored string is used directly as a file path. A file that does
                // not exist is skipped without any message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    System.out.println(
                            new StringBuilder("###########@@####:1").append((String) myImages.imagePaths.get(position)).toString()
                    );
                    File file = new File((String) myImages.imagePaths.get(position));
                    if (file.exists()) {
                        myImages.deleteFromMediaStore(file);
                    }
                } else {
                    System.out.println(
                            new StringBuilder("###########@@####:2").append((String) myImages.imagePaths.get(position)).toString()
                    );
                    // Below API 29, the string is parsed as a URI and its path part names the
                    // file. imageUri on the activity is updated as well.
                    myImages.imageUri = Uri.parse((String) myImages.imagePaths.get(position));
                    File file = new File(myImages.imageUri.getPath());
                    DeleteFileTask deleteFileTask = new DeleteFileTask(myImages, file, 1);
                    Void[] noArgs = new Void[]{};
                    // The reload below waits for the delete, so it no longer lists the file; the
                    // pool keeps the wait from queueing behind other tasks.
                    try {
                        // get() blocks the dialog's click thread, which is the UI thread, until
                        // the task ends. An interrupt or a task failure is only printed, and the
                        // reload still runs.
                        deleteFileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, noArgs).get();
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                    }
                }
                myImages.loadImages();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && previousCount == myImages.imagePaths.size()) {
                    Toast.makeText(myImages, "Image File can not be deleted", Toast.LENGTH_SHORT).show();
                }
                myImages.previewLayout.setVisibility(View.INVISIBLE);
                return;
            case 0:
                break;
        }
        // Same steps as the MyImages branch, applied to a MyGalleryImages owner and using
        // DeleteFileTask kind 0.
        dialogInterface.dismiss();
        MyGalleryImages myGalleryImages = (MyGalleryImages) owner;
        int previousCount = myGalleryImages.imagePaths.size();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            System.out.println(
                    new StringBuilder("###########@@####:1").append((String) myGalleryImages.imagePaths.get(position)).toString()
            );
            File file = new File((String) myGalleryImages.imagePaths.get(position));
            if (file.exists()) {
                myGalleryImages.deleteFromMediaStore(file);
            }
        } else {
            System.out.println(
                    new StringBuilder("###########@@####:2").append((String) myGalleryImages.imagePaths.get(position)).toString()
            );
            myGalleryImages.imageUri = Uri.parse((String) myGalleryImages.imagePaths.get(position));
            File file = new File(myGalleryImages.imageUri.getPath());
            DeleteFileTask deleteFileTask = new DeleteFileTask(myGalleryImages, file, 0);
            Void[] noArgs = new Void[]{};
            try {
                deleteFileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, noArgs).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
        }
        myGalleryImages.loadImages();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && previousCount == myGalleryImages.imagePaths.size()) {
            Toast.makeText(myGalleryImages, "Image File can not be deleted", Toast.LENGTH_SHORT).show();
        }
        myGalleryImages.previewLayout.setVisibility(View.INVISIBLE);
    }
}
