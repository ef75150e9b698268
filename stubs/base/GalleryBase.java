// Stand-in for AndroidX AppCompatActivity under a plain name (activity base of the editor).
package base;

public abstract class GalleryBase extends compat.GalleryBase {
}
