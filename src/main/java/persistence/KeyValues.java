package persistence;

import java.util.HashMap;
import java.util.Map;

// The custom keys of a session, written out as JSON; callers lock on this object.
public final class KeyValues {

    public final Map<String, String> entries = new HashMap<>();
}
