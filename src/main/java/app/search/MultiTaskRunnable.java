/*
 * Runnable whose mode picks one of three jobs. Modes 0 and 1 reach a SearchFragment, through a
 * click dispatcher or a request builder, and hide its soft keyboard. Any other mode drains due
 * tasks from a TaskQueue, checking them in iteration order against one nanoTime snapshot and
 * handing each due task to the queue's runner.
 */
package app.search;


import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import adapter.HolderClickDispatcher;
import app.dispatch2.RequestBuilder;
import app.scheduler.ScheduledTask;
import app.scheduler.TaskQueue;

public final class MultiTaskRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public MultiTaskRunnable(Object dispatchClickListener2, int dummyIndex) {
        mode = dummyIndex;
        this.target = dispatchClickListener2;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // The dispatcher's holder and the builder's host must be SearchFragment instances,
                // or the cast throws ClassCastException.
                SearchFragment fragment = (SearchFragment) ((HolderClickDispatcher) target).holder;
                fragment.inputMethodManager.hideSoftInputFromWindow(fragment.binding.searchInput.getApplicationWindowToken(), 0);
                return;
            }
            case 1: {
                SearchFragment fragment = (SearchFragment) ((RequestBuilder) target).host;
                fragment.inputMethodManager.hideSoftInputFromWindow(fragment.binding.searchInput.getApplicationWindowToken(), 0);
                return;
            }
            default: {
                TaskQueue scheduledRunManager = (TaskQueue) target;
                ConcurrentLinkedQueue<ScheduledTask> concurrentLinkedQueue = scheduledRunManager.tasks;
                if (concurrentLinkedQueue.isEmpty()) {
                    return;
                }
                // One timestamp serves the whole pass: a task due at 100 runs when now is 150,
                // while one due at 200 ends the pass.
                long now = System.nanoTime();
                // Run every task that is due; stop at the first one that is not
                Iterator<ScheduledTask> it = concurrentLinkedQueue.iterator();
                while (it.hasNext()) {
                    ScheduledTask timedTaskScheduler = it.next();
                    if (timedTaskScheduler.runAtNanos <= now) {
                        // Removal succeeds for only one caller, so a task that another thread
                        // already took is skipped rather than run twice.
                        if (scheduledRunManager.tasks.remove(timedTaskScheduler)) {
                            scheduledRunManager.runner.execute(timedTaskScheduler);
                            continue;
                        } else {
                            continue;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
