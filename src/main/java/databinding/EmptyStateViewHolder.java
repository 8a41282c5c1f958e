package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of an empty/failed state block (an icon and a retry button in a vertical box), written by hand in the
 * shape of a generated one. Bound inline by the screens that hold it: kind 0 = fragment_search
 * (R.id.empty_state_view), kind 1 = R.layout.ae (R.id.a0t). holder.EmptyStateViewHolder (ArtistDetailFragment) and
 * widgets.EmptyStateViewHolder (ResultHandler) name this binding.
 */
public final class EmptyStateViewHolder {
    public final LinearLayoutCompat root;
    public final ImageView retryIcon;
    public final AppCompatButton retryButton;
    public final int kind;
    // the same views under the other names their callers read
    public final LinearLayoutCompat container;
    public final AppCompatButton actionButton;
    public final ImageView tvIcon;
    public final LinearLayoutCompat emptyMessage;

    public EmptyStateViewHolder(LinearLayoutCompat root, ImageView retryIcon, AppCompatButton retryButton, int kind) {
        this.root = root;
        this.retryIcon = retryIcon;
        this.retryButton = retryButton;
        this.kind = kind;
        this.container = root;
        this.actionButton = retryButton;
        this.tvIcon = retryIcon;
        this.emptyMessage = root;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }
}
