package r6;

import android.app.Activity;
import android.content.Context;

/**
 * Storage permission checks and requests. The checks return 0 (PERMISSION_GRANTED) when granted;
 * the requests use code 51, which MainActivity22.onRequestPermissionsResult handles.
 */
public final class a_2 {
    public static int r(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int b(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static void t(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 51);
    }

    public static void p(Activity activity, String[] permissions) {
        t(activity, permissions);
    }
}
