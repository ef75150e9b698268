// Stand-in for AndroidX IconCompat: an icon whose bitmap is mObj1; the type given (1 = bitmap) isn't kept.
package androidx.core.graphics.drawable;

public class IconCompat {
    public Object mObj1;

    public IconCompat(int type) {
    }
}
