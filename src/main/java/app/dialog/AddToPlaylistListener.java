package app.dialog;

import app.adapter.HomeCardAdapter;
import app.adapter.IndexListener;
import app.database.MusicDataManager;
import app.database.MySongList;
import app.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.MySongListDao;

/**
 * Adds the song to the playlist picked at the given position, unless it is
 * already in that playlist, then dismisses the picker dialog.
 */
public final class AddToPlaylistListener implements IndexListener {

    /** Adapter of the playlist picker rows; the index selects which playlist. */
    public final HomeCardAdapter playlistPicker;
    /** The song being added. */
    public final CardBean card;
    /** The playlist-picker dialog, dismissed after the add. */
    public final BottomSheetDialog dialog;

    /**
     * @param playlistPicker the adapter behind the playlist picker (position -> playlist)
     * @param card the song being added
     * @param dialog the picker dialog, dismissed after the add
     */
    public AddToPlaylistListener(HomeCardAdapter playlistPicker,
                                 CardBean card,
                                 BottomSheetDialog dialog) {
        this.playlistPicker = playlistPicker;
        this.card = card;
        this.dialog = dialog;
    }

    @Override
    public final void onIndexSelected(int position) {
        MySongList mySongList = MusicDataManager.getInstance().mySongListDao
                .queryBuilder()
                .where(MySongListDao.Properties.PlaylistId
                        .eq(((PlaylistBean) playlistPicker.getItem(position)).getId()))
                .where(MySongListDao.Properties.PId.eq(card.getId()))
                .unique();
        if (mySongList != null) {
            ToastUtils.showToastRes(2132017977);
        } else {
            MusicDataManager.getInstance().addSongToPlaylist(
                    card, ((PlaylistBean) playlistPicker.getItem(position)).getId());
            MusicDataManager.getInstance().saveFavorite(card);
            ToastUtils.showToastRes(2132017188);
        }
        dialog.dismiss();
    }
}
