// Stand-in for a Google Mobile Ads loader that only reports failures to its listener.
package v4;

public class StubAdLoader {
    public AdLoadListener listener;
}
