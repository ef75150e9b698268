// Stand-in for AndroidX Work's RunnableScheduler (shrunken name v_2); only its type is used.
package e;

public class v_2 {
}
