// Stand-in for Glide's Lifecycle, which request managers register with.
package com.bumptech.glide.manager;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestManager;

public class Lifecycle {
    public final List<RequestManager> listeners = new ArrayList<>();

    public void addListener(RequestManager manager) {
        listeners.add(manager);
    }
}
