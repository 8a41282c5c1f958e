package com.airbnb.lottie;

import android.content.Context;

import app.media.AudioLibrary;

import java.util.concurrent.Callable;

/**
 * The lists of the local screen's tabs, loaded on the io scheduler: the songs on the device (0), the collected
 * songs (1), the songs played lately (2).
 */
public final class LocalListLoader implements Callable {
    public final int mode;
    public final Context context;

    public LocalListLoader(int mode, Context context) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                return AudioLibrary.queryLocalAudio(this.context, null);
            case 1:
                return new com.facebook.BackgroundLoader(9).call();
            default:
                return new com.facebook.BackgroundLoader(1).call();
        }
    }
}
