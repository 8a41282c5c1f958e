/*
 * Hosts a titled header, a tab strip and a ViewPager2. On the first view creation it inflates the
 * layout, finds the three required views, wraps them in one binding and sets the title. It then
 * installs a kind 0 MainPagerAdapter and links tabs and pages through a TabLayoutMediator. Later
 * calls return the same root view.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milatec.music.songer.player.andline.R;

import dialog.DialogBuilder;

import com.google.android.material.tabs.TabLayoutMediator;

import app.player.ui.BaseFragment;
import app.dispatch2.Holder;
import app.dispatch2.StringDecoder;
import views.ViewFinder;

public class MainTabFragment extends BaseFragment {

    /**
     * Null until the first successful onCreateView. onDestroyView does not clear it, so a
     * recreated view reuses the same tree, adapter and mediator.
     */
    public DialogBuilder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            // Each lookup below updates id before searching, so when one fails, id names the view
            // that was not found.
            View rootView = inflater.inflate(2131558829, container, false);
            int id = R.id.ll_action_bar;
            View actionBar = ViewFinder.find(id, rootView);
            if (actionBar != null) {
                DialogBuilder headerBinding = DialogBuilder.bind(actionBar);
                id = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewFinder.find(id, rootView);
                if (tabLayout != null) {
                    id = R.id.view_pager2;
                    ViewPager2 viewPager = (ViewPager2) ViewFinder.find(id, rootView);
                    if (viewPager != null) {
                        this.binding = new DialogBuilder((ConstraintLayout) rootView, headerBinding, tabLayout, viewPager);
                        TextView tvTitle = (TextView) ((DialogBuilder) this.binding.section).content;
                        tvTitle.setText(2132017931);
                        ((ViewPager2) this.binding.content).setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                        // Two titles for the two pages the kind 0 adapter reports; the mediator's
                        // tab configuration receives them.
                        String[] titles = {getString(2132017856), getString(2132017900)};
                        // Passing this twice selects the constructor that uses the child fragment
                        // manager and kind 0.
                        MainPagerAdapter adapter = new MainPagerAdapter(this, this);
                        ((ViewPager2) this.binding.content).setAdapter(adapter);
                        ((ViewPager2) this.binding.content).registerOnPageChangeCallback(new androidx.viewpager2.adapter.PageSelectionHandler(this, 2));
                        TabLayout tabs = (TabLayout) this.binding.tabs;
                        ViewPager2 pager = (ViewPager2) this.binding.content;
                        TabLayoutMediator mediator = new TabLayoutMediator(tabs, pager, new Holder(this, titles, 24));
                        // Attach the mediator: link tabs and pager both ways, then fill the tabs.
                        mediator.attach();
                        ((ImageView) ((DialogBuilder) this.binding.section).section).setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 18));
                        return (ConstraintLayout) this.binding.root;
                    }
                }
            }
            // Reached only when a lookup returns null. For example, a missing view_pager2 leaves
            // id at R.id.view_pager2, and its resource name is appended to the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
        }
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
