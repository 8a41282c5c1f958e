package dispatch;

import adapter.CardHolder3;

/** An action on a card row, kept with the row it acts on (ClickableResetListener 21 makes the row's action icon
 *  clickable again when the action's dialog closes). */
public final class ActionDispatcher {
    public final CardHolder3 host;

    public ActionDispatcher(CardHolder3 host) {
        this.host = host;
    }
}
