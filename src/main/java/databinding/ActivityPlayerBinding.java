/*
 * Binds the player screen's inflated layout to typed fields in one step. inflate builds the view
 * tree unattached, and bind looks up each required child by id in a fixed order, failing on the
 * first id it cannot find with that id's resource name. The root is stored twice, as root and as
 * playerLayout, and the seek bar and more button also appear under a second name, so either name
 * reaches the same view. The queue panel's view is handed to PlayerQueueBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.milatec.music.songer.player.andline.R;
import org.libpag.PAGView;

/**
 * View binding of R.layout.activity_player, written by hand in the shape of a generated view binding.
 * PlayerActivity: the local player screen.
 */
public final class ActivityPlayerBinding {
    /**
     * The layout's root view, which bind casts to ConstraintLayout; a root of another type fails
     * with ClassCastException.
     */
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final ImageView btnMore;
    public final TextView tvTitle;
    public final LinearLayoutCompat sheetSlideControl;
    /**
     * The same object as root, since bind passes the root view for both parameters.
     */
    public final ConstraintLayout playerLayout;
    public final ImageView ivLove;
    public final PAGView ivMPLayout;
    public final ImageView ivMPLayout2;
    public final PAGView ivMPLayout3;
    public final ImageView ivRepeat;
    public final ImageView ivPrevious;
    public final ImageView ivPlay;
    public final TextView tvDescription;
    /**
     * Binding of the included queue panel, built from the view found at R.id.tvPlaylistContainer.
     */
    public final PlayerQueueBinding playlistContainer;
    public final ImageView ivNext;
    public final ImageView ivSuff;
    public final SeekBar tvProgress;
    public final TextView tvSongTitle;
    public final TextView positionText;
    public final TextView durationText;
    public final StyledPlayerView vPlayVideo;
    // the same views under the other names their callers read
    public final SeekBar progressBar;
    public final ImageView button;

    public ActivityPlayerBinding(ConstraintLayout root, ImageView btnBack, ImageView btnMore, TextView tvTitle, LinearLayoutCompat sheetSlideControl, ConstraintLayout playerLayout, ImageView ivLove, PAGView ivMPLayout, ImageView ivMPLayout2, PAGView ivMPLayout3, ImageView ivRepeat, ImageView ivPrevious, ImageView ivPlay, TextView tvDescription, PlayerQueueBinding playlistContainer, ImageView ivNext, ImageView ivSuff, SeekBar tvProgress, TextView tvSongTitle, TextView positionText, TextView durationText, StyledPlayerView vPlayVideo) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.tvTitle = tvTitle;
        this.sheetSlideControl = sheetSlideControl;
        this.playerLayout = playerLayout;
        this.ivLove = ivLove;
        this.ivMPLayout = ivMPLayout;
        this.ivMPLayout2 = ivMPLayout2;
        this.ivMPLayout3 = ivMPLayout3;
        this.ivRepeat = ivRepeat;
        this.ivPrevious = ivPrevious;
        this.ivPlay = ivPlay;
        this.tvDescription = tvDescription;
        this.playlistContainer = playlistContainer;
        this.ivNext = ivNext;
        this.ivSuff = ivSuff;
        this.tvProgress = tvProgress;
        this.tvSongTitle = tvSongTitle;
        this.positionText = positionText;
        this.durationText = durationText;
        this.vPlayVideo = vPlayVideo;
        // The aliases come from the same arguments, so progressBar is always tvProgress and button
        // is always btnMore.
        this.progressBar = tvProgress;
        this.button = btnMore;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the view is neither attached nor given layout params derived
     * from a parent.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, so the returned binding wraps the
        // inflated view, not the parent; attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPlayerBinding bind(View rootView) {
        int id = R.id.btnBack;
        // Each lookup stores its id in id before searching, and a miss breaks out of this block at
        // once, so the error names only the first absent view.
        missingId: {
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnMore;
            ImageView btnMore = rootView.findViewById(id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.sheet_slide_control;
            LinearLayoutCompat sheetSlideControl = rootView.findViewById(id);
            if (sheetSlideControl == null) {
                break missingId;
            }
            id = R.id.ivLove;
            ImageView ivLove = rootView.findViewById(id);
            if (ivLove == null) {
                break missingId;
            }
            id = R.id.ivMPLayout;
            PAGView ivMPLayout = rootView.findViewById(id);
            if (ivMPLayout == null) {
                break missingId;
            }
            id = R.id.ivMPLayout2;
            ImageView ivMPLayout2 = rootView.findViewById(id);
            if (ivMPLayout2 == null) {
                break missingId;
            }
            id = R.id.ivMPLayout3;
            PAGView ivMPLayout3 = rootView.findViewById(id);
            if (ivMPLayout3 == null) {
                break missingId;
            }
            id = R.id.ivRepeat;
            ImageView ivRepeat = rootView.findViewById(id);
            if (ivRepeat == null) {
                break missingId;
            }
            id = R.id.ivPrevious;
            ImageView ivPrevious = rootView.findViewById(id);
            if (ivPrevious == null) {
                break missingId;
            }
            id = R.id.ivPlay;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }
            // Several field names differ from their ids: tvDescription comes from tvArtist,
            // tvSongTitle from tvAppName, positionText from tvTimer and durationText from
            // tvVersion.
            id = R.id.tvArtist;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvPlaylistContainer;
            View playlistContainerView = rootView.findViewById(id);
            if (playlistContainerView == null) {
                break missingId;
            }
            // The container is null-checked first because the nested bind uses it as its root.
            PlayerQueueBinding playlistContainer = PlayerQueueBinding.bind(playlistContainerView);
            id = R.id.ivNext;
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.ivSuff;
            ImageView ivSuff = rootView.findViewById(id);
            if (ivSuff == null) {
                break missingId;
            }
            id = R.id.tvProgress;
            SeekBar tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.tvAppName;
            TextView tvSongTitle = rootView.findViewById(id);
            if (tvSongTitle == null) {
                break missingId;
            }
            id = R.id.tvTimer;
            TextView positionText = rootView.findViewById(id);
            if (positionText == null) {
                break missingId;
            }
            id = R.id.tvVersion;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.vPlayVideo;
            StyledPlayerView vPlayVideo = rootView.findViewById(id);
            if (vPlayVideo == null) {
                break missingId;
            }
            // Reached only when every lookup found its view; the root view fills both the root and
            // playerLayout parameters.
            return new ActivityPlayerBinding((ConstraintLayout) rootView, btnBack, btnMore, tvTitle, sheetSlideControl, (ConstraintLayout) rootView, ivLove, ivMPLayout, ivMPLayout2, ivMPLayout3, ivRepeat, ivPrevious, ivPlay, tvDescription, playlistContainer, ivNext, ivSuff, tvProgress, tvSongTitle, positionText, durationText, vPlayVideo);
        }
        // Reached only through a break; getResourceName gives the package-qualified name of the id
        // that was missing.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
