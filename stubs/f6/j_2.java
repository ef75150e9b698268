// Stand-in for the Play-services TaskExecutors: a is the main-thread executor.
package f6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
