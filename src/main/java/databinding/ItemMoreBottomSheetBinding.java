/*
 * Binds the player's more sheet layout to seven final fields. inflate creates it from
 * item_more_bottom_sheet, and bind finds six children by ID, clCastingTo through tvTimer. bind
 * returns a binding or throws with the first missing ID's resource name. The root itself is cast
 * rather than looked up, so it must be a LinearLayoutCompat.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.item_more_bottom_sheet, written by hand in the shape of a generated view binding.
 * PlayerActivity's "more" sheet: title, artist, close, sleep-timer row (with its countdown) and file-info row.
 */
public final class ItemMoreBottomSheetBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat clCastingTo;
    public final ImageView ivImg;
    public final TextView tvAppName;
    public final LinearLayoutCompat llCasting;
    public final TextView tvCastingTo;
    public final TextView tvTimer;

    public ItemMoreBottomSheetBinding(LinearLayoutCompat root, LinearLayoutCompat clCastingTo, ImageView ivImg, TextView tvAppName, LinearLayoutCompat llCasting, TextView tvCastingTo, TextView tvTimer) {
        this.root = root;
        this.clCastingTo = clCastingTo;
        this.ivImg = ivImg;
        this.tvAppName = tvAppName;
        this.llCasting = llCasting;
        this.tvCastingTo = tvCastingTo;
        this.tvTimer = tvTimer;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ItemMoreBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMoreBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching happens through addView when
        // requested, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.item_more_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemMoreBottomSheetBinding bind(View rootView) {
        // The lookups stop at the first null, so with several views absent only the earliest in
        // this order is named.
        int id = R.id.clCastingTo;
        missingId: {
            // findViewById is generic, so the assignment casts: a view of another class under
            // clCastingTo throws ClassCastException here, not the missing-view error.
            LinearLayoutCompat clCastingTo = rootView.findViewById(id);
            if (clCastingTo == null) {
                break missingId;
            }
            id = R.id.ivImg;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.tvAppName;
            TextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }
            id = R.id.llCasting;
            LinearLayoutCompat llCasting = rootView.findViewById(id);
            if (llCasting == null) {
                break missingId;
            }
            id = R.id.tvCastingTo;
            TextView tvCastingTo = rootView.findViewById(id);
            if (tvCastingTo == null) {
                break missingId;
            }
            id = R.id.tvTimer;
            TextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order; clCastingTo and llCasting
            // share a type, as do the three TextViews, so a swap would still compile.
            return new ItemMoreBottomSheetBinding((LinearLayoutCompat) rootView, clCastingTo, ivImg, tvAppName, llCasting, tvCastingTo, tvTimer);
        }
        // The ID left in id is the one whose lookup failed, turned into its resource name for the
        // exception text.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
