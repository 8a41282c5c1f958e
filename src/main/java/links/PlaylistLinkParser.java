/*
 * Gives LinkParser the id parameter for playlist addresses, built by StringDecoder.decode on each
 * call; INSTANCE is the shared object.
 */
package links;

import app.dispatch2.StringDecoder;
import parsing.LinkParser;

/** Reads the id of a playlist address. */
public final class PlaylistLinkParser extends LinkParser {
    public static final PlaylistLinkParser INSTANCE = new PlaylistLinkParser();

    @Override
    public final String idParameter() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
