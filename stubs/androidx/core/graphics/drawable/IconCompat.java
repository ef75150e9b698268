// Stand-in for AndroidX IconCompat: an icon of a type (1 = bitmap) whose bitmap is mObj1.
package androidx.core.graphics.drawable;

public class IconCompat {
    public final int mType;
    public Object mObj1;

    public IconCompat(int type) {
        this.mType = type;
    }
}
