package util;

/**
 * Drops repeated taps: a click counts only when the last accepted one is at least one second old.
 */
public class DoubleClickUtil {

    private static final long MIN_CLICK_INTERVAL_MS = 1000;

    private static long lastClickTime;

    /**
     * True for an accepted click, which also restarts the interval; false for a tap that comes
     * within a second of the last accepted one.
     */
    public static synchronized boolean isNotFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
