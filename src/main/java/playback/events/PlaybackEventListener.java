/*
 * Combines ExoPlayer's player, media-source and bandwidth-meter listener interfaces into one type
 * that a single object can implement.
 */
package playback.events;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface PlaybackEventListener extends Player.Listener,
        MediaSourceEventListener, BandwidthMeter.EventListener {}
