// Stand-in for a Firebase Remote Config continuation: drops the finished task's
// result and completes with null.
package c4;

import f6.Continuation;
import f6.h_2;
import f6.q_2;

public final class b_2 implements Continuation {
    /** kind is the shrunken lambda's number; both used kinds (21, 22) do the same. */
    public b_2(int kind) {
    }

    @Override
    public q_2 then(h_2 task) {
        return l8.a_2.l(null);
    }
}
