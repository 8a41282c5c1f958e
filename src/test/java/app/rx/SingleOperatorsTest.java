/*
 * Builds small Single chains by hand from the app.rx operators and runs them with blockingGet,
 * using the trampoline scheduler so the callable runs on the test thread. Each chain nests two
 * SingleDoOnSuccess wrappers with mode 1 inside and mode 0 outside, and the tests show which list
 * each fills: mode 1 sees successes and mode 0 sees errors.
 */
package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.junit.Test;

// The loaders build their results as fromCallable -> subscribeOn(io) -> observeOn(main) -> success and error callbacks,
// with the first commit's own operators (app.rx); these tests check those operators route values and errors.
public class SingleOperatorsTest {

    @Test
    public void valueReachesTheSuccessCallbackOnly() {
        List<Object> successes = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        Single source = new SingleSubscribeWrapper(new SingleFromCallable(() -> "songs"), Schedulers.trampoline(), 0);
        Single chain = new SingleDoOnSuccess(new SingleDoOnSuccess(source, successes::add, 1), errors::add, 0);

        // blockingGet subscribes and waits; the value passes through both wrappers unchanged.
        assertEquals("songs", chain.blockingGet());
        assertEquals(1, successes.size());
        assertEquals("songs", successes.get(0));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void failureReachesTheErrorCallbackAndTheSubscriber() {
        List<Object> successes = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        IOException failure = new IOException("offline");
        Single source = new SingleSubscribeWrapper(new SingleFromCallable(() -> {
            throw failure;
        }), Schedulers.trampoline(), 0);
        Single chain = new SingleDoOnSuccess(new SingleDoOnSuccess(source, successes::add, 1), errors::add, 0);

        try {
            chain.blockingGet();
            fail("the failure must reach the subscriber");
        } catch (RuntimeException e) {
            // blockingGet wraps a checked exception in a RuntimeException, so the original
            // IOException is found as its cause.
            assertSame(failure, e.getCause());
        }
        assertTrue(successes.isEmpty());
        assertEquals(1, errors.size());
        assertSame(failure, errors.get(0));
    }

    @Test
    public void nullResultIsAnError() {
        // A callable that returns null must fail with NullPointerException rather than deliver a
        // value.
        Single chain = new SingleFromCallable(() -> null);
        try {
            chain.blockingGet();
            fail("a null result must fail");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void subscribeOnModeRunsTheCallableOnTheScheduler() {
        String[] thread = new String[1];
        Single chain = new SingleSubscribeWrapper(new SingleFromCallable(() -> {
            thread[0] = Thread.currentThread().getName();
            return 1;
        }), Schedulers.single(), 1);

        assertEquals(1, chain.blockingGet());
        assertTrue(thread[0], thread[0].startsWith("RxSingleScheduler"));
    }
}
