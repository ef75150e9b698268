// Stand-in for the Firebase Remote Config ConfigCacheClient: holds one config container.
package j8;

import f6.q_2;

public final class ConfigCacheClient {
    private d_2 container;

    /** get: the stored container, or null when none is stored. */
    public synchronized q_2 b() {
        return l8.a_2.l(container);
    }

    /** put */
    public synchronized q_2 d(d_2 container) {
        this.container = container;
        return l8.a_2.l(container);
    }
}
