/*
 * Shows one list page of the main tabs, with its argument picking the mode. The all-music mode
 * shows the header row, tracks library changes and loads artists; the other mode hides the header
 * and loads albums. The view binding and both adapters are made once. Each view creation starts a
 * load whose TabCountCallback attaches the matching adapter and writes the count into a tab title.
 * onDestroyView removes the change listeners that onCreateView adds.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.milatec.music.songer.player.andline.R;

import java.util.ArrayList;

import ads.ActionHandler;
import app.adapter.FeedAdapter;
import app.adapter.HomeCardAdapter;
import app.player.ui.BaseFragment;
import app.database.MusicDataManager;
import app.databinding.text.AppTaskHandler;
import adapter.ListenerDispatcher;
import adapter.RefreshTask;
import app.loader.DataLoaders;
import app.dispatch2.StringDecoder;
import views.ViewFinder;

public class MusicListFragment
extends BaseFragment {
    public static final int MODE_ALL = 0;
    /**
     * The page position from the adapter: 0 means MODE_ALL, and any other value means the album
     * mode.
     */
    public int listType;
    public AppTaskHandler binding;
    public FeedAdapter firstAdapter;
    public HomeCardAdapter secondAdapter;
    public TabLayout tabLayout;
    /**
     * Created once per fragment, so the same objects are added and removed across view
     * recreations.
     */
    public final MusicChangeListener listener = new MusicChangeListener(this);
    public final RefreshTask updater = new RefreshTask(this, 20);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires arguments to be set before attachment, as MainPagerAdapter does; without them
        // getArguments returns null and this line throws.
        this.listType = this.getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is built once and reused when the view is created again.
        setup: {
            if (this.binding == null) {
                View view = layoutInflater.inflate(R.layout.fragment_music_list, viewGroup, false);
                // Tracks the id being looked up, so the exception below names the view that was
                // missing.
                int missingId = 2131363305;
                LinearLayoutCompat header = (LinearLayoutCompat) ViewFinder.find(2131363305, view);
                if (header != null) {
                    missingId = 2131363385;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(2131363385, view);
                    if (recyclerView != null) {
                        this.binding = new AppTaskHandler((LinearLayoutCompat) view, header, recyclerView, 9);
                        // The header row is shown only for the all-music list.
                        if (this.listType == MODE_ALL) {
                            ((LinearLayoutCompat) this.binding.second).setVisibility(View.VISIBLE);
                        } else {
                            ((LinearLayoutCompat) this.binding.second).setVisibility(View.GONE);
                        }
                        this.getContext();
                        ((RecyclerView) this.binding.third).setLayoutManager(new GridLayoutManager(this.getContext(), this.getResources().getInteger(R.integer.music_colum_size)));
                        ((LinearLayoutCompat) this.binding.second).setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 17));
                        // The adapters get their click handlers here but are attached to the
                        // RecyclerView only once a load returns a non-empty list.
                        this.firstAdapter = new FeedAdapter(this.getContext(), 2, 0);
                        this.firstAdapter.clickListener = new ActionHandler(this, 23);
                        this.secondAdapter = new HomeCardAdapter(this.getContext(), 5);
                        this.secondAdapter.clickListener = new ListenerDispatcher(this, 18);
                        break setup;
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(view.getResources().getResourceName(missingId)));
            }
        }
        if (this.listType == MODE_ALL) {
            // Registered with each view, as onDestroyView unregisters them.
            ArrayList listeners = MusicDataManager.getInstance().extraListeners;
            // The contains check keeps the shared list free of duplicates if this runs again
            // before onDestroyView.
            if (!listeners.contains(this.listener)) {
                listeners.add(this.listener);
            }
            MusicDataManager.getInstance().addListener(this.updater);
            // Kind 1 routes the result to firstAdapter and the first tab. The album load below
            // uses kind 0, which fills secondAdapter and the second tab.
            DataLoaders.subscribeArtist(this.getContext(), new TabCountCallback(this, 1));
        } else {
            DataLoaders.subscribeAlbum(new TabCountCallback(this, 0));
        }
        return this.binding.getLayout();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.listener != null) {
            ArrayList arrayList = MusicDataManager.getInstance().extraListeners;
            if (arrayList.contains(this.listener)) {
                arrayList.remove(this.listener);
            }
        }
        if (this.updater != null) {
            MusicDataManager.getInstance().removeListener(this.updater);
        }
    }
}
