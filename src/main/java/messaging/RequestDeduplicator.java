package messaging;

import java.util.HashMap;
import java.util.Map;

// The token requests still running, by key, so a second request for the same key joins the first.
public final class RequestDeduplicator {

    public final Map pending = new HashMap();
}
