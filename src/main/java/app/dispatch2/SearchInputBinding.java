package app.dispatch2;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of the search page's history chip (layout 2131559037, a single TextView), written by hand in the shape
 * of a generated view binding: the root view is also the text the chip shows.
 */
public final class SearchInputBinding {
    public final TextView root;
    public final TextView input;
    // the same views under the other names their callers read
    public final TextView chipView;
    public final TextView chipLabel;

    public SearchInputBinding(TextView root, TextView input) {
        this.root = root;
        this.input = input;
        this.chipView = root;
        this.chipLabel = input;
    }

    public TextView getRoot() {
        return root;
    }

    public static SearchInputBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) rootView;
        return new SearchInputBinding(textView, textView);
    }
}
