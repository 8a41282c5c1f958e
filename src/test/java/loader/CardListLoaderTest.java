package loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import callbacks.ResultCallback;

/**
 * Resolving a song's play address: the content service's address and request keys are hidden strings, so the lookup
 * fails; the failure must reach the caller's callback on the main thread (the player then retries or reports it)
 * instead of being lost or crashing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class CardListLoaderTest {
    @Test
    public void aFailedLookupIsHandedToTheCallback() throws Exception {
        AtomicReference<Object> success = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CardListLoader loader = new CardListLoader();
        loader.load(new ResultCallback() {
            public void onSuccess(Object data) { success.set(data); }
            public void onError(Throwable t) { failure.set(t); }
        }, "song-id");
        for (int i = 0; i < 250 && failure.get() == null && success.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNull(success.get());
        assertNotNull(failure.get());
        // A finished lookup is not kept: the long-lived loader would otherwise hold every callback it was given.
        assertEquals(0, loader.disposables.size());
    }
}
