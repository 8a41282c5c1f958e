package layout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// A list item's layout parameters: the given width, the height of its content, margins set by the adapter.
public final class MarginParams extends RecyclerView.LayoutParams {
    public MarginParams(int width) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
