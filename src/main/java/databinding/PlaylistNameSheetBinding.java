/*
 * Binds the naming sheet's four child views (title, close icon, text field and OK button) by ID in
 * order, and keeps them with the LinearLayoutCompat root. inflate creates the layout and passes it
 * to bind. The first missing view makes bind throw a NullPointerException carrying that view's
 * resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.sheet_playlist_name, written by hand in the shape of a generated view binding.
 * The sheet that names a new playlist or renames one / a song: title, close, the name field, OK.
 */
public final class PlaylistNameSheetBinding {
    public final LinearLayoutCompat root;
    public final TextView titleText;
    public final ImageView closeButton;
    /**
     * bind's assignment casts the found view, so a view of another type under name_sheet_input
     * throws ClassCastException.
     */
    public final AppCompatEditText nameInput;
    public final TextView okButton;

    public PlaylistNameSheetBinding(LinearLayoutCompat root, TextView titleText, ImageView closeButton, AppCompatEditText nameInput, TextView okButton) {
        this.root = root;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.nameInput = nameInput;
        this.okButton = okButton;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }


    public static PlaylistNameSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the returned view is always the sheet root. When attaching is
     * asked for, it is done afterwards with addView, which needs a non-null parent.
     */
    public static PlaylistNameSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sheet_playlist_name, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlaylistNameSheetBinding bind(View rootView) {
        // The labeled block lets every failed check jump to one shared error path, and id then
        // holds the failing ID. For example, it is R.id.name_sheet_ok when only the OK button is
        // missing.
        int id = R.id.name_sheet_title;
        missingId: {
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.name_sheet_close;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.name_sheet_input;
            AppCompatEditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.name_sheet_ok;
            TextView okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }
            return new PlaylistNameSheetBinding((LinearLayoutCompat) rootView, titleText, closeButton, nameInput, okButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
