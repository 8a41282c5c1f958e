/*
 * Creates a playlist from the name typed in the name sheet when its button is clicked. A blank or
 * already used name only shows a toast and leaves the sheet open. Otherwise the playlist row is
 * inserted and a main-playlist entry is saved with the new id. The optional song is then added,
 * the optional adapter gets the new playlist at its top, and the sheet closes.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import databinding.PlaylistNameSheetBinding;

import app.adapter.PlaylistAdapter;
import analytics.EventLogger;
import app.database.MainPlaylistInfo;
import app.database.MusicDataManager;
import app.database.PlaylistInfo;
import app.dispatch2.StringDecoder;
import app.format.FileSizeFormatter;
import app.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;

public final class CreatePlaylistListener implements View.OnClickListener {
    public final PlaylistNameSheetBinding binding;
    public final Context context;

    /**
     * Song to put in the new playlist; null creates an empty playlist.
     */
    public final CardBean card;

    /**
     * List that shows the new playlist; null skips the list update.
     */
    public final PlaylistAdapter adapter;

    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        String c = binding.nameInput.getText().toString();
        if (FileSizeFormatter.isBlank(c)) {
            ToastUtils.showToastRes(2132017873);
            return;
        }
        // The name must be unique among playlists; a match keeps the sheet open so the user can
        // edit it.
        PlaylistInfo playlistInfo = MusicDataManager.getInstance().playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.Name.eq(c)).build().unique();
        if (playlistInfo != null) {
            ToastUtils.showIconToast(2131755219, context.getString(2132017960));
        } else {
            // A null id lets the database assign one. Insert returns that id, and every following
            // step needs it, so the insert must come first.
            playlistInfo = new PlaylistInfo(null, c, null, 0, "", false);
            Long insert = MusicDataManager.getInstance().playlistInfoDao.insert(playlistInfo);
            MusicDataManager.getInstance().saveMainPlaylist(new MainPlaylistInfo(null, insert, "", c, null, 2, 0, System.currentTimeMillis()));
            if (card != null) {
                MusicDataManager.getInstance().addSongToPlaylist(card, insert);
                MusicDataManager.getInstance().saveFavorite(card);
            }
            if (adapter != null) {
                // Index 0 puts the new playlist at the top of the list before refresh redraws it.
                adapter.items.add(0, new PlaylistBean(insert, 0, "", c, playlistInfo.thumbnailUrl, PlaylistBean.PlaylistType.PLAYLIST, 0));
                adapter.refresh();
            }
            ToastUtils.showIconToast(2131755222, context.getString(2132017551));
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.dialog.dismiss();
        }
    }

    public CreatePlaylistListener(PlaylistNameSheetBinding z3_2, Context context, CardBean cardBean, PlaylistAdapter playlistAdapter, BottomSheetDialog dialog) {
        this.binding = z3_2;
        this.context = context;
        this.card = cardBean;
        this.adapter = playlistAdapter;
        this.dialog = dialog;
    }
}
