// Stand-in for AndroidX AppCompat Toolbar: holds its action menu view r_2.
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView r_2;
}
