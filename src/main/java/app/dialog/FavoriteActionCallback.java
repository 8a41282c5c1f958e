package app.dialog;

import app.adapter.BaseCardAdapter;
import callbacks.Callback;
import app.database.LocalAudioInfo;
import app.database.MusicDataManager;
import app.database.RecentMusicInfo;
import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.download.DownloadActions;
import logging.Logger;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.LocalAudioInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentMusicInfoDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * {@link Callback} that removes a song from the list it is shown in.
 *
 * <p>A {@code local_cache} song is deleted as a download. Any other song gets
 * its {@link LocalAudioInfo} flag set (inserting a row when none exists) and
 * its recent-music row deleted. Afterwards the card is dropped from the
 * adapter, the adapter is refreshed, the outer callback is notified and the
 * dialog is dismissed.
 */
public final class FavoriteActionCallback implements Callback {

    /** Owns the card, adapter, callback, and dialog this listener acts on. */
    public final CardActionListener presenter;

    /** @param presenter owning object (carries card, adapter, callback, dialog) */
    public FavoriteActionCallback(CardActionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStart() {
        CardBean card = presenter.card;
        if (card.getType() == CardBean.CardDataType.local_cache) {
            DownloadActions.deleteDownload(card);
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LocalAudioInfo localAudioInfo = (LocalAudioInfo) MusicDataManager
                    .getInstance().localAudioInfoDao
                    .queryBuilder()
                    .where(LocalAudioInfoDao.Properties.Id.eq(card.getId()))
                    .build().unique();
            if (localAudioInfo != null) {
                localAudioInfo.isDelete = true;
                MusicDataManager.getInstance().localAudioInfoDao.update(localAudioInfo);
            } else {
                LocalAudioInfo localAudioInfo1 = new LocalAudioInfo(card.getId(), card.getTitle(), true);
                MusicDataManager.getInstance().localAudioInfoDao.insert(localAudioInfo1);
            }
            MusicDataManager instance = MusicDataManager.getInstance();
            String id = card.getId();
            AbstractDao abstractDao = instance.recentMusicInfoDao;
            try {
                RecentMusicInfo recentMusicInfo = (RecentMusicInfo) abstractDao.queryBuilder().where(RecentMusicInfoDao.Properties.PId.eq(id)).unique();
                abstractDao.delete(recentMusicInfo);
            } catch (Exception e) {
                Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        }
        ((BaseCardAdapter) presenter.holder).items.remove(presenter.card);
        ((BaseCardAdapter) presenter.holder).refresh();
        ((Callback) presenter.callback).onStart();
        presenter.dialog.dismiss();
    }

    @Override
    public final void onStop() {
        presenter.dialog.dismiss();
    }
}
