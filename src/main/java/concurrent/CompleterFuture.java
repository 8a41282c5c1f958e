package concurrent;

import androidx.concurrent.futures.ResolvableFuture;

// The future a completer sets: its delegate takes the value, the failure or the cancellation once.
public final class CompleterFuture {
    public final Delegate delegate = new Delegate();

    // Sets the underlying future; each method answers whether the outcome was taken.
    public static final class Delegate {
        final ResolvableFuture future = ResolvableFuture.create();

        public final boolean complete(Object value) {
            return this.future.set(value);
        }

        public final boolean fail(Throwable error) {
            return this.future.setException(error);
        }

        public final boolean cancel(boolean mayInterruptIfRunning) {
            return this.future.cancel(mayInterruptIfRunning);
        }
    }
}
