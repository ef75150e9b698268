// Stand-in for the Firebase Remote Config ConfigContainer: the config values and
// when they were fetched.
package j8;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class d_2 {
    /** The fetch time given to defaults. */
    public static final Date g = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public d_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization,
               long templateVersion) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
