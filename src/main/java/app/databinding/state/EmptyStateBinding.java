/*
 * Binds the empty-list notice layout. inflate inflates R.layout.layout_empty_list, optionally adds
 * it to the parent and passes it to bind. bind requires R.id.empty_list_text inside the view and
 * casts the root to LinearLayoutCompat; a missing text view ends in a NullPointerException naming
 * that id.
 */
package app.databinding.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.layout_empty_list, written by hand in the shape of a generated view binding.
 * Empty-list notice (PlaylistPageFragment).
 */
public final class EmptyStateBinding {
    public final LinearLayoutCompat root;
    public final TextView messageText;
    // the same views under the other names their callers read
    public final LinearLayoutCompat emptyLayout;

    public EmptyStateBinding(LinearLayoutCompat root, TextView messageText) {
        this.root = root;
        this.messageText = messageText;
        // Same object as root, so either name can be used to show or hide the notice.
        this.emptyLayout = root;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attachToParent of true requires a non-null parent, since addView is called on it.
     */
    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_empty_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EmptyStateBinding bind(View rootView) {
        int id = R.id.empty_list_text;
        missingId: {
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            return new EmptyStateBinding((LinearLayoutCompat) rootView, messageText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
