/*
 * Row holder for a user playlist entry built on a DialogBuilder, whose root and checkBox are cast
 * to LinearLayoutCompat and AppCompatCheckBox. The row and its checkbox each get their own click
 * dispatcher.
 */
package adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import dialog.DialogBuilder;

import com.milatec.music.songer.player.andline.bean.YouTubeOwnPlaylistBean;

import java.io.Serializable;

public final class PlaylistHolder extends RecyclerView.ViewHolder implements Serializable {
    public final DialogBuilder binding;
    public final Context context;
    /**
     * Starts null and is not assigned anywhere in this class.
     */
    public YouTubeOwnPlaylistBean playlist;

    public PlaylistHolder(DialogBuilder dialogBuilder, IndexListener indexListener, Context context) {
        super((LinearLayoutCompat) dialogBuilder.root);
        // Only the checkbox listener receives the index listener; the row listener gets just the
        // holder with code 7.
        this.binding = dialogBuilder;
        this.context = context;
        ((LinearLayoutCompat) dialogBuilder.root).setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 7));
        ((AppCompatCheckBox) dialogBuilder.checkBox).setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(23, this, indexListener));
    }
}
