// Stand-in for the Google Mobile Ads LoadAdError (shrunken name j_2): a code and a message.
package o4;

public class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Code 3 is "no fill": the answer to every load here. */
    public static j_2 noFill() {
        return new j_2(3, "No fill.");
    }
}
