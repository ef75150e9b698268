// Stand-in for a Google Mobile Ads internal deferred call.
package adsutil;

public interface DeferredCall {
    void invoke();
}
