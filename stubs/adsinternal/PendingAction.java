// Stand-in for a Google Mobile Ads internal action run later.
package adsinternal;

public interface PendingAction {
    void complete();
}
