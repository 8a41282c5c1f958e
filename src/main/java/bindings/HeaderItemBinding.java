package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of two small layouts that share it (R8 merged their bindings), written by hand in the shape of a
 * generated one: R.layout.dialog_download_started (inflate: a message with a close button, kind 0) and
 * R.layout.row_text (bound inline by HomeCardAdapter: a one-line row, kind 1); also R.layout.layout_empty_list as a
 * section list's empty notice (AdHolder, kind 2), and R.layout.layout_list_header as the card list's empty notice
 * (CompactBinding, kind 3).
 */
public final class HeaderItemBinding {
    public final LinearLayoutCompat root;
    public final TextView text;
    public final ImageView closeButton;
    public final int kind;

    public HeaderItemBinding(LinearLayoutCompat root, TextView text, ImageView closeButton) {
        this.root = root;
        this.text = text;
        this.closeButton = closeButton;
        this.kind = 0;
    }

    public HeaderItemBinding(LinearLayoutCompat root, TextView text, int kind) {
        this.root = root;
        this.text = text;
        this.closeButton = null;
        this.kind = kind;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_download_started, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderItemBinding bind(View rootView) {
        int id = R.id.download_started_text;
        missingId: {
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }
            id = R.id.download_started_close;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            return new HeaderItemBinding((LinearLayoutCompat) rootView, text, closeButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
