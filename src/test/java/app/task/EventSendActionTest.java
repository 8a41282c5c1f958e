package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;

import action.ActionRunnable;
import concurrent.DelegatingExecutor;
import concurrent.ScheduledTask;

// A task scheduled through the delegating executor runs on the delegate once its delay is over and completes its result.
public class EventSendActionTest {
    private final ExecutorService delegate = Executors.newSingleThreadExecutor();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final DelegatingExecutor executor = new DelegatingExecutor(delegate, scheduler);

    @After
    public void stop() {
        delegate.shutdownNow();
        scheduler.shutdownNow();
    }

    @Test
    public void runnableRunsOnTheDelegateAndCompletes() throws Exception {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        Thread delegateThread = delegate.submit(Thread::currentThread).get();
        ScheduledTask result = new ScheduledTask();
        Runnable task = () -> ranOn.set(Thread.currentThread());
        new EventSendAction(executor, task, 10L, TimeUnit.MILLISECONDS, 2).schedule(new ActionRunnable(result, 0));
        assertNull(result.get());
        assertSame(delegateThread, ranOn.get());
    }

    @Test
    public void callableValueCompletesTheResult() throws Exception {
        ScheduledTask result = new ScheduledTask();
        Callable<String> task = () -> "done";
        new EventSendAction(executor, task, 10L, TimeUnit.MILLISECONDS, 1).schedule(new ActionRunnable(result, 0));
        assertEquals("done", result.get());
    }

    @Test
    public void failureOfTheTaskFailsTheResult() throws Exception {
        ScheduledTask result = new ScheduledTask();
        IllegalStateException error = new IllegalStateException();
        Runnable task = () -> {
            throw error;
        };
        new EventSendAction(executor, task, 0L, TimeUnit.MILLISECONDS, 2).schedule(new ActionRunnable(result, 0));
        try {
            result.get();
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() == error);
        }
    }
}
