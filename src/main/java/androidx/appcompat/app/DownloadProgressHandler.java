package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.milatec.music.songer.player.andline.bean.DownloadingBean;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;

import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import callbacks.ActionCallback;

import java.util.ArrayList;

/**
 * The download service's main-thread handler (4): a download's progress, sent from the download thread, is kept as
 * the service's current progress and the screens that watch the downloads redraw.
 */
public final class DownloadProgressHandler extends Handler {
    public final Object target;
    public final int kind;

    public DownloadProgressHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        DownloaderManager manager = (DownloaderManager) this.target;
        DownloadingBean bean = message.getData().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bean != null) {
            manager.downloadingBean = bean;
        }
        for (Object listener : new ArrayList(MusicDataManager.getInstance().changeListeners)) {
            ((ActionCallback) listener).onAction();
        }
    }
}
