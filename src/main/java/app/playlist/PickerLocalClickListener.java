/*
 * Handles taps on the picker's local-folder row by opening the detail screen through
 * PlaylistPickerFragment.showPicker. The local-type playlist it builds has no id, zero counts, no
 * thumbnail, and the local-folder string as its name.
 */
package app.playlist;

import android.view.View;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

public final class PickerLocalClickListener implements View.OnClickListener {
    public final PlaylistPickerFragment fragment;

    public PickerLocalClickListener(PlaylistPickerFragment playlistPickerFragment) {
        this.fragment = playlistPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaylistPickerFragment playlistPickerFragment = this.fragment;
        PlaylistPickerFragment.showPicker(playlistPickerFragment, new PlaylistBean((Long) null, 0, "", playlistPickerFragment.getString(R.string.local_folder), (String) null, PlaylistBean.PlaylistType.LOCAL, 0));
    }
}
