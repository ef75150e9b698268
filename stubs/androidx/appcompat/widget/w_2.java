// Stand-in for an ads search-query parameter holder merged into this package (shrunken name w_2).
package androidx.appcompat.widget;

public final class w_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object f;
}
