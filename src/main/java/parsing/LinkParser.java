package parsing;

import android.net.Uri;

import com.popping.player.base.extractor.exceptions.ParsingException;

import app.dispatch2.StringDecoder;

/** Takes the id out of a content address: the query parameter named by {@link #idParameter}, else the last path segment. */
public abstract class LinkParser {
    public abstract String idParameter();

    public String parseId(String url) throws ParsingException {
        if (url == null || url.isEmpty()) {
            throw new ParsingException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Uri uri = Uri.parse(url);
        String id = uri.isHierarchical() ? uri.getQueryParameter(idParameter()) : null;
        if (id == null || id.isEmpty()) {
            id = uri.getLastPathSegment();
        }
        if (id == null || id.isEmpty()) {
            throw new ParsingException(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        }
        return id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
