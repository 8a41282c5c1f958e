/*
 * Finds the six child views of the queue panel by ID in a fixed order and keeps them, with the
 * root, in final fields, so callers can read the views without looking them up again. inflate
 * creates the layout and hands its root to bind. bind can also be called on a view that was
 * inflated elsewhere. The first lookup that returns null ends binding with a NullPointerException
 * naming that view's resource ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.layout_player_queue, written by hand in the shape of a generated view binding.
 * The queue panel included in activity_player (R.id.tvPlaylistContainer).
 */
public final class PlayerQueueBinding {
    /**
     * Root of the bound layout. bind casts the view it receives to this type, so a root of another
     * type fails with ClassCastException.
     */
    public final LinearLayoutCompat root;
    public final ImageView headerStart;
    public final TextView titleView;
    public final TextView countView;
    public final TextView actionButton;
    public final ImageView headerEnd;
    public final RecyclerView recyclerView;

    public PlayerQueueBinding(LinearLayoutCompat root, ImageView headerStart, TextView titleView, TextView countView, TextView actionButton, ImageView headerEnd, RecyclerView recyclerView) {
        this.root = root;
        this.headerStart = headerStart;
        this.titleView = titleView;
        this.countView = countView;
        this.actionButton = actionButton;
        this.headerEnd = headerEnd;
        this.recyclerView = recyclerView;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static PlayerQueueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is still passed to LayoutInflater so the root gets layout params for that parent
     * type. attachToRoot is false, so the call returns the inflated root rather than the parent,
     * and the view is then added by hand. attachToParent true requires a non-null parent.
     */
    public static PlayerQueueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_player_queue, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlayerQueueBinding bind(View rootView) {
        // id always holds the ID being looked up, so after a break it names the first missing
        // view. For example, if queue_title is absent, id is R.id.queue_title when the message is
        // built.
        int id = R.id.queue_header_start;
        missingId: {
            ImageView headerStart = rootView.findViewById(id);
            if (headerStart == null) {
                break missingId;
            }
            id = R.id.queue_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.queue_count;
            TextView countView = rootView.findViewById(id);
            if (countView == null) {
                break missingId;
            }
            id = R.id.queue_action;
            TextView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.queue_header_end;
            ImageView headerEnd = rootView.findViewById(id);
            if (headerEnd == null) {
                break missingId;
            }
            id = R.id.queue_list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            return new PlayerQueueBinding((LinearLayoutCompat) rootView, headerStart, titleView, countView, actionButton, headerEnd, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
