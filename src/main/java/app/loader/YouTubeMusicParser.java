package app.loader;

import app.dispatch2.StringDecoder;

/** The log tag of the music stream requests. */
public final class YouTubeMusicParser {
    public static final String useCompatDrawables = StringDecoder.decode(new byte[]{}, new byte[]{});

    private YouTubeMusicParser() {
    }
}
