/*
 * Ties the title bar's root layout to its five child views, found by id, so callers reach them as
 * fields. inflate builds the tree from R.layout.layout_toolbar and hands it to bind. bind returns
 * the binding, or throws naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.layout_toolbar, written by hand in the shape of a generated view binding.
 * The title bar included in home_fragment (R.id.search_bar) and fragment_playlist (R.id.title_group).
 */
public final class ToolbarBinding {
    public final ConstraintLayout root;
    public final ImageView findButton;
    public final TextView titleText;
    public final ImageView searchButton;
    public final ImageView actionButton;
    public final ImageView logoImage;

    public ToolbarBinding(ConstraintLayout root, ImageView findButton, TextView titleText, ImageView searchButton, ImageView actionButton, ImageView logoImage) {
        this.root = root;
        this.findButton = findButton;
        this.titleText = titleText;
        this.searchButton = searchButton;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so no parent's layout parameters are applied to the root and
     * nothing is attached.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout's own root rather than
        // the parent; attaching happens by hand below, and a null parent with attachToParent true
        // fails at addView.
        View view = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ToolbarBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup returns null and control breaks
        // out of the block, the message names that view; e.g. a layout without the title text
        // stops at R.id.toolbar_title.
        int id = R.id.toolbar_find;
        missingId: {
            ImageView findButton = rootView.findViewById(id);
            if (findButton == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.toolbar_search;
            ImageView searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.toolbar_action;
            ImageView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.toolbar_logo;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            // The root is cast, so a root that is not a ConstraintLayout throws ClassCastException
            // here.
            return new ToolbarBinding((ConstraintLayout) rootView, findButton, titleText, searchButton, actionButton, logoImage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
