package app.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.layout_empty_retry, written by hand in the shape of a generated view binding.
 * Empty / failed state with a retry button (PlaylistDetailFragment's playlist_state, PlaylistPageFragment's
 * empty_view; app.databinding.state.EmptyStateBinding in those screens' helpers names this binding).
 */
public final class EmptyStateBinding {
    public final LinearLayoutCompat root;
    public final AppCompatButton retryButton;
    // the same views under the other names their callers read
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat emptyLayout;
    public final AppCompatButton actionButton;

    public EmptyStateBinding(LinearLayoutCompat root, AppCompatButton retryButton) {
        this.root = root;
        this.retryButton = retryButton;
        this.container = root;
        this.emptyLayout = root;
        this.actionButton = retryButton;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_empty_retry, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static EmptyStateBinding bind(View rootView) {
        int id = R.id.empty_retry_button;
        missingId: {
            AppCompatButton retryButton = rootView.findViewById(id);
            if (retryButton == null) {
                break missingId;
            }
            return new EmptyStateBinding((LinearLayoutCompat) rootView, retryButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
