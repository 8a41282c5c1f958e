/*
 * Renames a song from the name sheet. The new title is stored as a local override for the song id
 * and copied to its recent-play row when one exists. It is then set on the card and shown by
 * refreshing the adapter before the sheet closes. A blank name only shows a toast and leaves the
 * sheet open.
 */
package app.dialog;

import android.view.View;

import databinding.PlaylistNameSheetBinding;

import app.adapter.BaseCardAdapter;
import app.database.MusicDataManager;
import app.database.LocalAudioInfo;
import app.database.RecentMusicInfo;
import app.format.FileSizeFormatter;
import app.util.ToastUtils;
import app.dispatch2.StringDecoder;
import logging.Logger;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.LocalAudioInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentMusicInfoDao;

import org.greenrobot.greendao.AbstractDao;

public final class RenameCardListener implements View.OnClickListener {
    public final PlaylistNameSheetBinding binding;
    public final CardBean card;
    public final BaseCardAdapter adapter;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        String obj = binding.nameInput.getText().toString();
        if (FileSizeFormatter.isBlank(obj)) {
            ToastUtils.showToastRes(2132017873);
            return;
        }
        // An existing override row is updated in place; otherwise a new row is inserted with its
        // delete flag set to false.
        LocalAudioInfo localAudioInfo = (LocalAudioInfo) MusicDataManager.getInstance().localAudioInfoDao.queryBuilder().where(LocalAudioInfoDao.Properties.Id.eq(card.getId())).build().unique();
        if (localAudioInfo != null) {
            localAudioInfo.name = obj;
            MusicDataManager.getInstance().localAudioInfoDao.update(localAudioInfo);
        } else {
            localAudioInfo = new LocalAudioInfo(card.getId(), obj, false);
            MusicDataManager.getInstance().localAudioInfoDao.insert(localAudioInfo);
        }
        MusicDataManager instance = MusicDataManager.getInstance();
        String id = card.getId();
        AbstractDao abstractDao = instance.recentMusicInfoDao;
        // If no recent row exists, the title write throws and the catch logs it. A song that was
        // never played still gets renamed, because a failure here does not stop the steps below.
        try {
            RecentMusicInfo recentMusicInfo = (RecentMusicInfo) abstractDao.queryBuilder().where(RecentMusicInfoDao.Properties.PId.eq(id)).unique();
            recentMusicInfo.title = obj;
            abstractDao.save(recentMusicInfo);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        // Setting the card title before refresh lets the list redraw with the new name without
        // reloading from the database.
        card.setTitle(obj);
        adapter.refresh();
        this.dialog.dismiss();
    }

    public RenameCardListener(PlaylistNameSheetBinding z3_2, CardBean cardBean, BaseCardAdapter baseCardAdapter, BottomSheetDialog dialog) {
        this.binding = z3_2;
        this.card = cardBean;
        this.adapter = baseCardAdapter;
        this.dialog = dialog;
    }
}
