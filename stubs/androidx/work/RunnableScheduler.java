// Stand-in for AndroidX Work's RunnableScheduler; only its type is used.
package androidx.work;

public class RunnableScheduler {
}
