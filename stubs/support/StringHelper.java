// Stand-in for a library string utility: concat joins two or three strings.
package support;

public final class StringHelper {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
