// Stand-in for AndroidX AutoScrollHelper: only its ClampedScroller.
package androidx.core.widget;

public class AutoScrollHelper {

    /** The scroll ramp: full speed until stopTime, then a linear ramp-down. */
    public static final class ClampedScroller {
        public long startTime;
        public long stopTime = -1;
        public long deltaTime;
        public float deltaY;
        public float stopValue;
        public int rampDownDuration = 500;

        /** 0.5 (full speed) while running, rising to 1 (stopped) over the ramp-down after stopTime. */
        public float getValueAt(long time) {
            if (stopTime < 0 || time < stopTime) {
                return 0.5f;
            }
            return 0.5f + 0.5f * Math.min(1f, (time - stopTime) / (float) rampDownDuration);
        }
    }
}
