package app.databinding.include;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of the two includes of fragment_playlist_detail, written by hand in the shape of a generated one
 * (R8 merged them): bindList = R.layout.layout_refresh_list (first = the SwipeRefreshLayout, second = its list,
 * third = the SwipeRefreshLayout again), bindActions = R.layout.layout_play_actions (first = the row,
 * second = "play all", third = "shuffle").
 */
public final class IncludeBinding {
    public final View first;
    public final View second;
    public final View third;

    public IncludeBinding(View first, View second, View third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public View getRoot() {
        return first;
    }

    public static IncludeBinding bindList(View rootView) {
        int id = R.id.rv_posts;
        RecyclerView list = rootView.findViewById(id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new IncludeBinding((SwipeRefreshLayout) rootView, list, (SwipeRefreshLayout) rootView);
    }

    public static IncludeBinding bindActions(View rootView) {
        int id = R.id.play_all_button;
        missingId: {
            LinearLayoutCompat playAll = rootView.findViewById(id);
            if (playAll == null) {
                break missingId;
            }
            id = R.id.shuffle_button;
            LinearLayoutCompat shuffle = rootView.findViewById(id);
            if (shuffle == null) {
                break missingId;
            }
            return new IncludeBinding((LinearLayoutCompat) rootView, playAll, shuffle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
