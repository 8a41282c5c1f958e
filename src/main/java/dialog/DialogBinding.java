/*
 * Gives a cover card's root, image and title as fields, found by id in a view tree inflated from
 * R.layout.item_cover_card or passed in. bind returns the binding only when both children exist,
 * and otherwise throws a NullPointerException naming the first id not found.
 */
package dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.item_cover_card, written by hand in the shape of a generated view binding.
 * A big cover card with its title (the header card of CardAdapter / YoutubeMusicHomeItemAdapter).
 */
public final class DialogBinding {
    public final ConstraintLayout root;
    public final ImageView coverImage;
    public final TextView titleText;

    public DialogBinding(ConstraintLayout root, ImageView coverImage, TextView titleText) {
        this.root = root;
        this.coverImage = coverImage;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters here; the root is not attached.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_cover_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogBinding bind(View rootView) {
        // The image is looked up first, so when both children are missing the message names
        // R.id.cover_card_image; id is moved on before each lookup so it always names the view
        // that failed.
        int id = R.id.cover_card_image;
        missingId: {
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.cover_card_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogBinding((ConstraintLayout) rootView, coverImage, titleText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
