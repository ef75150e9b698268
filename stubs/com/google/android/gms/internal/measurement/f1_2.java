// Stand-in for the measurement SDK core behind Firebase Analytics: with no server to upload to, it
// keeps every event handed to b in the events list.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class f1_2 {
    public final List<a1_2> events = new ArrayList<>();

    public synchronized void b(a1_2 event) {
        events.add(event);
    }
}
