// Stand-in for the Firebase Remote Config fetch step. There is no Remote Config
// server here to send the request (interval and headers) to, so a fetch brings nothing new: the
// fetched configs cached before stay as they are.
package j4;

import java.util.Map;

import f6.Continuation;
import f6.h_2;
import f6.q_2;

public final class j_2 implements Continuation {
    public j_2(j8.g_2 handler, long minimumFetchIntervalSeconds, Map headers) {
    }

    /** task holds the cached fetched container (or null); that is the fetch's answer. */
    @Override
    public q_2 then(h_2 task) {
        return l8.a_2.l(task.getResult());
    }
}
