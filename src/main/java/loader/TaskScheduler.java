package loader;

import callbacks.ResultCallback;

/** Schedules the play-address lookup of a song for the downloader; the result goes to the given callback. */
public final class TaskScheduler {
    public final CardListLoader loader = new CardListLoader();

    public final void schedule(ResultCallback callback, String id) {
        loader.load(callback, id);
    }
}
