/*
 * Builds a search LinkItem whose address is a decoded base, then the encoded query, then a decoded
 * separator and the encoded value for each non-empty filter.
 */
package query;

import android.net.Uri;

import java.util.List;

import app.dispatch2.StringDecoder;
import link.LinkItem;

/** Builds the search address for a query and its content filters. */
public final class UrlBuilder {
    public final LinkItem buildLink(String query, List filters) {
        StringBuilder url = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        url.append(Uri.encode(query));
        for (Object filter : filters) {
            // Null and empty filters add nothing, so filters [null, "x"] append only the part for
            // "x".
            if (filter != null && !((String) filter).isEmpty()) {
                url.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(Uri.encode((String) filter));
            }
        }
        // The same built text is used for both address fields of the link.
        return new LinkItem(url.toString(), url.toString(), query, "", filters);
    }
}
