// Stand-in for the Play-services Tasks Continuation: the task that follows a finished one.
package com.google.android.gms.tasks;

public interface Continuation {
    TaskImpl then(Task task) throws Exception;
}
