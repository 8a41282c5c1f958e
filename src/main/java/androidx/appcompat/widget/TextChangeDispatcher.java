package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.search.SearchFragment;
import databinding.PlaylistNameSheetBinding;

/**
 * Text watchers: the rename sheet's confirm button works only with a name (2); the search box's reset button shows
 * only with text; an emptied box shows the search history again, and text typed shows its results as it is typed,
 * unless a search was made (tabState 2, which startSearch sets before it sets the text) (3).
 */
public final class TextChangeDispatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean empty = editable.length() == 0;
        switch (this.kind) {
            case 2:
                ((PlaylistNameSheetBinding) this.target).okButton.setEnabled(!empty);
                return;
            default: {
                SearchFragment fragment = (SearchFragment) this.target;
                fragment.binding.resetButton.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                if (empty) {
                    fragment.showHistory();
                } else if (fragment.tabState != 2) {
                    fragment.showResults();
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
