/*
 * Opens the local playlist screen when tapped and then logs an event.
 */
package adapter;

import android.content.Context;
import android.view.View;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;

import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

public final class LocalPlaylistClickListener implements View.OnClickListener {
    public final Context context;

    public LocalPlaylistClickListener(Context context) {
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The bean is of type LOCAL, its title comes from a string resource, and the other fields
        // are null, 0 or empty. This needs MainActivity.instance to be set when the click happens.
        MainActivity.instance.openPlaylistFragment(new PlaylistBean(null, 0, "", this.context.getString(2132017707), null, PlaylistBean.PlaylistType.LOCAL, 0));
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
