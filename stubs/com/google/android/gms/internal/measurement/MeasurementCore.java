// Stand-in for the measurement SDK core behind Firebase Analytics: with no server to upload to, it
// keeps every logged event in the events list.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementCore {
    public final List<LogEventTask> events = new ArrayList<>();

    public synchronized void logEvent(LogEventTask event) {
        events.add(event);
    }
}
