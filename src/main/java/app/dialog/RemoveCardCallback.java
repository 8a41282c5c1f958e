/*
 * Carries out the removal confirmed in the dialog opened by CardActionListener mode 1. On
 * confirmation a locally cached card has its download deleted. Any other card is recorded as
 * deleted in the local audio table. The card is then dropped from the adapter's list, the list is
 * refreshed, onStart is forwarded to the owner's callback and the sheet closes. Cancelling only
 * closes the sheet.
 */
package app.dialog;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.LocalAudioInfoDao;

import callbacks.Callback;
import app.adapter.PlaylistSongAdapter;
import app.database.LocalAudioInfo;
import app.database.MusicDataManager;
import app.download.DownloadActions;
import analytics.EventLogger;
import app.dispatch2.StringDecoder;

public final class RemoveCardCallback implements Callback {
    public final CardActionListener owner;

    public RemoveCardCallback(CardActionListener cardActionListener) {
        this.owner = cardActionListener;
    }

    @Override
    public final void onStart() {
        CardActionListener owner = this.owner;

        if (owner.card.getType() == CardBean.CardDataType.local_cache) {
            DownloadActions.deleteDownload(owner.card);

            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Non-cached tracks are flagged as removed in the local audio table instead of being deleted
            LocalAudioInfo unique = (LocalAudioInfo) MusicDataManager.getInstance().localAudioInfoDao.queryBuilder().where(LocalAudioInfoDao.Properties.Id.eq(owner.card.getId())).build().unique();
            if (unique != null) {
                unique.isDelete = true;
                MusicDataManager.getInstance().localAudioInfoDao.update(unique);
            } else {
                // A new row is created with the card's id and title and the deleted flag already
                // set to true.
                LocalAudioInfo localAudioInfo = new LocalAudioInfo(owner.card.getId(), owner.card.getTitle(), true);
                MusicDataManager.getInstance().localAudioInfoDao.insert(localAudioInfo);
            }
        }

        // owner.holder must be the PlaylistSongAdapter and owner.callback a Callback, as the first
        // CardActionListener constructor arranges. The list entry is removed only after storage
        // has changed.
        Object holder = owner.holder;
        ((PlaylistSongAdapter) holder).items.remove(owner.card);
        ((PlaylistSongAdapter) holder).refresh();
        ((Callback) owner.callback).onStart();

        // Dismissed last, after both the storage update and the list update.
        owner.dialog.dismiss();

    }

    @Override
    public final void onStop() {
        // Cancelling leaves both the stored data and the list unchanged.
        owner.dialog.dismiss();

    }
}
