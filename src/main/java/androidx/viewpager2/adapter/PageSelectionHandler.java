/*
 * Reacts to a ViewPager2's page changes in one of two ways, chosen by kind. Kind 2 logs the page
 * index as an analytics value. Any other kind moves the bottom navigation's selected item to match
 * the page, so swiping and the navigation stay in step.
 */
package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;

/**
 * Page listeners: the music tab's pages are logged as they are opened (2); the local screen's pages keep the bottom
 * navigation on the item of the page shown (3).
 */
public final class PageSelectionHandler extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageSelectionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 2:
                // The index is logged as text, e.g. the third page logs "2".
                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(position));
                return;
            default: {
                // The navigation view is looked up again through the activity's view cache each
                // time a page is selected.
                BottomNavigationView navigation = (BottomNavigationView) ((BaseTActivity) this.target).findCachedView(2131362385);
                // Pages 0 and 1 have their own items, and page 2 or any higher index falls to the
                // last item id below.
                switch (position) {
                    case 0:
                        navigation.setSelectedItemId(2131363236);
                        return;
                    case 1:
                        navigation.setSelectedItemId(2131363235);
                        return;
                    default:
                        navigation.setSelectedItemId(2131363237);
                        return;
                }
            }
        }
    }
}
