/*
 * Holds the sleep-timer dialog's root, its close button and the views of six option rows, found by
 * id so the dialog can wire clicks and update countdowns directly. The inflate overloads build the
 * layout and pass it to bind, which checks twenty-four ids in a fixed order and throws, naming the
 * first one missing. The constructor also stores five countdown views a second time under ordinal
 * names. The timer task and the rows therefore share the same TextView objects, and a write
 * through either name shows in the same row.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.dialog_sleep_timer, written by hand in the shape of a generated view binding.
 * The sleep-timer dialog: close, and six rows (off, then five durations) each with an icon, a title and a countdown.
 */
public final class SleepTimerBinding {
    /**
     * The inflated root; bind casts it to LinearLayoutCompat, so the layout's top element must be
     * that type.
     */
    public final LinearLayoutCompat root;
    /**
     * The first id bind looks up, so a layout lacking every view reports close_button.
     */
    public final ImageView closeButton;
    /**
     * Each option row has a clickable container, an icon, a countdown and a title; the rows are
     * declared in the order 1, 3, 5, 0, 4, 2, the same order bind finds them in.
     */
    public final LinearLayoutCompat option1;
    public final ImageView option1Icon;
    public final TextView option1Countdown;
    public final TextView option1Title;
    public final LinearLayoutCompat option3;
    public final ImageView option3Icon;
    public final TextView option3Countdown;
    public final TextView option3Title;
    public final LinearLayoutCompat option5;
    public final ImageView option5Icon;
    public final TextView option5Countdown;
    public final TextView option5Title;
    /**
     * The off row has no countdown, so bind never looks one up for it and the layout needs none.
     */
    public final LinearLayoutCompat option0;
    public final ImageView option0Icon;
    public final TextView option0Title;
    public final LinearLayoutCompat option4;
    public final ImageView option4Icon;
    public final TextView option4Countdown;
    public final TextView option4Title;
    public final LinearLayoutCompat option2;
    public final ImageView option2Icon;
    public final TextView option2Countdown;
    public final TextView option2Title;
    // the countdowns under the names ProgressTimerTask writes: its modes 0-4 (first, fifth, second, fourth, third) are options 1-5
    public final TextView firstTimeText;
    public final TextView secondTimeText;
    public final TextView thirdTimeText;
    public final TextView fourthTimeText;
    public final TextView fifthTimeText;

