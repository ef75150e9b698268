// Stand-in for AndroidX AppCompat ActionMenuView: holds its presenter.
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter presenter;
}
