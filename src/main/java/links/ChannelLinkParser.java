package links;

import app.dispatch2.StringDecoder;
import parsing.LinkParser;

/** Reads the id of a channel address. */
public final class ChannelLinkParser extends LinkParser {
    public static final ChannelLinkParser INSTANCE = new ChannelLinkParser();

    @Override
    public final String idParameter() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
