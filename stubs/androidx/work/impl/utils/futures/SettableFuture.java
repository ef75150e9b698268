// Stand-in for AndroidX Work's SettableFuture: a future completed by its owner.
package androidx.work.impl.utils.futures;


public final class SettableFuture extends AbstractFuture {
    public void set(Object value) {
        complete(value, null);
    }

    public void setException(Throwable error) {
        complete(null, error);
    }
}
