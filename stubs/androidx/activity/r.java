// Stand-in for AndroidX FullyDrawnReporter state: a lock and the "fully drawn reported" flag.
package androidx.activity;

public final class r {
    public final Object a = new Object();
    public boolean b;
}
