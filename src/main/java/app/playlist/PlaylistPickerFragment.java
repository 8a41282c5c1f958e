/*
 * Builds the copy-to screen, which lists every target the current playlist can be copied into: the
 * favorites row, the local-folder row, recent items, and all stored playlists except the current
 * one. Tapping the favorites or local-folder row calls showPicker, which opens
 * PlaylistDetailFragment with the chosen target and this fragment's playlist. The binding exists
 * only between onCreateView and onDestroyView. disposables collects the asynchronous label load.
 */
package app.playlist;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.ActionHandler;
import app.adapter.BaseCardAdapter;
import app.adapter.PlaylistAdapter;
import adapter.ListenerDispatcher;
import app.dispatch2.RequestBuilder;
import app.dispatch2.StringDecoder;
import app.database.MusicDataManager;
import app.database.PlaylistInfo;
import dialog.DialogBuilder;
import app.loader.DataLoaders;
import app.model.CardBinding;
import app.player.ui.BaseFragment;
import views.ViewFinder;
import io.reactivex.rxjava3.internal.functions.Functions;

public class PlaylistPickerFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    public CardBinding binding;
    /**
     * Read from the arguments. It is left out of the playlist list and becomes the detail screen's
     * second playlist.
     */
    public PlaylistBean playlist;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds the detail fragment's arguments: the tapped bean goes under one key and this
     * fragment's playlist under another. Both keys must match those read in
     * PlaylistDetailFragment.onCreate.
     */
    public static void showPicker(PlaylistPickerFragment playlistPickerFragment, PlaylistBean playlistBean) {
        PlaylistDetailFragment playlistDetailFragment = new PlaylistDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistBean);
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistPickerFragment.playlist);
        playlistDetailFragment.setArguments(bundle);
        // Navigation runs through this fragment's navigator, so the picker must still be attached.
        playlistPickerFragment.getNavigator().navigateTo(playlistDetailFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created without arguments.
        this.playlist = (PlaylistBean) requireArguments().getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.md_theme_background));
        View viewInflate = layoutInflater.inflate(R.layout.card, viewGroup, false);
        // i2 always holds the id being looked up, so the exception at the end names whichever view
        // was missing.
        int i2 = R.id.header;
        View viewFind = ViewFinder.find(R.id.header, viewInflate);
        if (viewFind != null) {
            DialogBuilder dialogBuilderBind = DialogBuilder.bind(viewFind);
            i2 = R.id.playlist_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.playlist_recycler, viewInflate);
            if (recyclerView != null) {
                i2 = R.id.playlist_title;
                TextView textView = (TextView) ViewFinder.find(R.id.playlist_title, viewInflate);
                if (textView != null) {
                    i2 = R.id.playlists_label;
                    TextView textView2 = (TextView) ViewFinder.find(R.id.playlists_label, viewInflate);
                    if (textView2 != null) {
                        i2 = R.id.recent_label;
                        TextView textView3 = (TextView) ViewFinder.find(R.id.recent_label, viewInflate);
                        if (textView3 != null) {
                            // Looked up by a literal id, but it fails the same way as the others.
                            i2 = 2131362945;
                            TextView textView4 = (TextView) ViewFinder.find(2131362945, viewInflate);
                            if (textView4 != null) {
                                i2 = R.id.recent_recycler;
                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(R.id.recent_recycler, viewInflate);
                                if (recyclerView2 != null) {
                                    i2 = R.id.recent_subtitle;
                                    TextView textView5 = (TextView) ViewFinder.find(R.id.recent_subtitle, viewInflate);
                                    if (textView5 != null) {
                                        i2 = R.id.view_local;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(R.id.view_local, viewInflate);
                                        if (linearLayoutCompat != null) {
                                            i2 = R.id.view_my_collect;
                                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.find(R.id.view_my_collect, viewInflate);
                                            if (linearLayoutCompat2 != null) {
                                                // Reached only when all ten views were found.
                                                CardBinding cardBinding = new CardBinding((ScrollView) viewInflate, dialogBuilderBind, recyclerView, textView, textView2, textView3, textView4, recyclerView2, textView5, linearLayoutCompat, linearLayoutCompat2, 2);
                                                this.binding = cardBinding;
                                                ScrollView scrollView = (ScrollView) cardBinding.root;
                                                ((TextView) ((DialogBuilder) cardBinding.header).title).setText(R.string.copy_to);
                                                // Loads every favorite row to count them.
                                                int size = MusicDataManager.getInstance().myCollectInfoDao.queryBuilder().build().list().size();
                                                // For example, three favorites pass "3" into the
                                                // total_list format.
                                                this.binding.collectCountLabel.setText(String.format(getString(R.string.total_list), String.valueOf(size)));
                                                // Starts at 0 before the asynchronous binding, which
                                                // receives this same label.
                                                this.binding.recentLabel.setText(String.format(getContext().getString(R.string.total_list), String.valueOf(0)));
                                                Disposable result = DataLoaders.buildTextBinding(getContext(), this.binding.recentLabel).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                                                this.disposables.add(result);
                                                this.binding.localLabel.setText(R.string.local_folder);
                                                getContext();
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                                // Orientation 1 is vertical.
                                                linearLayoutManager.setOrientation(1);
                                                this.binding.playlistRecycler.setLayoutManager(linearLayoutManager);
                                                // Nested scrolling is off, so this list scrolls with
                                                // the enclosing ScrollView instead of on its own.
                                                this.binding.playlistRecycler.setNestedScrollingEnabled(false);
                                                BaseCardAdapter playlistAdapter = new PlaylistAdapter(getContext());
                                                // Newest ids come first because the list is sorted
                                                // by id in descending order.
                                                List<PlaylistInfo> listList = MusicDataManager.getInstance().playlistInfoDao.queryBuilder().orderDesc(PlaylistInfoDao.Properties.Id).list();
                                                ArrayList arrayList = new ArrayList();
                                                for (PlaylistInfo playlistInfo : listList) {
                                                    // Skips the current playlist. With ids 5, 3 and 2
                                                    // and a current id of 3, the list shows 5 then 2.
                                                    // Objects.equals also treats two null ids as equal.
                                                    if (!Objects.equals(playlistInfo.id, this.playlist.getId())) {
                                                        PlaylistBean playlistBean = new PlaylistBean(playlistInfo.id, 0, "", playlistInfo.name, playlistInfo.thumbnailUrl, PlaylistBean.PlaylistType.PLAYLIST, 0);
                                                        arrayList.add(playlistBean);
                                                        getContext();
                                                        // Each bean is handed, together with the adapter, to
                                                        // DataLoaders.subscribePlaylist as soon as it is
                                                        // built, before addAll runs.
                                                        DataLoaders.subscribePlaylist(playlistBean, playlistAdapter);
                                                    }
                                                }
                                                // All beans are added in one call after the loop.
                                                playlistAdapter.addAll(arrayList);
                                                // The label is visible (0) only when at least one
                                                // other playlist exists; otherwise it is gone (8).
                                                if (arrayList.size() > 0) {
                                                    this.binding.playlistsLabel.setVisibility(0);
                                                } else {
                                                    this.binding.playlistsLabel.setVisibility(8);
                                                }
                                                this.binding.playlistRecycler.setAdapter(playlistAdapter);
                                                playlistAdapter.clickListener = new listeners.SmallListenerDispatcher(this, playlistAdapter, 21);
                                                playlistAdapter.dataListener = new ListenerDispatcher(this, 16);
                                                getContext();
                                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
                                                linearLayoutManager2.setOrientation(1);
                                                this.binding.recentRecycler.setLayoutManager(linearLayoutManager2);
                                                this.binding.recentRecycler.setNestedScrollingEnabled(false);
                                                PlaylistAdapter playlistAdapter2 = new PlaylistAdapter(getContext());
                                                getContext();
                                                // The recent adapter is filled by
                                                // DataLoaders.subscribeRecent, not by this method.
                                                DataLoaders.subscribeRecent(playlistAdapter2);
                                                this.binding.recentRecycler.setAdapter(playlistAdapter2);
                                                playlistAdapter2.dataListener = new ActionHandler(this, 20);
                                                playlistAdapter2.clickListener = new RequestBuilder(this, playlistAdapter2, 24);
                                                ((ImageView) ((DialogBuilder) this.binding.header).backButton).setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 12));
                                                // These two rows are the only callers of showPicker
                                                // shown here.
                                                this.binding.collectButton.setOnClickListener(new PickerCollectClickListener(this));
                                                this.binding.localButton.setOnClickListener(new PickerLocalClickListener(this));
                                                return scrollView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released, and any later access through
        // it would throw.
        this.binding = null;
    }
}
