// Stand-in for the Play-services TaskOnStopCallback: registered on the lifecycle
// fragment, it holds the task listeners of the activity weakly.
package f6;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class p_2 {
    public final ArrayList<WeakReference<?>> s = new ArrayList<>();

    public p_2(l5.e0_2 fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }
}
