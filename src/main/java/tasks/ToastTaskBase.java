package tasks;

import android.widget.Toast;

import com.milatec.music.songer.player.andline.MusicApplication;

import app.util.ToastUtils;

/**
 * Shows a toast on the main thread (posted by ToastUtils): kind 6 is the plain text toast, near the bottom of the
 * screen; a toast still showing is cancelled first.
 */
public final class ToastTaskBase implements Runnable {
    public final String message;
    public final int duration;
    public final int kind;

    public ToastTaskBase(String message, int duration, int kind) {
        this.message = message;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                if (ToastUtils.currentToast != null) {
                    ToastUtils.currentToast.cancel();
                    ToastUtils.currentToast = null;
                }
                ToastUtils.currentToast = Toast.makeText(MusicApplication.getContext(), this.message, this.duration);
                ToastUtils.currentToast.setGravity(ToastUtils.TOAST_GRAVITY, 0, ToastUtils.Y_OFFSET);
                ToastUtils.currentToast.show();
                return;
        }
    }
}
