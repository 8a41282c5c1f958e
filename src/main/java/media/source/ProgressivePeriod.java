package media.source;

import extractor.SeekIndex;

// A progressive media period: once its seek index is known it reports duration, seekability and liveness.
public final class ProgressivePeriod {
    public SeekIndex seekIndex;
    public Object metadataHeaders;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType = 1;
    public boolean prepared;
    public final Listener listener;

    public ProgressivePeriod(Listener listener) {
        this.listener = listener;
    }

    public final void maybeFinishPrepare() {
        if (this.prepared || this.seekIndex == null) {
            return;
        }
        this.prepared = true;
    }

    // Told when the source's duration, seekability or liveness is known.
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
