// Stand-in for a Firebase internal flag holder.
package f7;

public final class b_2 {
    public static boolean m;
}