    /**
     * Takes the twenty-four child views in the same order bind finds them, then aliases five
     * countdowns. Nothing here checks for null, so a caller building it directly must pass every
     * view.
     */
    public SleepTimerBinding(LinearLayoutCompat root, ImageView closeButton, LinearLayoutCompat option1, ImageView option1Icon, TextView option1Countdown, TextView option1Title, LinearLayoutCompat option3, ImageView option3Icon, TextView option3Countdown, TextView option3Title, LinearLayoutCompat option5, ImageView option5Icon, TextView option5Countdown, TextView option5Title, LinearLayoutCompat option0, ImageView option0Icon, TextView option0Title, LinearLayoutCompat option4, ImageView option4Icon, TextView option4Countdown, TextView option4Title, LinearLayoutCompat option2, ImageView option2Icon, TextView option2Countdown, TextView option2Title) {
        this.root = root;
        this.closeButton = closeButton;
        this.option1 = option1;
        this.option1Icon = option1Icon;
        this.option1Countdown = option1Countdown;
        this.option1Title = option1Title;
        this.option3 = option3;
        this.option3Icon = option3Icon;
        this.option3Countdown = option3Countdown;
        this.option3Title = option3Title;
        this.option5 = option5;
        this.option5Icon = option5Icon;
        this.option5Countdown = option5Countdown;
        this.option5Title = option5Title;
        this.option0 = option0;
        this.option0Icon = option0Icon;
        this.option0Title = option0Title;
        this.option4 = option4;
        this.option4Icon = option4Icon;
        this.option4Countdown = option4Countdown;
        this.option4Title = option4Title;
        this.option2 = option2;
        this.option2Icon = option2Icon;
        this.option2Countdown = option2Countdown;
        this.option2Title = option2Title;
        // These are aliases, not copies: firstTimeText and option1Countdown are one TextView, so
        // setting text through either field changes the same row.
        this.firstTimeText = option1Countdown;
        // secondTimeText points at option3's countdown, not option2's; swapping these assignments
        // would show a countdown on the wrong row.
        this.secondTimeText = option3Countdown;
        this.thirdTimeText = option5Countdown;
        this.fourthTimeText = option4Countdown;
        this.fifthTimeText = option2Countdown;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static SleepTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only lends layout params, then adds the view itself
     * when attachToParent is true; the bound root is always the inflated view.
     */
    public static SleepTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_sleep_timer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds twenty-four views by id, each followed by a null check, in the order close, option1,
     * option3, option5, option0, option4, option2. Each row's views come as container, icon,
     * countdown, title.
     */
    public static SleepTimerBinding bind(View rootView) {
        int id = R.id.close_button;
        // A labelled block stands in for nested ifs: any failed lookup jumps past the return to
        // the error path, with id naming that lookup.
        missingId: {
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.option1;
            LinearLayoutCompat option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }
            id = R.id.option1_icon;
            ImageView option1Icon = rootView.findViewById(id);
            if (option1Icon == null) {
                break missingId;
            }
            id = R.id.option1_countdown;
            TextView option1Countdown = rootView.findViewById(id);
            if (option1Countdown == null) {
                break missingId;
            }
            id = R.id.option1_title;
            TextView option1Title = rootView.findViewById(id);
            if (option1Title == null) {
                break missingId;
            }
            id = R.id.option3;
            LinearLayoutCompat option3 = rootView.findViewById(id);
            if (option3 == null) {
                break missingId;
            }
            // id is reassigned before each lookup so that after a break it names the view that
            // came back null; a missing option3_icon stops the search here, at the seventh lookup,
            // and is the name reported.
            id = R.id.option3_icon;
            ImageView option3Icon = rootView.findViewById(id);
            if (option3Icon == null) {
                break missingId;
            }
            id = R.id.option3_countdown;
            TextView option3Countdown = rootView.findViewById(id);
            if (option3Countdown == null) {
                break missingId;
            }
            id = R.id.option3_title;
            TextView option3Title = rootView.findViewById(id);
            if (option3Title == null) {
                break missingId;
            }
            id = R.id.option5;
            LinearLayoutCompat option5 = rootView.findViewById(id);
            if (option5 == null) {
                break missingId;
            }
            id = R.id.option5_icon;
            ImageView option5Icon = rootView.findViewById(id);
            if (option5Icon == null) {
                break missingId;
            }
            id = R.id.option5_countdown;
            TextView option5Countdown = rootView.findViewById(id);
            if (option5Countdown == null) {
                break missingId;
            }
            id = R.id.option5_title;
            TextView option5Title = rootView.findViewById(id);
            if (option5Title == null) {
                break missingId;
            }
            id = R.id.option0;
            LinearLayoutCompat option0 = rootView.findViewById(id);
            if (option0 == null) {
                break missingId;
            }
            id = R.id.option0_icon;
            ImageView option0Icon = rootView.findViewById(id);
            if (option0Icon == null) {
                break missingId;
            }
            id = R.id.option0_title;
            TextView option0Title = rootView.findViewById(id);
            if (option0Title == null) {
                break missingId;
            }
            id = R.id.option4;
            LinearLayoutCompat option4 = rootView.findViewById(id);
            if (option4 == null) {
                break missingId;
            }
            id = R.id.option4_icon;
            ImageView option4Icon = rootView.findViewById(id);
            if (option4Icon == null) {
                break missingId;
            }
            id = R.id.option4_countdown;
            TextView option4Countdown = rootView.findViewById(id);
            if (option4Countdown == null) {
                break missingId;
            }
            id = R.id.option4_title;
            TextView option4Title = rootView.findViewById(id);
            if (option4Title == null) {
                break missingId;
            }
            id = R.id.option2;
            LinearLayoutCompat option2 = rootView.findViewById(id);
            if (option2 == null) {
                break missingId;
            }
            id = R.id.option2_icon;
            ImageView option2Icon = rootView.findViewById(id);
            if (option2Icon == null) {
                break missingId;
            }
            id = R.id.option2_countdown;
            TextView option2Countdown = rootView.findViewById(id);
            if (option2Countdown == null) {
                break missingId;
            }
            // The last lookup; once it succeeds, every constructor argument is non-null.
            id = R.id.option2_title;
            TextView option2Title = rootView.findViewById(id);
            if (option2Title == null) {
                break missingId;
            }
            // findViewById searches the root and all its descendants, so the rows may sit at any
            // depth under the root.
            return new SleepTimerBinding((LinearLayoutCompat) rootView, closeButton, option1, option1Icon, option1Countdown, option1Title, option3, option3Icon, option3Countdown, option3Title, option5, option5Icon, option5Countdown, option5Title, option0, option0Icon, option0Title, option4, option4Icon, option4Countdown, option4Title, option2, option2Icon, option2Countdown, option2Title);
        }
        // Reached only through a break, with id holding the failed lookup.
        String missingName = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout lacking a view fails here instead of leaving a null
        // field for later code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
