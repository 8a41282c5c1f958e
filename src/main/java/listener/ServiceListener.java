package listener;

import com.milatec.music.songer.player.andline.service.LocalService;

import callbacks.ProgressListener;
import notification.NotificationController;

/** Keeps the playback notification of the service in step with the player: a new track or a play/pause redraws it. */
public final class ServiceListener implements ProgressListener {
    public final LocalService service;

    public ServiceListener(LocalService service) {
        this.service = service;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onProgress(int downloadPercent, long downloadTimeLeft, long total) {
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void onCancel() {
        NotificationController.getInstance().showNotification(service, true);
    }

    @Override
    public final void onFinished(boolean playing) {
        NotificationController.getInstance().showNotification(service, false);
    }
}
