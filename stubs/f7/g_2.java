// Stand-in for FirebaseApp: the default app of the application, with its
// components.
package f7;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;

    private final Context context;
    public final ComponentRuntime d = new ComponentRuntime();

    private g_2(Context context) {
        this.context = context;
        d.put(i8.i_2.class, new i8.i_2(context));
    }

    /** initializeApp: the default app of this application, made on first use. */
    public static synchronized g_2 e(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new g_2(application);
        }
        return instance;
    }

    /** getInstance */
    public static synchronized g_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** checkNotDeleted: an app is never deleted here. */
    public void a() {
    }
}
