/*
 * Holds the mini player bar's root and its four required child views, found by id once so callers
 * read them as fields. Either inflate overload builds the layout and hands it to bind. bind also
 * works on a view already inflated inline: it checks each id in turn and fails with the resource
 * name of the first view it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.ui.view.CircleProgress;

/**
 * View binding of R.layout.layout_mini_player (the mini player bar included in activity_main as R.id.mini: title,
 * play/pause inside its progress ring, next), written by hand in the shape of a generated one. MainActivity binds it
 * inline and passes the layout's kind (14) last.
 */
public final class DialogBinding {
    public final RelativeLayout container;
    public final ImageView playButton;
    public final ImageView nextButton;
    public final CircleProgress progressView;
    public final TextView titleText;
    /**
     * Always 14 when built by bind; a caller of the constructor passes its own value.
     */
    public final int kind;

    public DialogBinding(RelativeLayout container, ImageView playButton, ImageView nextButton, CircleProgress progressView,
            TextView titleText, int kind) {
        this.container = container;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.progressView = progressView;
        this.titleText = titleText;
        this.kind = kind;
    }

    public RelativeLayout getRoot() {
        return container;
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // layout params; attaching happens below only on request.
        View view = inflater.inflate(R.layout.layout_mini_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogBinding bind(View rootView) {
        int id = R.id.btn_play;
        // id always holds the last id tried, so a break leaves it naming the missing view: with
        // btn_skip absent, the message names btn_skip, not circleBar or tv_name.
        missingId: {
            ImageView playButton = rootView.findViewById(id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.btn_skip;
            ImageView nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.circleBar;
            CircleProgress progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with ClassCastException.
            return new DialogBinding((RelativeLayout) rootView, playButton, nextButton, progressView, titleText, 14);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
