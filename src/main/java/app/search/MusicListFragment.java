/*
 * Shows a paged grid of search results for one YoutubeMusicBean taken from the arguments, either
 * as songs or as playlists, each placed behind a header adapter in a ConcatAdapter. onCreate
 * registers a broadcast receiver and a MusicDataManager listener, and onDestroy removes both, so
 * the two must stay paired. onCreateView builds the binding and adapters once and returns the same
 * root on later calls. SearchSongListener and SearchPlaylistOpener read this fragment's public
 * adapters and binding back when items are tapped or pages load.
 */
package app.search;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ReceiverDispatcher;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;

import ads.ActionHandler;
import app.adapter.FeedAdapter;
import app.adapter.MixedMediaAdapter;
import app.adapter.RefreshCardAdapter;
import adapter.RefreshTask;
import app.database.MusicDataManager;
import app.databinding.text.AppTaskHandler;
import app.dispatch2.AdHolder;
import app.dispatch2.StringDecoder;
import app.player.ui.BaseFragment;
import app.pipe.SearchPipe;
import dialog.DialogBuilder;

public class MusicListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key under which the caller must put the serialized bean; requireArguments in
     * onCreate throws if no arguments were set.
     */
    public static final String ARG_MUSIC_BEAN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Kept across view recreation; while it is non-null, onCreateView skips all setup and reuses
     * the existing views and adapters.
     */
    public AdHolder binding;
    public YoutubeMusicBean musicBean;

    /**
     * Only one of the two adapters is created, depending on the bean's music type; the other stays
     * null.
     */
    public RefreshCardAdapter audioAdapter;
    public MixedMediaAdapter playlistAdapter;

    public ReceiverDispatcher receiver;
    public RefreshTask playerListener;

    /**
     * Header placed before the result adapter; SearchSongListener calls showAd on it when a page
     * arrives with items.
     */
    public FeedAdapter headerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        musicBean = (YoutubeMusicBean) requireArguments().getSerializable(ARG_MUSIC_BEAN);

        if (receiver == null) {
            receiver = new ReceiverDispatcher(this);
        }
        playerListener = new RefreshTask(this, 22);

        if (receiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the
            // two-argument overload.
            if (Build.VERSION.SDK_INT >= 33) {
                getContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getContext().registerReceiver(receiver, intentFilter);
            }
        }
        // Removed again in onDestroy; without that step MusicDataManager would keep a reference to
        // this fragment.
        if (playerListener != null) {
            MusicDataManager.getInstance().addListener(playerListener);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = AdHolder.inflate(inflater, container);
            RecyclerView recyclerView = (RecyclerView) ((AppTaskHandler) this.binding.listBinding).second;
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), this.getResources().getInteger(R.integer.grid_items_card)));

            ((TextView) ((DialogBuilder) binding.titleBar).titleView).setText(musicBean.getTitle());
            ((ImageView) ((DialogBuilder) binding.titleBar).backButton).setOnClickListener(this);

            // Only the audio and playlist types get an adapter; any other type leaves the grid
            // without one.
            switch (musicBean.getMusicType()) {
                case audio: {
                    this.audioAdapter = new RefreshCardAdapter(getContext());
                    headerAdapter = new FeedAdapter(getContext(), 0);
                    ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, audioAdapter);
                    audioAdapter.clickListener = new SearchSongListener(this);
                    audioAdapter.dataListener = new ActionHandler(this, 25);
                    ((RecyclerView) ((AppTaskHandler) this.binding.listBinding).second).setAdapter(concatAdapter);
                    audioAdapter.refreshLayout = (SwipeRefreshLayout) ((AppTaskHandler) this.binding.listBinding).third;
                    // The loader is built from the bean's query and params; loadNextPage then
                    // pulls pages from it into the adapter.
                    audioAdapter.loader = new SearchPipe(musicBean.getQuery(), StringDecoder.decode(new byte[]{}, new byte[]{}), musicBean.getParams());
                    // Start the first page load only once
                    if (!audioAdapter.loaded && audioAdapter.loader != null) {
                        audioAdapter.loadNextPage();
                        audioAdapter.loaded = true;
                    }
                    break;
                }
                case playlist: {
                    this.playlistAdapter = new MixedMediaAdapter(getContext());
                    headerAdapter = new FeedAdapter(getContext(), 0);
                    ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, playlistAdapter);
                    // In playlist mode, taps open the playlist page, and SearchSongListener
                    // receives the loaded pages.
                    playlistAdapter.clickListener = new SearchPlaylistOpener(this);
                    playlistAdapter.dataListener = new SearchSongListener(this);
                    ((RecyclerView) ((AppTaskHandler) this.binding.listBinding).second).setAdapter(concatAdapter);
                    playlistAdapter.refreshLayout = (SwipeRefreshLayout) ((AppTaskHandler) this.binding.listBinding).third;
                    playlistAdapter.loader = new SearchPipe(musicBean.getQuery(), StringDecoder.decode(new byte[]{}, new byte[]{}), musicBean.getParams());
                    // Start the first page load only once
                    if (!playlistAdapter.loaded && playlistAdapter.loader != null) {
                        playlistAdapter.loadNextPage();
                        playlistAdapter.loaded = true;
                    }
                    break;
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            // Only the title bar's back button is wired to this listener, and it passes the click
            // to the host activity's back handling.
            getHostActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what onCreate registered: the receiver and the data listener.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
        if (playerListener != null) {
            MusicDataManager.getInstance().removeListener(playerListener);
        }
    }

}
