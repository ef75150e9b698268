// Stand-in for AndroidX Work's RunnableScheduler; only its type is used.
package e;

public class v_2 {
}
