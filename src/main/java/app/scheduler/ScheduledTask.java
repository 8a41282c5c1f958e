package app.scheduler;

// A task to run once its time (System.nanoTime) has come.
public final class ScheduledTask implements Runnable {
    public final long runAtNanos;
    public final Runnable task;

    public ScheduledTask(Runnable task, long runAtNanos) {
        this.task = task;
        this.runAtNanos = runAtNanos;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
