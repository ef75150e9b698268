// Stand-in for a Firebase internal flag holder.
package com.google.firebase.internal;

public final class InternalFlag {
    public static boolean value;
}
