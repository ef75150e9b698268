// Stand-in for the Firebase Remote Config settings and their builder (merged under this shrunken
// name): fetch timeout and minimum fetch interval, in seconds.
package androidx.emoji2.text;

public final class x_2 {
    public long a = 60L;
    public long b = j8.g_2.i;

    /** A builder with the default settings. */
    public x_2() {
    }

    /** The settings built from the builder. */
    public x_2(x_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
