package app.listener;

import com.google.android.exoplayer2.PlayerMessage.Target;

// A message for a player component: its target, type and payload, marked processed once delivered.
public final class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    private boolean isProcessed;
    private boolean isDelivered;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public final synchronized void markAsProcessed(boolean isDelivered) {
        this.isDelivered |= isDelivered;
        this.isProcessed = true;
        notifyAll();
    }

    public final synchronized boolean isProcessed() {
        return this.isProcessed;
    }
}
