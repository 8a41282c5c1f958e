package dispatch;

import adapter.ItemSongCardHolder;

/** An action on a card row, kept with the row it acts on (ClickableResetListener 21 makes the row's action icon
 *  clickable again when the action's dialog closes). */
public final class ActionDispatcher {
    public final ItemSongCardHolder host;

    public ActionDispatcher(ItemSongCardHolder host) {
        this.host = host;
    }
}
