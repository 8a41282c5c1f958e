package app.player.ui;

import androidx.fragment.app.Fragment;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

/**
 * Base of the screens shown in MainActivity's fragment container.
 */
public abstract class BaseFragment extends Fragment {

    /** The activity that hosts the screen (MainActivity), or null once detached. */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    public MainActivity getHostActivity() {
        return getMainActivity();
    }

    public MainActivity host() {
        return getMainActivity();
    }

    public MainActivity getNavigator() {
        return getMainActivity();
    }
}
