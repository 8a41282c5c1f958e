/*
 * Holds the amount tool's root and its six child views, found by id so the fragment reads them as
 * fields. The inflate overloads build the layout and go through bind. bind looks each required id
 * up in turn and throws, naming the first one missing; the root itself must be a
 * LinearLayoutCompat.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.fragment_tool_amount, written by hand in the shape of a generated view binding.
 * Tool B (musicpage.MusicFragmentBase): icon, the hint while it runs, the result with the amount, an action button.
 */
public final class ListHeaderBinding {
    public final LinearLayoutCompat root;
    public final ImageView collectIcon;
    public final TextView hintText;
    public final LinearLayoutCompat resultView;
    public final TextView amountText;
    public final TextView extraView;
    public final ImageView actionButton;

    public ListHeaderBinding(LinearLayoutCompat root, ImageView collectIcon, TextView hintText, LinearLayoutCompat resultView, TextView amountText, TextView extraView, ImageView actionButton) {
        this.root = root;
        this.collectIcon = collectIcon;
        this.hintText = hintText;
        this.resultView = resultView;
        this.amountText = amountText;
        this.extraView = extraView;
        this.actionButton = actionButton;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view; when attachToParent is true the view is added to
     * parent here, so parent must then be non-null.
     */
    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tool_amount, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in id order (amount, extra, result, action, collect icon, hint), not constructor
     * order. When several views are absent, the message names the earliest in this order: with
     * both amount_text and tool_hint gone, it reports amount_text.
     */
    public static ListHeaderBinding bind(View rootView) {
        int id = R.id.amount_text;
        // Any null result breaks out of this block with id still set to the lookup that failed,
        // skipping the constructor.
        missingId: {
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.extra_view;
            TextView extraView = rootView.findViewById(id);
            if (extraView == null) {
                break missingId;
            }
            id = R.id.result_view;
            LinearLayoutCompat resultView = rootView.findViewById(id);
            if (resultView == null) {
                break missingId;
            }
            id = R.id.tool_action_button;
            ImageView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.tool_collect_icon;
            ImageView collectIcon = rootView.findViewById(id);
            if (collectIcon == null) {
                break missingId;
            }
            id = R.id.tool_hint;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            // The views go in constructor order, which differs from the lookup order, so both
            // lists must be changed together when a view is added.
            return new ListHeaderBinding((LinearLayoutCompat) rootView, collectIcon, hintText, resultView, amountText, extraView, actionButton);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
