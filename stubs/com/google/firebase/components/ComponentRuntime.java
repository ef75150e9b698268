// Stand-in for the Firebase ComponentRuntime: the app's components by type.
package com.google.firebase.components;

import java.util.HashMap;

public final class ComponentRuntime {
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    public void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
