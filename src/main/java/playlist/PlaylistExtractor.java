/*
 * Reads a playlist's name, cover, owner name and owner link from a header object nested two levels
 * inside the loaded response data. Every getter goes through header(), which throws a
 * ParsingException naming the source address when no data is loaded yet, so the page must be
 * fetched before any getter is called.
 */
package playlist;

import com.grack.nanojson.JsonObject;
import com.popping.player.base.extractor.exceptions.ParsingException;

import app.dispatch2.StringDecoder;
import app.json.NodeTextExtractor;
import core.AccountProvider;
import link.LinkItem;
import listing.ItemListSource;

/** Reads a playlist: its songs page by page, and its name, cover and owner from the first answer's header. */
public abstract class PlaylistExtractor extends ItemListSource {
    protected PlaylistExtractor(AccountProvider service, LinkItem link) {
        super(service, link);
    }

    public final JsonObject header() throws ParsingException {
        if (data == null) {
            throw new ParsingException(StringDecoder.decode(new byte[]{}, new byte[]{}) + source.url);
        }
        // Walks two decoded keys down from the response root to reach the header object.
        return data.getObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final String getName() throws ParsingException {
        return NodeTextExtractor.getFirstText(header());
    }

    public final String getThumbnailUrl() throws ParsingException {
        // Takes the last text found in the header as the cover address.
        return NodeTextExtractor.getLastText(header());
    }

    public final String getUploaderName() throws ParsingException {
        return NodeTextExtractor.joinAllText(header());
    }

    public final String getUploaderUrl() throws ParsingException {
        // Puts a decoded base text in front of the header's first value to form the owner's link.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + NodeTextExtractor.getFirstValue(header());
    }
}
