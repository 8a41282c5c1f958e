package listeners;

/** The home tab's playlist listener (see {@link listener.ItemStateListener}). */
public class ItemStateListener extends listener.ItemStateListener {

    public ItemStateListener(Object fragment, int kind) {
        super(fragment, kind);
    }
}
