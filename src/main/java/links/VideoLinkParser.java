package links;

import app.dispatch2.StringDecoder;
import parsing.LinkParser;

/** Reads the id of a video address. */
public final class VideoLinkParser extends LinkParser {
    public static final VideoLinkParser INSTANCE = new VideoLinkParser();

    @Override
    public final String idParameter() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
