package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's background work (the startup task, queued steps) one after another on a single worker thread. */
public final class TaskRunner {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, TaskRunner.class.getSimpleName());
        thread.setDaemon(true);
        return thread;
    });
    public final TaskQueue taskQueue = new TaskQueue();

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /** Queues a step and gives the task that completes with its result. */
    public static final class TaskQueue {
        public final Task enqueue(Callable step) {
            return Tasks.call(executor, step);
        }
    }
}
