/*
 * Handles the keyboard's search key. It trims the typed text, saves it in the search history
 * table, starts the search and hides the keyboard. Other editor actions return false so the view's
 * default handling goes on, and a blank query is consumed without doing anything.
 */
package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.database.MusicDataManager;
import app.database.TagValue;
import app.search.SearchFragment;
import app.util.StringUtils;

/**
 * The search box's keyboard action (1): "search" keeps the text typed in the search history, runs the search for it
 * and puts the keyboard away.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public SearchActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false leaves other actions, such as done or next, to the view's default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        SearchFragment fragment = (SearchFragment) this.target;
        String query = view.getText().toString().trim();
        // Blank or all-space text is consumed (true) without being stored or searched.
        if (StringUtils.isEmpty(query)) {
            return true;
        }
        // The history is written before the search starts, and the TagValue's second field is null
        // for a typed query.
        MusicDataManager.getInstance().searchInfoDao.insert(new TagValue(query, null));
        SearchFragment.startSearch(fragment, query);
        // If the manager is null, only the keyboard hiding is skipped; the search has already
        // started.
        if (fragment.inputMethodManager != null) {
            fragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }
}
