// Stand-in for the measurement SDK's log-event task: one event, its name and parameters, for the
// measurement core (the origin and the last flag matter only to the real SDK).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventTask {
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementCore measurement, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
        this.params = params;
    }
}
