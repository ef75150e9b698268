/*
 * Camera button handler that raises the shared external-intent flag and launches an image-capture
 * intent, with results returning under request code 1. On SDK 19 or lower it sends a bare intent.
 * On newer versions it creates an image file and builds a content URI for it from the FileProvider
 * roots of this authority. It then stores that URI in picUri and passes it as the output extra.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dalladex.fightphotoeditor.ChooseOptions;

import config.AppFlags;
import support.StringHelper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class TakePhotoListener implements View.OnClickListener {
   private final ChooseOptions options;

   public TakePhotoListener(ChooseOptions options) {
      this.options = options;
   }

   public void onClick(View v) {
      int sdkVersion = this.options.sdkVersion;
      AppFlags.externalIntentPending = true;
      // On this path no output extra is set and picUri is not updated.
      if (sdkVersion <= 19) {
         this.options.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 1);
      } else {
         Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
         // If no activity handles image capture, nothing is launched and the flag stays raised.
         if (takePictureIntent.resolveActivity(this.options.getPackageManager()) != null) {
            File photoFile = null;

            try {
               photoFile = this.options.createImageFile();
               System.out.println("#### photoFile " + photoFile);
            } catch (IOException e) {
               e.printStackTrace();
               AppFlags.externalIntentPending = false;
               Toast.makeText(this.options, "Image File can not be created", Toast.LENGTH_SHORT).show();
            }

            // If creating the file failed, nothing is launched and the flag is lowered again.
            if (photoFile != null) {
               FileProvider.SimplePathStrategy strategy = FileProvider.getPathStrategy(this.options, "com.dalladex.fightphotoeditor.fileprovider");
               String rootDir;
               String trimmedPath;
               Uri uri;
               String absolutePath;
               Map.Entry<String, File> mount;
               try {
                  absolutePath = photoFile.getCanonicalPath();
               } catch (IOException ignored) {
                  // A failure here, or a missing root below, throws IllegalArgumentException out
                  // of onClick. A failed file creation only shows a toast.
                  throw new IllegalArgumentException("Failed to resolve canonical path for " + photoFile);
               }

               // Pick the configured root with the longest path that contains the file
               mount = null;
               rootDir = "";
               for (Map.Entry<String, File> root : strategy.roots.entrySet()) {
                  trimmedPath = root.getValue().getPath();
                  // startsWith is a plain string prefix check. With roots /data/files and
                  // /data/files/images and file /data/files/images/a.jpg, both match and the
                  // second wins because its path is longer.
                  if (absolutePath.startsWith(trimmedPath) && (mount == null || trimmedPath.length() > mount.getValue().getPath().length())) {
                     mount = root;
                     rootDir = trimmedPath;
                  }
               }

               if (mount == null) {
                  throw new IllegalArgumentException(StringHelper.concat("Failed to find configured root that contains ", absolutePath));
               } else {
                  // A root ending in / is cut at its length; otherwise one more char drops the
                  // separator, so root /data/files and file /data/files/images/a.jpg leave
                  // images/a.jpg.
                  if (rootDir.endsWith("/")) {
                     trimmedPath = absolutePath.substring(rootDir.length());
                  } else {
                     trimmedPath = absolutePath.substring(rootDir.length() + 1);
                  }

                  String encodedPath = Uri.encode(mount.getKey()) + '/' + Uri.encode(trimmedPath, "/");
                  uri = (new Uri.Builder()).scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
                  // picUri is stored before the launch, so ChooseOptions holds the URI the camera
                  // writes to.
                  this.options.picUri = uri;
                  takePictureIntent.putExtra("output", uri);
                  this.options.startActivityForResult(takePictureIntent, 1);
               }
            }

         }
      }
   }
}
