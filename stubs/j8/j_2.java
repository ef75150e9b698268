// Stand-in for the Firebase Remote Config ConfigMetadataClient: the settings are
// kept in these preferences.
package j8;

import android.content.SharedPreferences;

public final class j_2 {
    public final SharedPreferences a;

    public j_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
