package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.layout_loading, written by hand in the shape of a generated view binding.
 * A centred spinner, included where a list is loading.
 */
public final class LoadingViewBinding {
    public final LinearLayoutCompat root;
    public final ProgressBar progressBar;
    // the same views under the other names their callers read
    public final LinearLayoutCompat loadingView;

    public LoadingViewBinding(LinearLayoutCompat root, ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
        this.loadingView = root;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static LoadingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoadingViewBinding bind(View rootView) {
        int id = R.id.loading_progress;
        missingId: {
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            return new LoadingViewBinding((LinearLayoutCompat) rootView, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
