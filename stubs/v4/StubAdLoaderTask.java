// Stand-in for a Google Mobile Ads task of a StubAdLoader.
package v4;

public class StubAdLoaderTask {
    public StubAdLoader loader;
}
