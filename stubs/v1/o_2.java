// Stand-in for AndroidX Work's Logger tag helper.
package v1;

public final class o_2 {
    /** The tag, cut to the 23 characters an Android log tag may have. */
    public static String i(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
