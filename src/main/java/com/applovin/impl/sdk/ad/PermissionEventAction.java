/*
 * One object serves three callback interfaces, and the method that fires depends on where the
 * object was registered. The permission methods log the outcome with kind appended. execute cleans
 * up an EventStore held in target, and invoke hands a VideoSize held in target to a player
 * listener. So target must match the role it is used in, or the cast in that method throws
 * ClassCastException.
 */
package com.applovin.impl.sdk.ad;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.support.PermissionCallback;
import logging.Logger;

import java.util.ArrayList;

/**
 * Merged small callbacks: the main screen's permission requests (0, 1, 2), the transport store's clean-up in the
 * scheduler's critical section (6) and the player's video size event (19).
 */
public final class PermissionEventAction implements PermissionCallback, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final Object target;
    public final int kind;

    public PermissionEventAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPermissionResult(ArrayList granted, boolean all) {
        // The kind and the flag are concatenated with nothing between them, so for kind 0 and a
        // full grant the message ends in 0true.
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kind + all);
        // A named event is logged only when the flag is true; a partial result produces only the
        // debug line.
        if (all) {
            EventLogger.logNamedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void onPermissionGranted(ArrayList denied, boolean never) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kind + never);
    }

    @Override
    public final Object execute() {
        // This runs inside the guard's critical section, and its return value is cleanUp's result
        // unchanged.
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onVideoSizeChanged((VideoSize) this.target);
    }
}
