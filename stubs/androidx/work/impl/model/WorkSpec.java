// Stand-in for AndroidX Work's WorkSpec: a stored work entry (no fields are read here).
package androidx.work.impl.model;

public class WorkSpec {
}
