/*
 * Binds the full-screen player layout to thirty-five view fields plus five aliases. inflate
 * creates the tree from fragment_player. bind looks up thirty-three children by ID in a fixed
 * order and wraps the sheet_view child in a nested SheetBinding. It stops with a
 * NullPointerException naming the first ID not found. The root is not looked up; it is cast and
 * passed twice, as root and as bottomPanel. The constructor then copies speedToggle, headerFrame,
 * overlayLayout and menuButton into alias fields and takes sheetView from the nested binding's
 * root, so several names reach one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.milatec.music.songer.player.andline.R;
import org.libpag.PAGView;

/**
 * View binding of R.layout.fragment_player, written by hand in the shape of a generated view binding.
 * PlayerFragment: the full-screen online player.
 */
public final class PlayerBinding {
    /**
     * The cast root view; bottomPanel refers to this same object in every binding bind produces.
     */
    public final ConstraintLayout root;
    public final FrameLayout headerFrame;
    public final RelativeLayout overlayLayout;
    /**
     * adTop and adBottom are typed as plain View, so any view class under their IDs is accepted.
     */
    public final View adTop;
    public final View adBottom;
    /**
     * adLabel and adLabelTwo are separate ImageViews found under ad_label and ad_label_two, with
     * ad_container looked up between them.
     */
    public final ImageView adLabel;
    public final FrameLayout adContainer;
    public final ImageView adLabelTwo;
    public final ImageView backButton;
    public final LinearLayoutCompat titleGroup;
    public final ImageView menuButton;
    public final TextView headerText;
    public final ImageView overlayClose;
    public final LinearLayoutCompat touchBlocker;
    public final LinearLayoutCompat controlsGroup;
    public final ConstraintLayout bottomPanel;
    public final TextView speedToggle;
    public final TextView viewAllButton;
    public final ImageView collectButton;
    /**
     * collectAnim and downloadAnim are libpag PAGView instances, each looked up right after the
     * matching collect or download button.
     */
    public final PAGView collectAnim;
    public final ImageView downloadButton;
    public final PAGView downloadAnim;
    public final ImageView deleteButton;
    public final ImageView repeatButton;
    public final ImageView nextButton;
    public final ImageView playPauseButton;
    public final TextView elapsedText;
    /**
     * A nested binding over the sheet_view child, built by SheetBinding.bind; its root also feeds
     * the sheetView alias.
     */
    public final SheetBinding sheetBinding;
    public final ImageView prevButton;
    public final ImageView soundButton;
    /**
     * Like every field the SeekBar is final, so rebinding the views needs a new PlayerBinding from
     * bind.
     */
    public final SeekBar seekBar;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView durationText;
    /**
     * ExoPlayer's StyledPlayerView is the last lookup, so it is only checked after every other ID
     * has been found.
     */
    public final StyledPlayerView playerView;
    // the same views under the other names their callers read
    public final TextView speedButton;
    public final LinearLayoutCompat sheetView;
    public final FrameLayout adFrame;
    public final RelativeLayout adLayout;
    public final ImageView button;

    /**
     * Values are stored unchanged; the only dereference is sheetBinding.root, so a null
     * sheetBinding makes construction throw NullPointerException.
     */
    public PlayerBinding(ConstraintLayout root, FrameLayout headerFrame, RelativeLayout overlayLayout, View adTop, View adBottom, ImageView adLabel, FrameLayout adContainer, ImageView adLabelTwo, ImageView backButton, LinearLayoutCompat titleGroup, ImageView menuButton, TextView headerText, ImageView overlayClose, LinearLayoutCompat touchBlocker, LinearLayoutCompat controlsGroup, ConstraintLayout bottomPanel, TextView speedToggle, TextView viewAllButton, ImageView collectButton, PAGView collectAnim, ImageView downloadButton, PAGView downloadAnim, ImageView deleteButton, ImageView repeatButton, ImageView nextButton, ImageView playPauseButton, TextView elapsedText, SheetBinding sheetBinding, ImageView prevButton, ImageView soundButton, SeekBar seekBar, TextView descriptionText, TextView titleText, TextView durationText, StyledPlayerView playerView) {
        this.root = root;
        this.headerFrame = headerFrame;
        this.overlayLayout = overlayLayout;
        this.adTop = adTop;
        this.adBottom = adBottom;
        this.adLabel = adLabel;
        this.adContainer = adContainer;
        this.adLabelTwo = adLabelTwo;
        this.backButton = backButton;
        this.titleGroup = titleGroup;
        this.menuButton = menuButton;
        this.headerText = headerText;
        this.overlayClose = overlayClose;
        this.touchBlocker = touchBlocker;
        this.controlsGroup = controlsGroup;
        this.bottomPanel = bottomPanel;
        this.speedToggle = speedToggle;
        this.viewAllButton = viewAllButton;
        this.collectButton = collectButton;
        this.collectAnim = collectAnim;
        this.downloadButton = downloadButton;
        this.downloadAnim = downloadAnim;
        this.deleteButton = deleteButton;
        this.repeatButton = repeatButton;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.elapsedText = elapsedText;
        this.sheetBinding = sheetBinding;
        this.prevButton = prevButton;
        this.soundButton = soundButton;
        this.seekBar = seekBar;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.durationText = durationText;
        this.playerView = playerView;
        // The aliases copy references, for example speedButton == speedToggle and button ==
        // menuButton for every instance; no extra lookups happen.
        this.speedButton = speedToggle;
        // sheetView is read once here, so it keeps whatever sheetBinding.root held at
        // construction.
        this.sheetView = sheetBinding.root;
        // adFrame and headerFrame both hold the view found under R.id.ad_frame.
        this.adFrame = headerFrame;
        this.adLayout = overlayLayout;
        this.button = menuButton;
    }

