package headers;

import java.util.Collections;
import java.util.Map;

import app.dispatch2.StringDecoder;

/** Puts the client headers every account request carries (client name and version, origin) into a header map. */
public final class HeaderProvider {
    private HeaderProvider() {
    }

    public static void addHeaders(Map headers) {
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Collections.singletonList(StringDecoder.decode(new byte[]{}, new byte[]{})));
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Collections.singletonList(StringDecoder.decode(new byte[]{}, new byte[]{})));
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Collections.singletonList(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }
}
