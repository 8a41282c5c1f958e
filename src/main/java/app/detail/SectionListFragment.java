/*
 * Shows a section's full list of music cards for the YoutubeMusicBean passed in the arguments.
 * onCreate reads the bean, registers a broadcast receiver, and attaches listeners to the
 * MusicDataManager and PlayerController singletons; onDestroy detaches the same instances, so the
 * two calls must stay paired. onCreateView inflates the AdHolder binding once and sets a grid
 * layout on its list. It builds a ConcatAdapter of a header adapter and the card adapter only when
 * no cards are held yet; otherwise it reuses the adapter and just refreshes it. Audio and video
 * sections get a StreamPipe loader before the first page is requested.
 */
package app.detail;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ReceiverDispatcher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import app.adapter.FeedAdapter;
import app.adapter.MusicCardAdapter;
import ads.ActionHandler;
import adapter.ListenerDispatcher;
import adapter.RefreshTask;
import app.dispatch2.AdHolder;
import app.dispatch2.StringDecoder;
import app.database.MusicDataManager;
import dialog.DialogBuilder;
import ads.core.PlayerProgressListener;
import app.pipe.StreamPipe;
import app.player.PlayerController;
import app.databinding.text.AppTaskHandler;
import app.player.ui.BaseFragment;

public class SectionListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Key under which onCreate reads the bean. The caller must store the bean as a Serializable
     * under this same key.
     */
    public static final String ARGUMENT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Kept after the view is destroyed, so a later onCreateView returns the same view tree instead
     * of inflating again.
     */
    public AdHolder binding;
    public YoutubeMusicBean bean;
    public MusicCardAdapter adapter;
    public FeedAdapter headerAdapter;
    public PlayerProgressListener queueListener;
    public ReceiverDispatcher receiver;
    public RefreshTask playerListener;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks from any other view are ignored.
        if (view.getId() == com.milatec.music.songer.player.andline.R.id.btnBack) {
            getHostActivity().onBackPressed();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing bean leaves this null, and onCreateView then fails on getMusicType. A value of
        // another type throws ClassCastException here.
        this.bean = (YoutubeMusicBean) requireArguments().getSerializable(ARGUMENT_KEY);
        if (this.receiver == null) {
            this.receiver = new ReceiverDispatcher(this);
        }
        this.playerListener = new RefreshTask(this, 15);
        if (this.receiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // From API 33 the overload that takes a flags argument is used; older versions
                // register without flags. Any exception from registration is swallowed and the
                // fragment carries on.
                if (Build.VERSION.SDK_INT >= 33) {
                    requireContext().registerReceiver(this.receiver, intentFilter, 4);
                } else {
                    requireContext().registerReceiver(this.receiver, intentFilter);
                }
            } catch (Exception unused) {
            }
        }
        if (this.playerListener != null) {
            MusicDataManager.getInstance().addListener(this.playerListener);
        }
        // Created fresh on each onCreate and kept in a field, so onDestroy can remove the
        // identical instance.
        this.queueListener = new PlayerProgressListener(this, 3);
        PlayerController.getInstance().addListener(this.queueListener);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the first call inflates. Later calls reuse the same binding, so the layout manager
        // is set once.
        if (this.binding == null) {
            this.binding = AdHolder.inflate(layoutInflater, viewGroup);
            // Albums use two columns; every other type takes its span count from an integer
            // resource.
            if (this.bean.getMusicType() == YoutubeMusicBeanType.album) {
                ((RecyclerView) ((AppTaskHandler) this.binding.listContent).second).setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                ((RecyclerView) ((AppTaskHandler) this.binding.listContent).second).setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(2131427397)));
            }
        }
        ((TextView) ((DialogBuilder) this.binding.titleBar).titleView).setText(this.bean.getTitle());
        ((ImageView) ((DialogBuilder) this.binding.titleBar).backView).setOnClickListener(this);
        MusicCardAdapter current = this.adapter;
        // A new adapter pair is built only when there is no adapter or it holds no items. A
        // populated adapter keeps its data across view recreation and is only told to redraw.
        if (current == null || current.items.size() == 0) {
            this.adapter = new MusicCardAdapter(getContext(), this.bean);
            this.adapter.clickListener = new ActionHandler(this, 13);
            this.adapter.dataListener = new ListenerDispatcher(this, 10);
            this.headerAdapter = new FeedAdapter(getContext(), 0);
            // Order matters: the header adapter's items come first in the merged list, the cards
            // after them.
            RecyclerView.Adapter[] adapters = {this.headerAdapter, this.adapter};
            androidx.recyclerview.widget.ConcatAdapter mergedAdapter = new androidx.recyclerview.widget.ConcatAdapter(adapters);
            ((RecyclerView) ((AppTaskHandler) this.binding.listContent).second).setAdapter(mergedAdapter);
            // The card adapter gets a reference to the list's SwipeRefreshLayout, the include's
            // third view.
            this.adapter.refreshLayout = (SwipeRefreshLayout) ((AppTaskHandler) this.binding.listContent).third;
            switch (this.bean.getMusicType()) {
                case audio:
                    this.adapter.loader = new StreamPipe(this.bean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}), this.bean.getParams());
                    break;
                case video:
                    this.adapter.loader = new StreamPipe(this.bean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}), this.bean.getParams());
                    break;
                default:
                    break;
            }
            // The first page is requested only when hasMore is false and a loader was set. Setting
            // hasMore afterwards keeps this block from requesting again for the same adapter.
            if (!this.adapter.hasMore && this.adapter.loader != null) {
                this.adapter.loadMore();
                this.adapter.hasMore = true;
            }
        } else {
            this.adapter.notifyDataSetChanged();
        }
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // Removes the same receiver and listener objects that onCreate registered.
        super.onDestroy();
        if (this.receiver != null) {
            getContext().unregisterReceiver(this.receiver);
        }
        if (this.playerListener != null) {
            MusicDataManager.getInstance().removeListener(this.playerListener);
        }
        PlayerController.getInstance().removeListener(this.queueListener);
    }

}
