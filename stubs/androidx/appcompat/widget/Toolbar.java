// Stand-in for AndroidX AppCompat Toolbar: holds its action menu view.
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView menuView;
}
