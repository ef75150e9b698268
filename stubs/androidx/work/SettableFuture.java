// Stand-in for AndroidX Work's SettableFuture: a ListenableResult completed by its owner.
package androidx.work;

import concurrent.ListenableResult;

public final class SettableFuture extends ListenableResult {
    public void set(Object value) {
        complete(value, null);
    }

    public void setException(Throwable error) {
        complete(null, error);
    }
}
