package extractor;

// Maps times to stream positions: the stream's duration and whether it can be sought.
public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();
}
