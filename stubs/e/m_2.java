// Stand-in for AndroidX AppCompatActivity (shrunken name e.m_2).
package e;

public class m_2 extends base.GalleryBase {
}
