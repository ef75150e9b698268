// Stand-in for a library string utility: concat joins two strings.
package support;

public final class StringHelper {
    public static String concat(String first, String second) {
        return first + second;
    }
}
