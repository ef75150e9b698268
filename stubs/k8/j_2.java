// Stand-in for a Firebase internal object made by MainActivity22; nothing is
// called on it.
package k8;

public final class j_2 {
}
