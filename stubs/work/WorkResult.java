// Stand-in for AndroidX Work's ListenableWorker.Result: a finished work's outcome.
package work;

public class WorkResult {
}
