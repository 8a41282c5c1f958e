package player.util;

// The last network type seen, guarded by its lock.
public final class NetworkTypeMonitor {
    public final Object lock = new Object();
    public int networkType;
}
