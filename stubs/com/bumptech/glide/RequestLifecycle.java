// Stand-in for Glide's Lifecycle, which request managers register with.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class RequestLifecycle {
    public final List<o_2> managers = new ArrayList<>();

    public void register(o_2 manager) {
        managers.add(manager);
    }
}
