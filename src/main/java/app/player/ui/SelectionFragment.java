/*
 * Screen where the user ticks tags and confirms them, built from a layout bound by hand. onCreate
 * reads one string argument. onCreateView finds every view, packs them into a HeaderBinding, and
 * wires three ActionClickListeners and five ToggleCheckListeners that share this fragment's
 * selectedTags and argumentValue. Each toggle changes the set and calls updateConfirmButton, so
 * the confirm button is enabled only while the set is non-empty. Navigation is hidden while the
 * view exists and shown again in onDestroyView.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milatec.music.songer.player.andline.R;

import java.util.HashSet;

import app.dispatch2.HeaderBinding;

import app.dispatch2.StringDecoder;

import views.ViewFinder;

public class SelectionFragment extends BaseFragment {
    /**
     * Key under which the argument value is passed. It is decoded once, when the class loads.
     */
    public static final String argumentKey;
    public String argumentValue;
    /**
     * Tags of the currently checked boxes. Being a HashSet, adding the same tag twice keeps one
     * entry, and removing an absent tag changes nothing.
     */
    public final HashSet selectedTags;
    public HeaderBinding binding;

    /**
     * Runs once at view creation and after every toggle. An empty set disables the confirm button;
     * one or more tags enable it.
     */
    public final void updateConfirmButton() {
        if (selectedTags.size() > 0) {
            binding.primaryText.setEnabled(true);
        } else {
            binding.primaryText.setEnabled(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments, because getArguments() returns null
        // otherwise. A missing key yields an empty string.
        argumentValue = getArguments().getString(argumentKey, "");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The root must be a ConstraintLayout,
        // because it is cast below when the binding is built.
        View rootView = inflater.inflate(R.layout.frame_decon, container, false);

        // Tracks the id of the view being looked up, for the error message below
        int missingId = R.id.frame_status;
        TextView containerView = (TextView) ViewFinder.findById(R.id.frame_status, rootView);

        // Each lookup runs only if the previous view was found, and missingId is set just before
        // each lookup. A failure therefore leaves missingId naming the first view that was not
        // found.
        if (containerView != null) {
            missingId = R.id.img_scale;
            View rootFrame = ViewFinder.findById(R.id.img_scale, rootView);

            if (rootFrame != null) {
                missingId = R.id.linear_user;
                AppCompatCheckBox checkBoxTag4 = (AppCompatCheckBox) ViewFinder.findById(R.id.linear_user, rootView);

                if (checkBoxTag4 != null) {
                    missingId = R.id.linear_update;
                    AppCompatCheckBox checkBoxTag5 = (AppCompatCheckBox) ViewFinder.findById(R.id.linear_update, rootView);

                    if (checkBoxTag5 != null) {
                        missingId = R.id.list_recycler;
                        AppCompatCheckBox checkBoxTag3 = (AppCompatCheckBox) ViewFinder.findById(R.id.list_recycler, rootView);

                        if (checkBoxTag3 != null) {
                            missingId = R.id.list_empty;
                            TextView checkBoxTag2 = (TextView) ViewFinder.findById(R.id.list_empty, rootView);

                            if (checkBoxTag2 != null) {
                                missingId = R.id.live_image;
                                AppCompatCheckBox checkBoxTag1 = (AppCompatCheckBox) ViewFinder.findById(R.id.live_image, rootView);

                                if (checkBoxTag1 != null) {
                                    missingId = R.id.live_title;
                                    AppCompatCheckBox checkBoxTag0 = (AppCompatCheckBox) ViewFinder.findById(R.id.live_title, rootView);

                                    if (checkBoxTag0 != null) {
                                        missingId = R.id.main_cast;
                                        LinearLayoutCompat clickableView = (LinearLayoutCompat) ViewFinder.findById(R.id.main_cast, rootView);

                                        if (clickableView != null) {
                                            missingId = R.id.main_repeat;
                                            ImageView leftIcon = (ImageView) ViewFinder.findById(R.id.main_repeat, rootView);

                                            if (leftIcon != null) {
                                                missingId = R.id.menu_books;
                                                LinearLayoutCompat openButton = (LinearLayoutCompat) ViewFinder.findById(R.id.menu_books,
                                                        rootView);

                                                if (openButton != null) {
                                                    missingId = R.id.menu_grid;
                                                    ImageView cancelIcon = (ImageView) ViewFinder.findById(R.id.menu_grid, rootView);

                                                    if (cancelIcon != null) {
                                                        missingId = R.id.options_layout;
                                                        TextView titleText = (TextView) ViewFinder.findById(R.id.options_layout, rootView);

                                                        if (titleText != null) {
                                                            // The HeaderBinding constructor is positional. The
                                                            // order of these arguments, not the local variable
                                                            // names, decides which binding field each view
                                                            // becomes.
                                                            this.binding = new HeaderBinding((ConstraintLayout) rootView,
                                                                    containerView, rootFrame, checkBoxTag4, checkBoxTag5,
                                                                    checkBoxTag3, checkBoxTag2, checkBoxTag1, checkBoxTag0,
                                                                    clickableView, leftIcon, openButton, cancelIcon, titleText, 3);

                                                            ImageView headerIcon = this.binding.startIcon;
                                                            // ActionClickListener codes: 0 navigates back, 1
                                                            // opens argumentValue, and 2 logs, shows a toast and
                                                            // navigates back.
                                                            headerIcon.setOnClickListener(new ActionClickListener(this, 0));

                                                            TextView headerAction = this.binding.secondaryText;
                                                            headerAction.setOnClickListener(new ActionClickListener(this, 1));

                                                            AppCompatCheckBox tag4 = this.binding.secondOption;
                                                            // Each check box gets a distinct index from 0 to 4,
                                                            // which ToggleCheckListener uses to pick the tag
                                                            // string for that box.
                                                            tag4.setOnCheckedChangeListener(new ToggleCheckListener(this, 0));

                                                            AppCompatCheckBox tag5 = this.binding.fourthOption;
                                                            tag5.setOnCheckedChangeListener(new ToggleCheckListener(this, 1));

                                                            AppCompatCheckBox tag3 = this.binding.thirdOption;
                                                            tag3.setOnCheckedChangeListener(new ToggleCheckListener(this, 2));

                                                            AppCompatCheckBox tag1 = this.binding.fifthOption;
                                                            tag1.setOnCheckedChangeListener(new ToggleCheckListener(this, 3));

                                                            AppCompatCheckBox tag0 = this.binding.firstOption;
                                                            tag0.setOnCheckedChangeListener(new ToggleCheckListener(this, 4));

                                                            TextView confirmButton = this.binding.primaryText;
                                                            confirmButton.setOnClickListener(new ActionClickListener(this, 2));

                                                            // Applies the set's current state before any click.
                                                            // On a new fragment the set is empty, so the confirm
                                                            // button starts disabled.
                                                            updateConfirmButton();

                                                            // Paired with onDestroyView, which makes navigation
                                                            // visible again.
                                                            getHostActivity().setNavigationVisible(false);
                                                            return this.binding.getRoot();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The exception message ends with the resource
        // name of missingId.
        String missingResName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingResName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        getHostActivity().setNavigationVisible(true);
    }

    public SelectionFragment() {
        // Created once per fragment instance, so selections outlive a view recreation as long as
        // the instance is kept.
        selectedTags = new HashSet<>();
    }

    static {
        // Runs at class load, before any instance or listener reads the key.
        argumentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
