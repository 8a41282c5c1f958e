/*
 * Click handler for the search screen. Mode 0 runs a search with the input's current text; any
 * other mode hides the keyboard through the host activity and navigates back.
 */
package app.search;

import android.view.View;


public final class SearchBarClickListener implements View.OnClickListener {

    public final int actionType;
    public final SearchFragment owner;

    public SearchBarClickListener(SearchFragment searchFragment, int callbackId) {
        actionType = callbackId;
        owner = searchFragment;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                SearchFragment searchFragment = owner;
                SearchFragment.startSearch(searchFragment, searchFragment.binding.searchInput.getText().toString());
                if (owner.inputMethodManager != null) {
                    // Posted on the input view 200 ms later, and only when the fragment holds an
                    // input method manager.
                    owner.binding.searchInput.postDelayed(new androidx.activity.DelayedAction(this, 28), 200L);
                }
                break;
            default:
                SearchFragment fragment = owner;
                fragment.getHostActivity().hideKeyboard();
                owner.getHostActivity().onBackPressed();
                break;
        }
    }
}
