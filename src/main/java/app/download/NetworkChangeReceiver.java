/*
 * Reacts to a broadcast whose action matches the decoded string. With no network it shows one of
 * two messages depending on whether downloads are still pending; with a network it refills a
 * nearly empty radio playlist and resumes the download queue if the manager is idle. In both cases
 * it then shows a message when Wi-Fi is not connected but mobile data is. Any exception inside is
 * logged and swallowed.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;

import java.util.List;

import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;
import app.util.ToastUtils;
import logging.Logger;
import network.NetworkUtils;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Manager whose busy flag and processNext are used to resume the download queue.
     */
    public final DownloaderManager manager;

    public NetworkChangeReceiver(DownloaderManager m) {
        manager = m;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
            try {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!NetworkUtils.isNetworkAvailable(MusicApplication.getContext())) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Downloads that are still waiting or running (status 0 or 1)
                    List<DownloadInfo> pending = MusicDataManager.getInstance().downloadInfoDao.queryBuilder()
                            .where(DownloadInfoDao.Properties.Status.in(Integer.valueOf(0), Integer.valueOf(1))).list();
                    // A non-empty list of status 0 or 1 records selects one message; an empty or
                    // null result selects the other.
                    if (pending != null && pending.size() > 0) {
                        ToastUtils.showToastRes(2132017569);
                    } else {
                        ToastUtils.showToastRes(2132017867);
                    }
                } else {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The playlist is reloaded only in playlist mode with a start card and fewer
                    // than two queued items, so a queue of 1 reloads and a queue of 2 does not.
                    if (PlayerController.getInstance().playlistMode && PlayerController.getInstance().startBean != null && PlayerController.getInstance().queue.size() < 2) {
                        CardBean startBean = PlayerController.getInstance().startBean;
                        PlayerController.getInstance().loadRadioPlaylist(startBean, true);
                    }
                    // A busy manager is left alone; the download listener calls processNext itself
                    // when the current item succeeds or finally fails.
                    if (!this.manager.busy) {
                        this.manager.processNext();
                    }
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getNetworkInfo returns null for a network type the device lacks, in which case
                // isConnected below throws and the catch logs it.
                NetworkInfo wIFINetworkInfo = connectivityManager.getNetworkInfo(1);
                NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(0);
                // Only mobile data is connected
                if (!wIFINetworkInfo.isConnected() && mobileNetworkInfo.isConnected()) {
                    ToastUtils.showToastRes(2132017866);
                }
            } catch (Exception e) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        }
    }
}
