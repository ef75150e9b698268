// Stand-in for Glide's RequestOptions: h(width, height) asks for the image at that size.
package r3;

public class e_2 {
    public int overrideWidth;
    public int overrideHeight;

    public e_2 h(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }
}
