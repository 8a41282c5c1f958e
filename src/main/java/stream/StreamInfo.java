package stream;

/** The details of one stream; YouTubeVideoBean names it as the source it can update from. */
public final class StreamInfo {
}
