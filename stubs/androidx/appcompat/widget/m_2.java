// Stand-in for AndroidX AppCompat ActionMenuPresenter (shrunken name m_2).
package androidx.appcompat.widget;

public class m_2 {
    /** showOverflowMenu: this presenter has no overflow items, so there is nothing to show. */
    public boolean l() {
        return false;
    }
}
