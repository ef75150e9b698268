// Stand-in for AndroidX AppCompatActivity under a plain name (activity base of the gallery screens).
package compat;

public abstract class GalleryBase extends androidx.fragment.app.u_2 {
}
