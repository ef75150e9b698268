// Stand-in for AndroidX AppCompat ActionMenuPresenter.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    /** showOverflowMenu: this presenter has no overflow items, so there is nothing to show. */
    public boolean showOverflowMenu() {
        return false;
    }
}
