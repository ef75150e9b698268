// Stand-in for the Google Mobile Ads AdRequest.Builder under a plain name (no targeting is set).
package params;

public class NotificationParams {
    /** kind is the shrunken builder's kind; only the request builder (15) is used. */
    public NotificationParams(int kind) {
    }
}
