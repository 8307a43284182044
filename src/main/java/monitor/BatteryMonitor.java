/*
 * Singleton guarded by its own lock. stop is the same as setEnabled(false), and disabling keeps
 * the last level rather than resetting it.
 */
package monitor;

/**
 * Keeps the last battery level LibReceiver reports, while monitoring is enabled.
 */
public class BatteryMonitor {
    private static final BatteryMonitor INSTANCE = new BatteryMonitor();
    private boolean enabled;
    private int level = -1;

    public static BatteryMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void stop() {
        enabled = false;
    }

    public synchronized void onBatteryChanged(int level) {
        // Readings that arrive while disabled are dropped, so getLevel can be stale after stop.
        if (enabled) this.level = level;
    }

    /** The last level kept, -1 before any. */
    public synchronized int getLevel() {
        return level;
    }
}
