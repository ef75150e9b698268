// Stand-in for a Firebase internal object made by MainActivity22; nothing is
// called on it.
package com.google.firebase.internal;

public final class InternalObject {
}
