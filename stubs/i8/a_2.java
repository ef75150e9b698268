// Stand-in for the Firebase Remote Config activate step: fetched configs newer
// than the activated ones become the activated ones; the result says whether that happened.
package i8;

import f6.Continuation;
import f6.h_2;
import f6.q_2;

import j8.d_2;

public final class a_2 implements Continuation {
    public final b_2 remoteConfig;

    public a_2(b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public q_2 then(h_2 task) {
        d_2 fetched = (d_2) remoteConfig.d.b().getResult();
        d_2 activated = (d_2) remoteConfig.e.b().getResult();
        if (fetched == null || (activated != null && !fetched.fetchTime.after(activated.fetchTime))) {
            return l8.a_2.l(false);
        }
        remoteConfig.e.d(fetched);
        return l8.a_2.l(true);
    }
}
