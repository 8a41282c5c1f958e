/*
 * Every click, whatever its kind, opens the search screen through the fragment's MainActivity.
 */
package listeners;

import android.view.View;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;

/** The home tab's search bar icons: both open the search screen. */
public final class ViewClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public ViewClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.fragment.getMainActivity();
        // When getMainActivity() gives null, the click does nothing.
        if (activity != null) {
            activity.openSearchFragment();
        }
    }
}
