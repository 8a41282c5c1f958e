package androidx.appcompat.widget;

import android.view.View;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;

import app.search.SearchFragment;

/**
 * Focus listeners of the search boxes: the home tab's box opens the search screen (1); the search screen's box
 * shows its cursor only while it has the focus (2).
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public SearchFocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 1: {
                if (hasFocus) {
                    HomeFragment fragment = (HomeFragment) this.target;
                    view.clearFocus();
                    MainActivity activity = fragment.getMainActivity();
                    if (activity != null) {
                        activity.openSearchFragment();
                    }
                }
                return;
            }
            default:
                ((SearchFragment) this.target).binding.searchInput.setCursorVisible(hasFocus);
                return;
        }
    }
}
