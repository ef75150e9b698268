// Stand-in for the Play-services Tasks Continuation: the task that follows a finished one.
package f6;

public interface Continuation {
    q_2 then(h_2 task) throws Exception;
}
