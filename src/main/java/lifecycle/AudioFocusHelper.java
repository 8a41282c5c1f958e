/*
 * Requests audio focus for music playback and reacts to focus changes by driving the shared
 * PlayerController. requestFocus() builds one AudioFocusRequest on first use and reuses it, with
 * this object as its listener. onAudioFocusChange() pauses on a loss and, when a short loss
 * interrupted playback, resumes play once focus returns.
 */
package lifecycle;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.milatec.music.songer.player.andline.MusicApplication;

import app.player.PlayerController;

/**
 * The player's audio focus (kind 4): {@link #requestFocus()} asks for the focus before playback starts; a lasting loss pauses,
 * a short loss pauses and remembers ({@code resumeOnGain}) to resume when the focus comes back.
 */
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    /**
     * Set only when a transient loss paused music that was playing, and cleared on regain or on a
     * lasting loss, so a regain after a user pause does not restart playback.
     */
    public boolean resumeOnGain;
    public AudioFocusRequest request;

    public AudioFocusHelper(int kind) {
        this.kind = kind;
    }

    public final void requestFocus() {
        AudioManager audioManager = (AudioManager) MusicApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Without an AudioManager there is nothing to ask, so the request is skipped.
        if (audioManager == null) {
            return;
        }
        if (this.request == null) {
            this.request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setOnAudioFocusChangeListener(this)
                    .build();
        }
        audioManager.requestAudioFocus(this.request);
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        PlayerController controller = PlayerController.getInstance();
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (this.resumeOnGain) {
                    this.resumeOnGain = false;
                    controller.play();
                }
                return;
            // A loss that allows ducking is handled like a transient loss: playback pauses instead
            // of getting quieter.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (controller.playing) {
                    controller.pause();
                    this.resumeOnGain = true;
                }
                return;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A lasting loss cancels any pending resume, so a later gain leaves the player
                // paused.
                this.resumeOnGain = false;
                controller.pause();
                return;
        }
    }
}
