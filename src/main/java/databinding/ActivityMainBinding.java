package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.activity_main, written by hand in the shape of a generated view binding.
 * MainActivity: the online home screen.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ConstraintLayout mainLayout;
    public final TextView lastTimeText;
    public final LinearLayoutCompat lin;
    public final TextView listText;
    public final FragmentContainerView fragmentContainer;
    public final BottomNavigationView bottomNavigation;
    public final MiniPlayerBinding miniPlayer;
    public final ImageView thumbnail;
    public final TextView tipText;

    public ActivityMainBinding(ConstraintLayout root, FrameLayout adContainer, ConstraintLayout mainLayout, TextView lastTimeText, LinearLayoutCompat lin, TextView listText, FragmentContainerView fragmentContainer, BottomNavigationView bottomNavigation, MiniPlayerBinding miniPlayer, ImageView thumbnail, TextView tipText) {
        this.root = root;
        this.adContainer = adContainer;
        this.mainLayout = mainLayout;
        this.lastTimeText = lastTimeText;
        this.lin = lin;
        this.listText = listText;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.miniPlayer = miniPlayer;
        this.thumbnail = thumbnail;
        this.tipText = tipText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.ad;
        missingId: {
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.last_time;
            TextView lastTimeText = rootView.findViewById(id);
            if (lastTimeText == null) {
                break missingId;
            }
            id = R.id.lin;
            LinearLayoutCompat lin = rootView.findViewById(id);
            if (lin == null) {
                break missingId;
            }
            id = R.id.list;
            TextView listText = rootView.findViewById(id);
            if (listText == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = rootView.findViewById(id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.mini;
            View miniPlayerView = rootView.findViewById(id);
            if (miniPlayerView == null) {
                break missingId;
            }
            MiniPlayerBinding miniPlayer = MiniPlayerBinding.bind(miniPlayerView);
            id = R.id.tv_playtype;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }
            return new ActivityMainBinding((ConstraintLayout) rootView, adContainer, (ConstraintLayout) rootView, lastTimeText, lin, listText, fragmentContainer, bottomNavigation, miniPlayer, thumbnail, tipText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
