// Stand-in for AndroidX Data Binding's DataBinderMapper.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one depends on. */
    public List collectDependencies() {
        return Collections.emptyList();
    }
}
