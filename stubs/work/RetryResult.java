// Stand-in for AndroidX Work's Result.retry(): the work is to run again later.
package work;

public final class RetryResult extends WorkResult {
}
