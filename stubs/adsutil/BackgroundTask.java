// Stand-in for a Google Mobile Ads internal background task.
package adsutil;

public interface BackgroundTask {
    void execute();
}
