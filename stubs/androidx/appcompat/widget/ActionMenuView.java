// Stand-in for AndroidX AppCompat ActionMenuView: holds its presenter K.
package androidx.appcompat.widget;

public class ActionMenuView {
    public m_2 K;
}
