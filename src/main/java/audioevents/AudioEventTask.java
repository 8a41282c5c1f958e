/*
 * Runs one audio-renderer callback on the listener kept in the holder's secondary slot. Only the
 * disabled event is handled, and it is passed the decoder counters.
 */
package audioevents;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import app.dispatch2.Holder;

// Delivers an audio renderer event to the listener the holder keeps: 0 the renderer was disabled.
public final class AudioEventTask implements Runnable {
    public final Holder holder;
    public final Object arg;
    public final int kind;

    public AudioEventTask(Holder holder, Object arg, int kind) {
        this.holder = holder;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioRendererEventListener listener = (AudioRendererEventListener) this.holder.secondary;
        switch (this.kind) {
            default:
                DecoderCounters counters = (DecoderCounters) this.arg;
                // Entering and leaving the counters' monitor makes the updates written under that
                // lock visible to this thread before the listener reads them.
                synchronized (counters) {
                }
                listener.onAudioDisabled(counters);
        }
    }
}
