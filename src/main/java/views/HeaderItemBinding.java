/*
 * Inflates or binds the empty-list layout into a holder of its root and its text view. Both
 * inflate overloads inflate without attaching, add the view to the parent only when asked, then go
 * through bind, where a missing text view is caught.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.layout_empty_list (the empty list notice), written by hand in the shape of a generated view
 * binding. The lists show its root when they load nothing.
 */
public final class HeaderItemBinding {
    public final LinearLayoutCompat root;
    public final TextView emptyText;

    public HeaderItemBinding(LinearLayoutCompat root, TextView emptyText) {
        this.root = root;
        this.emptyText = emptyText;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // bind then casts to LinearLayoutCompat.
        View view = inflater.inflate(R.layout.layout_empty_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true a null parent fails here with NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderItemBinding bind(View rootView) {
        int id = R.id.empty_list_text;
        TextView emptyText = rootView.findViewById(id);
        if (emptyText != null) {
            return new HeaderItemBinding((LinearLayoutCompat) rootView, emptyText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
