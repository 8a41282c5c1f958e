/*
 * Binds the views of R.layout.fragment_tool_count to typed fields. inflate() inflates the layout
 * and passes the result to bind(), which looks up four views by id and wraps them with the root
 * view. The root view is cast to LinearLayoutCompat, so the layout's root must be of that type.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.fragment_tool_count, written by hand in the shape of a generated view binding.
 * Tool A (homepage.HomeFragmentBase; header.HeaderFragment holds the same binding): title, icon (playButton) and the
 * count shown when the tool's animation ends.
 */
public final class HeaderBinding {
    public final LinearLayoutCompat root;
    public final TextView titleText;
    public final ImageView playButton;
    public final LinearLayoutCompat countLayout;
    public final TextView countText;

    public HeaderBinding(LinearLayoutCompat root, TextView titleText, ImageView playButton, LinearLayoutCompat countLayout, TextView countText) {
        this.root = root;
        this.titleText = titleText;
        this.playButton = playButton;
        this.countLayout = countLayout;
        this.countText = countText;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so a caller passing true must also
        // give a non-null parent.
        View view = inflater.inflate(R.layout.fragment_tool_count, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the missing view for
        // the error message.
        int id = R.id.count_layout;
        // Any null lookup breaks out of this block; reaching its end means all four views were
        // found.
        missingId: {
            LinearLayoutCompat countLayout = rootView.findViewById(id);
            if (countLayout == null) {
                break missingId;
            }
            id = R.id.count_value;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.tool_icon;
            ImageView playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.tool_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            return new HeaderBinding((LinearLayoutCompat) rootView, titleText, playButton, countLayout, countText);
        }
        // Example: if tool_icon is absent, id is R.id.tool_icon and the message ends with that
        // id's full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
