package app.loader;

import android.content.Context;

import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.media.AudioLibrary;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import sorting.FileComparator;

/**
 * The songs on this device: 0, 2 and 4 list the finished downloads and the device's own audio (the local song count,
 * the all-songs list and the local playlist's first tab), 5 only the finished downloads, newest first.
 */
public final class DownloadObserver implements Callable {
    public final Context context;
    public final int kind;

    public DownloadObserver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    // The finished downloads as local cached cards.
    public static ArrayList<CardBean> downloads() {
        List<DownloadInfo> infos = MusicDataManager.getInstance().downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Status.eq(2)).list();
        ArrayList<CardBean> cards = new ArrayList<>();
        for (DownloadInfo info : infos) {
            CardBean cardBean = new CardBean(info.pId, info.title, info.description, 0L, info.thumbnailUrl, info.playUri, false);
            if (info.addTime != null) {
                cardBean.setAddTime(info.addTime);
            }
            if (info.duration != null) {
                cardBean.setDurationTime(info.duration);
            }
            if (info.size != null) {
                cardBean.setSize(info.size);
            }
            cardBean.setType(CardBean.CardDataType.local_cache);
            cardBean.setDownloaded(true);
            cards.add(cardBean);
        }
        return cards;
    }

    // The finished downloads and, when the audio permission is granted, the device's audio files.
    public static ArrayList<CardBean> localSongs(Context context) {
        ArrayList<CardBean> cards = downloads();
        try {
            cards.addAll(AudioLibrary.queryLocalAudio(context, null));
        } catch (SecurityException e) {
            // no permission to read the device's audio yet: the downloads alone
        }
        return cards;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                return localSongs(context);
            default: {
                ArrayList<CardBean> cards = downloads();
                Collections.sort(cards, new FileComparator(6));
                return cards;
            }
        }
    }
}
