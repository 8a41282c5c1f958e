/*
 * Supplies ViewPager2 pages in one of two modes, chosen by the constructor. In mode 0, built by a
 * fragment, there are two MusicListFragment pages held in that fragment's child fragment manager.
 * In mode 1, built by an activity, there are three CardListFragment pages. The kind field picks
 * the branch in every override.
 */
package ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.google.android.material.tabs.TabLayout;

import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;

import java.util.List;

import app.ui.home.CardListFragment;

import validation.Checks;
import app.dispatch2.StringDecoder;

public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Set to 0 or 1 by the constructor and read by all three overrides.
     */
    public final int kind;
    /**
     * The owner, cast to MainTabFragment only on the kind 0 path.
     */
    public final Object source;

    public MainPagerAdapter(BaseTActivity activity, BaseTActivity hostActivity) {
        super(hostActivity.getSupportFragmentManager(), hostActivity.getLifecycle());
        this.kind = 1;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.source = activity;
    }

    /**
     * Pages live in the fragment's child fragment manager and follow its lifecycle.
     */
    public MainPagerAdapter(MainTabFragment mainTabFragment, Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.kind = 0;
        this.source = mainTabFragment;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.kind) {
            case 0: {
                MusicListFragment fragment = new MusicListFragment();
                Bundle bundle = new Bundle();
                // The position is stored under the same decoded key that
                // MusicListFragment.onCreate reads, so page 0 becomes its MODE_ALL list and page 1
                // the other list.
                bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
                fragment.setArguments(bundle);
                // The tab strip is handed over so the page's load callbacks can write counts into
                // the tab titles.
                fragment.tabLayout = (TabLayout) ((MainTabFragment) this.source).binding.tabs;
                return fragment;
            }
            default:
                return new CardListFragment(position);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // Two pages, matching the two titles MainTabFragment gives its tabs.
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position, List list) {
        switch (this.kind) {
            case 1: {
                FragmentViewHolder fragmentHolder = holder;
                Checks.checkNotNull(fragmentHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Checks.checkNotNull(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
                super.onBindViewHolder(fragmentHolder, position, list);
                return;
            }
            default:
                super.onBindViewHolder(holder, position, list);
                return;
        }
    }
}
