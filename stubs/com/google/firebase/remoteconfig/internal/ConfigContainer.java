// Stand-in for the Firebase Remote Config ConfigContainer: the config values and
// when they were fetched.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class ConfigContainer {
    /** The fetch time given to defaults. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization,
               long templateVersion) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
