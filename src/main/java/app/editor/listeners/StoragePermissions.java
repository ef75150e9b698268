package app.editor.listeners;

import android.app.Activity;
import android.content.Context;

/**
 * Storage permission checks and requests. The checks return PERMISSION_GRANTED when granted;
 * the requests use code 51, which MainActivity22.onRequestPermissionsResult handles.
 */
public final class StoragePermissions {
    public static int checkWrite(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkRead(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static void requestWrite(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 51);
    }

    public static void requestRead(Activity activity, String[] permissions) {
        requestWrite(activity, permissions);
    }
}
