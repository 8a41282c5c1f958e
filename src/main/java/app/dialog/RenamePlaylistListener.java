/*
 * Renames a playlist from the name sheet. A blank name, or one already used by any playlist, shows
 * a toast and keeps the sheet open. Otherwise the playlist is saved with the new name and marked
 * as renamed, the name is shown in the given text view, and the sheet closes.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import databinding.PlaylistNameSheetBinding;

import callbacks.ResultCallback;
import app.database.MusicDataManager;
import app.database.PlaylistInfo;
import app.format.FileSizeFormatter;
import app.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;

public final class RenamePlaylistListener implements View.OnClickListener {
    public final PlaylistNameSheetBinding binding;
    public final ResultCallback callback;

    public final PlaylistInfo playlist;
    public final TextView textView;

    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        String c = binding.nameInput.getText().toString();
        if (FileSizeFormatter.isBlank(c)) {
            ToastUtils.showToastRes(2132017873);
            return;
        }
        // The callback receives every non-blank name before the duplicate check runs.
        callback.onSuccess(c);
        // The query also matches this playlist itself, so entering its current name is refused as
        // well.
        if (MusicDataManager.getInstance().playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.Name.eq(c)).build().unique() != null) {
            ToastUtils.showToastRes(2132017960);
            return;
        }
        playlist.name = c;
        playlist.isRename = true;
        MusicDataManager.getInstance().savePlaylist(playlist);
        // The text view is updated directly, since the saved row is not read back.
        textView.setText(c);
        this.dialog.dismiss();
    }

    public RenamePlaylistListener(PlaylistNameSheetBinding z3_2, ResultCallback callback, PlaylistInfo playlistInfo, TextView textView, BottomSheetDialog dialog) {
        this.binding = z3_2;
        this.callback = callback;
        this.playlist = playlistInfo;
        this.textView = textView;
        this.dialog = dialog;
    }
}
