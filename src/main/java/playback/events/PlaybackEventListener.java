package playback.events;

import app.listener.VideoListener;

import media.MediaSourceListener;

import output.MetadataOutputListener;

public interface PlaybackEventListener extends VideoListener,
        MediaSourceListener, MetadataOutputListener {}
