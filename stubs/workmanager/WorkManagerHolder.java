// Stand-in for AndroidX Work's WorkManagerImpl: the one instance and its database.
package workmanager;

import android.content.Context;

public final class WorkManagerHolder {
    private static WorkManagerHolder instance;
    public final WorkDatabase workDatabase = new WorkDatabase();

    public static synchronized WorkManagerHolder getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerHolder();
        }
        return instance;
    }
}
