/*
 * Holds three log names, each decoded once when the class is first loaded.
 */
package loader;

import app.dispatch2.StringDecoder;

/** Names the loaders log under. */
public final class LoaderConstants {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String value = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The class is never instantiated; it only serves its constants.
     */
    private LoaderConstants() {
    }
}
