// Stand-in for AndroidX FullyDrawnReporter state: a lock and the "fully drawn reported" flag.
package androidx.activity;

public final class FullyDrawnReporter {
    public final Object lock = new Object();
    public boolean reportedFullyDrawn;
}
