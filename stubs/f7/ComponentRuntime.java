// Stand-in for the Firebase ComponentRuntime: the app's components by type.
package f7;

import java.util.HashMap;

public final class ComponentRuntime {
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    public void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    public Object a(Class<?> type) {
        return components.get(type);
    }
}