    public ConstraintLayout getRoot() {
        // Returns the same object as bottomPanel, since bind passes the root for both.
        return root;
    }

    public static PlayerBinding inflate(LayoutInflater inflater) {
        // Creates the player view detached; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView below attaches on request and then needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PlayerBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the first absent view; with
        // ad_top and seek_bar both missing, ad_top is reported because it comes first.
        int id = R.id.ad_frame;
        missingId: {
            // findViewById's generic result is cast on assignment, so a view of another class
            // under ad_frame throws ClassCastException rather than the missing-view error.
            FrameLayout headerFrame = rootView.findViewById(id);
            if (headerFrame == null) {
                break missingId;
            }
            id = R.id.overlay_layout;
            RelativeLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }
            id = R.id.ad_top;
            View adTop = rootView.findViewById(id);
            if (adTop == null) {
                break missingId;
            }
            id = R.id.ad_bottom;
            View adBottom = rootView.findViewById(id);
            if (adBottom == null) {
                break missingId;
            }
            id = R.id.ad_label;
            ImageView adLabel = rootView.findViewById(id);
            if (adLabel == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.ad_label_two;
            ImageView adLabelTwo = rootView.findViewById(id);
            if (adLabelTwo == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.title_group;
            LinearLayoutCompat titleGroup = rootView.findViewById(id);
            if (titleGroup == null) {
                break missingId;
            }
            id = R.id.menu_button;
            ImageView menuButton = rootView.findViewById(id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            // headerText is the view under R.id.title_text, a different ID from play_title, which
            // fills titleText.
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.overlay_close;
            ImageView overlayClose = rootView.findViewById(id);
            if (overlayClose == null) {
                break missingId;
            }
            id = R.id.touch_blocker;
            LinearLayoutCompat touchBlocker = rootView.findViewById(id);
            if (touchBlocker == null) {
                break missingId;
            }
            id = R.id.controls_group;
            LinearLayoutCompat controlsGroup = rootView.findViewById(id);
            if (controlsGroup == null) {
                break missingId;
            }
            id = R.id.speed_toggle;
            // speedToggle is also exposed as speedButton through the constructor's alias.
            TextView speedToggle = rootView.findViewById(id);
            if (speedToggle == null) {
                break missingId;
            }
            id = R.id.view_all_button;
            TextView viewAllButton = rootView.findViewById(id);
            if (viewAllButton == null) {
                break missingId;
            }
            id = R.id.collect_button;
            ImageView collectButton = rootView.findViewById(id);
            if (collectButton == null) {
                break missingId;
            }
            id = R.id.collect_anim;
            PAGView collectAnim = rootView.findViewById(id);
            if (collectAnim == null) {
                break missingId;
            }
            id = R.id.download_button;
            ImageView downloadButton = rootView.findViewById(id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.download_anim;
            PAGView downloadAnim = rootView.findViewById(id);
            if (downloadAnim == null) {
                break missingId;
            }
            id = R.id.delete_button;
            ImageView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.repeat_button;
            ImageView repeatButton = rootView.findViewById(id);
            if (repeatButton == null) {
                break missingId;
            }
            id = R.id.next_button;
            ImageView nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.play_pause_button;
            ImageView playPauseButton = rootView.findViewById(id);
            if (playPauseButton == null) {
                break missingId;
            }
            id = R.id.elapsed_text;
            TextView elapsedText = rootView.findViewById(id);
            if (elapsedText == null) {
                break missingId;
            }
            id = R.id.sheet_view;
            // sheet_view is fetched as a plain View and handed to SheetBinding.bind; anything that
            // call throws propagates from here before prev_button and the later IDs are checked.
            View sheetBindingView = rootView.findViewById(id);
            if (sheetBindingView == null) {
                break missingId;
            }
            SheetBinding sheetBinding = SheetBinding.bind(sheetBindingView);
            id = R.id.prev_button;
            ImageView prevButton = rootView.findViewById(id);
            if (prevButton == null) {
                break missingId;
            }
            id = R.id.sound_button;
            ImageView soundButton = rootView.findViewById(id);
            if (soundButton == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }
            // play_subtitle and play_title are resolved only within rootView, so the same IDs in
            // other layouts cannot be picked up.
            id = R.id.play_subtitle;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.play_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.duration_text;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.player_view;
            // player_view is the final lookup; reaching the return means all thirty-three children
            // were found.
            StyledPlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }
            // rootView is passed twice, for root and bottomPanel; the arguments must keep the
            // constructor's order, since many share a type and a swap would still compile.
            return new PlayerBinding((ConstraintLayout) rootView, headerFrame, overlayLayout, adTop, adBottom, adLabel, adContainer, adLabelTwo, backButton, titleGroup, menuButton, headerText, overlayClose, touchBlocker, controlsGroup, (ConstraintLayout) rootView, speedToggle, viewAllButton, collectButton, collectAnim, downloadButton, downloadAnim, deleteButton, repeatButton, nextButton, playPauseButton, elapsedText, sheetBinding, prevButton, soundButton, seekBar, descriptionText, titleText, durationText, playerView);
        }
        // Converts the failing ID into its package:type/entry resource name for the message; an ID
        // with no name makes getResourceName throw Resources.NotFoundException instead.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
