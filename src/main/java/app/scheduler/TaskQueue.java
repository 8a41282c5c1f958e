package app.scheduler;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

// Tasks waiting for their time, in the order of their times, and the executor that runs the due ones.
public final class TaskQueue {
    public final ConcurrentLinkedQueue<ScheduledTask> tasks = new ConcurrentLinkedQueue<>();
    public final Executor runner;

    public TaskQueue(Executor runner) {
        this.runner = runner;
    }
}
