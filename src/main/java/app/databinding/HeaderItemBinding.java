/*
 * Binds the list header: inflate creates the view, and bind looks up its required title text,
 * throwing with the missing id's name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.layout_list_header, written by hand in the shape of a generated view binding.
 * Header row of CardListFragment's list.
 */
public final class HeaderItemBinding {
    public final LinearLayoutCompat root;
    public final TextView titleText;

    public HeaderItemBinding(LinearLayoutCompat root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * With a null parent and no attach, the view gets no layout params from a parent.
     */
    public static HeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand. A true attachToParent with a null
        // parent throws in addView.
        View view = inflater.inflate(R.layout.layout_list_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderItemBinding bind(View rootView) {
        int id = R.id.list_header_title;
        // The labelled block lets a missing view break past the return to the shared error path
        // below.
        missingId: {
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new HeaderItemBinding((LinearLayoutCompat) rootView, titleText);
        }
        // Reached only when the title view is missing. getResourceName gives the full package,
        // type and name of the id for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
