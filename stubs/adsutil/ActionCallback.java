// Stand-in for a Google Mobile Ads internal callback.
package adsutil;

public interface ActionCallback {
    void perform();
}
