// Stand-in for AndroidX IconCompat: an icon whose bitmap is mObj1; the type given isn't kept.
package androidx.core.graphics.drawable;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;

    public Object mObj1;

    public IconCompat(int type) {
    }
}
