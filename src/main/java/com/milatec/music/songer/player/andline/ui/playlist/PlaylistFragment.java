/*
 * Shows the playlist page: a header with counts and covers, a list of playlists, a second list fed
 * by DataLoaders.subscribeRecent, and entries that open other screens. onCreate registers a
 * broadcast receiver for two actions and adds a listener to MusicDataManager's playlistListeners.
 * onDestroy removes both, so the two methods must stay balanced. onCreateView builds the binding
 * once, then on every call sets up the toolbar, cover images, adapters, layout managers and click
 * handlers. updateSongCount needs that binding, and openPlaylistDetail pushes a
 * PlaylistPageFragment carrying the chosen PlaylistBean.
 */
package com.milatec.music.songer.player.andline.ui.playlist;

import com.bumptech.glide.Glide;
import io.reactivex.rxjava3.disposables.Disposable;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ReceiverDispatcher;
import androidx.appcompat.widget.LinearLayoutCompat;
import databinding.ToolbarBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdManager;
import ads.core.ActivityRunnable;

import app.adapter.BaseCardAdapter;
import app.adapter.PlaylistAdapter;
import app.dispatch2.ActionHolder;
import app.dispatch2.StringDecoder;
import app.database.MusicDataManager;
import app.loader.DataLoaders;
import app.player.ui.BaseFragment;
import app.playlist.LocalPlaylistClickListener;
import app.playlist.PlaylistActivityResultListener;
import app.playlist.PlaylistCollectClickListener;
import app.playlist.PlaylistPageFragment;
import app.playlist.PlaylistItemClickListener;
import app.playlist.PlaylistLoadCallback;
import app.playlist.PlaylistMenuClickListener;

import adapter.ListenerDispatcher;

import analytics.EventLogger;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.bumptech.glide.RequestBuilder;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import views.ViewFinder;

import display.DimensionUtils;

import databinding.PlaylistFragmentBinding;

import java.util.ArrayList;

import observer.ItemStateListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.rxjava3.disposables.Disposable;

import logging.Logger;
import io.reactivex.rxjava3.internal.functions.Functions;

public class PlaylistFragment extends BaseFragment {
    public static final int initialTab = 0;

    /**
     * Created on the first onCreateView and kept, so later onCreateView calls reuse the same views
     * instead of inflating again.
     */
    public PlaylistFragmentBinding binding;
    public ItemStateListener stateListener;
    public ReceiverDispatcher receiver;
    public PlaylistAdapter playlistAdapter;
    public int lastCount;
    /**
     * Holds the subscription that keeps the local count text updated.
     */
    public final CompositeDisposable disposable = new CompositeDisposable();
    public int position = 0;
    /**
     * Registered as a field initializer because AndroidX accepts registerForActivityResult only
     * before the fragment reaches the created state; a later call, such as from onCreateView,
     * throws.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new StartActivityForResult(), new PlaylistActivityResultListener(this));

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created only when absent, so the instance unregistered in onDestroy is the one
        // registered here.
        if (this.receiver == null) {
            this.receiver = new ReceiverDispatcher(this);
        }

        ReceiverDispatcher playlistReceiver;
        if ((playlistReceiver = this.receiver) != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Any exception from registration is caught and dropped, so onCreate still goes on to
            // add the state listener.
            try {
                // The RECEIVER_NOT_EXPORTED constant exists from API 33, so older versions use the
                // overload without flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    // 4 = Context.RECEIVER_NOT_EXPORTED
                    this.requireContext().registerReceiver(playlistReceiver, intentFilter, 4);
                } else {
                    this.requireContext().registerReceiver(playlistReceiver, intentFilter);
                }
            } catch (Exception ex) {
            }
        }

        // Added only once. onDestroy removes this same instance, which would otherwise keep the
        // fragment reachable from the manager singleton.
        if (this.stateListener == null) {
            this.stateListener = new ItemStateListener(this, 1);
            MusicDataManager musicDataManager = MusicDataManager.getInstance();
            ItemStateListener item = this.stateListener;
            // The manager keeps this listener in its list until onDestroy takes it out.
            musicDataManager.playlistListeners.add(item);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MusicDataManager musicDataManager = MusicDataManager.getInstance();
        ItemStateListener item = this.stateListener;
        // Removes the listener only when one was created and the list still contains it.
        if(item != null) {
            ArrayList listeners = musicDataManager.playlistListeners;
            if(listeners.contains(item)) {
                listeners.remove(item);
            }
        }

        if (this.receiver != null) {
            this.getContext().unregisterReceiver(this.receiver);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Binds the views once; a missing view fails with its resource name.
        bind: {
            // Each step stores the next id in missingId before the lookup, so when a lookup
            // returns null, control falls out of the nested checks with missingId naming the
            // absent view. Example: if the collect recycler is absent, missingId still holds its
            // id and the message ends with that resource's name. Only when every lookup succeeds
            // does break bind skip the throw. Two of the views are checked for presence but not
            // passed to the binding.
            if (this.binding == null) {
                View root = layoutInflater.inflate(2131558825, viewGroup, false);
                int missingId = 2131361885;
                FrameLayout frameLayout = (FrameLayout)ViewFinder.find(missingId, root);
                if (frameLayout != null) {
                    missingId = 2131362418;
                    LinearLayoutCompat headerAction = (LinearLayoutCompat)ViewFinder.find(missingId, root);
                    if (headerAction != null) {
                        missingId = 2131362473;
                        if ((LinearLayoutCompat)ViewFinder.find(missingId, root) != null) {
                            missingId = 2131362475;
                            LinearLayoutCompat headerOption = (LinearLayoutCompat)ViewFinder.find(missingId, root);
                            if (headerOption != null) {
                                missingId = 2131362721;
                                View toolbarView = ViewFinder.find(missingId, root);
                                if (toolbarView != null) {
                                    // The toolbar is an included layout, so its own binding is
                                    // built from the found view.
                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                    missingId = 2131362909;
                                    ImageView collectCover = (ImageView)ViewFinder.find(missingId, root);
                                    if (collectCover != null) {
                                        missingId = 2131362911;
                                        RecyclerView collectRecycler = (RecyclerView)ViewFinder.find(missingId, root);
                                        if (collectRecycler != null) {
                                            missingId = 2131362912;
                                            TextView collectTitle = (TextView)ViewFinder.find(missingId, root);
                                            if (collectTitle != null) {
                                                missingId = 2131362913;
                                                TextView collectCount = (TextView)ViewFinder.find(missingId, root);
                                                if (collectCount != null) {
                                                    missingId = 2131362936;
                                                    ImageView localCover = (ImageView)ViewFinder.find(missingId, root);
                                                    if (localCover != null) {
                                                        missingId = 2131362944;
                                                        TextView localCount = (TextView)ViewFinder.find(missingId, root);
                                                        if (localCount != null) {
                                                            missingId = 2131363253;
                                                            RecyclerView playlistRecycler = (RecyclerView)ViewFinder.find(missingId, root);
                                                            if (playlistRecycler != null) {
                                                                missingId = 2131363349;
                                                                LinearLayoutCompat localEntry = (LinearLayoutCompat)ViewFinder.find(missingId, root);
                                                                if (localEntry != null) {
                                                                    missingId = 2131363350;
                                                                    TextView entryTitle = (TextView)ViewFinder.find(missingId, root);
                                                                    if (entryTitle != null) {
                                                                        missingId = 2131363351;
                                                                        LinearLayoutCompat collectEntry = (LinearLayoutCompat)ViewFinder.find(missingId, root);
                                                                        if (collectEntry != null) {
                                                                            missingId = 2131363355;
                                                                            LinearLayoutCompat addEntry = (LinearLayoutCompat)ViewFinder.find(missingId, root);
                                                                            if (addEntry != null) {
                                                                                missingId = 2131363357;
                                                                                LinearLayoutCompat moreEntry = (LinearLayoutCompat)ViewFinder.find(missingId, root);
                                                                                if (moreEntry != null) {
                                                                                    missingId = 2131363381;
                                                                                    ImageView playlistCover = (ImageView)ViewFinder.find(missingId, root);
                                                                                    if (playlistCover != null) {
                                                                                        missingId = 2131363382;
                                                                                        if ((TextView)ViewFinder.find(missingId, root) != null) {
                                                                                            this.binding = new PlaylistFragmentBinding((LinearLayoutCompat)root, frameLayout, headerAction, headerOption, toolbar, collectCover, collectRecycler, collectTitle, collectCount, localCover, localCount, playlistRecycler, localEntry, entryTitle, collectEntry, addEntry, moreEntry, playlistCover);
                                                                                            // Runs only on the pass that creates the binding;
                                                                                            // when the binding is reused, this subscription is
                                                                                            // not made again.
                                                                                            DataLoaders.subscribeArtist(this.getContext(), new ListenerDispatcher(this, 11));
                                                                                            break bind;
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only after a failed lookup. The resource name for missingId is appended
                // to a fixed prefix and thrown as a NullPointerException.
                String name = root.getResources().getResourceName(missingId);
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(name);
                throw new NullPointerException(message);
            }
        }

        // Everything from here runs on every onCreateView, whether the binding was just built or
        // reused.
        this.binding.toolbar.titleText.setText(2132017998);
        this.binding.toolbar.actionButton.setVisibility(View.VISIBLE);
        this.setHasOptionsMenu(true);
        this.getMainActivity().setBackEnabled(true);
        // Runs the database query on the calling thread; binding is already set, which
        // updateSongCount needs.
        this.updateSongCount();
        // Each cover loads an image resource with a 30000 ms timeout, center-cropped and then
        // given 8 dp rounded corners. A placeholder shows while it loads and an error image on
        // failure. Cropping comes first so the corners are cut on the final bounds. Any exception
        // is swallowed, so a failing cover does not stop the rest of the setup.
        try {
            ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(this.getContext()).load(2131755157).timeout(30000)).apply((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dp2px(8.0F)))).placeholder(2131755196)).error(2131231806)).into(this.binding.collectCover);
            ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(this.getContext()).load(2131755203).timeout(30000)).apply((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dp2px(8.0F)))).placeholder(2131755196)).error(2131231806)).into(this.binding.playlistCover);
            ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(this.getContext()).load(2131755156).timeout(30000)).apply((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dp2px(8.0F)))).placeholder(2131755196)).error(2131231806)).into(this.binding.localCover);
        } catch (Exception exc) {
        }


        this.binding.toolbar.findButton.setVisibility(View.VISIBLE);
        this.binding.toolbar.searchButton.setVisibility(View.GONE);
        // Starts the local count at 0 with the same format string used for the collected count;
        // the text binding subscribed next can replace it.
        this.binding.localCount.setText(String.format(this.getContext().getString(2132017414), String.valueOf(0)));
        Disposable observable = DataLoaders.buildTextBinding(this.getContext(), this.binding.localCount).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        this.disposable.add(observable);
        this.binding.entryTitle.setText(2132017707);
        Context context = this.getContext();
        // Kept in a field; its data and click listeners are set through the BaseCardAdapter fields
        // before subscribeFeed runs, so anything delivered to the adapter finds them in place.
        PlaylistAdapter adapter = this.playlistAdapter = new PlaylistAdapter(context);
        this.binding.playlistRecycler.setAdapter(adapter);
        this.binding.playlistRecycler.setNestedScrollingEnabled(false);
        // Same object as playlistAdapter, viewed through the base type that declares the listener
        // fields.
        BaseCardAdapter cardAdapter = this.playlistAdapter;
        cardAdapter.dataListener = new PlaylistLoadCallback(this);
        cardAdapter.clickListener = new PlaylistItemClickListener(this);
        DataLoaders.subscribeFeed(this.getContext(), this.playlistAdapter);

        // The second adapter is referenced only by its recycler and its ActionHolder click
        // listener, which is handed the adapter itself.
        PlaylistAdapter localAdapter = new PlaylistAdapter(this.getContext());
        this.binding.collectRecycler.setNestedScrollingEnabled(false);
        this.binding.collectRecycler.setAdapter(localAdapter);
        localAdapter.dataListener = new PlaylistActivityResultListener(this);
        localAdapter.clickListener = new ActionHolder(this, localAdapter, 24);
        this.getContext();
        DataLoaders.subscribeRecent(localAdapter);

        // PlaylistMenuClickListener serves six controls, each given its own integer to select the
        // action.
        this.binding.toolbar.actionButton.setOnClickListener(new PlaylistMenuClickListener(this, 4));
        this.getContext();
        // Vertical with reverse layout, so the playlist recycler lays out from the bottom: adapter
        // position 0 sits at the end and the last item appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(1);
        layoutManager.setReverseLayout(true);
        // Fixed size lets RecyclerView skip remeasuring itself when adapter contents change.
        this.binding.playlistRecycler.setHasFixedSize(true);
        this.binding.playlistRecycler.setLayoutManager(layoutManager);
        this.getContext();
        // The collect recycler gets its own LinearLayoutManager, since one manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(1);
        this.binding.collectRecycler.setLayoutManager(linearLayoutManager);
        this.binding.addEntry.setOnClickListener(new PlaylistMenuClickListener(this, 5));
        // The collect and local entries use dedicated listener classes rather than the indexed
        // menu listener.
        this.binding.collectEntry.setOnClickListener(new PlaylistCollectClickListener(this));
        this.binding.localEntry.setOnClickListener(new LocalPlaylistClickListener(this));
        this.binding.toolbar.findButton.setOnClickListener(new PlaylistMenuClickListener(this, 0));
        this.binding.moreEntry.setOnClickListener(new PlaylistMenuClickListener(this, 1));
        this.binding.headerOption.setOnClickListener(new PlaylistMenuClickListener(this, 2));
        this.binding.headerAction.setOnClickListener(new PlaylistMenuClickListener(this, 3));
        // The event is logged only when the bottom navigation's selected item has this id.
        if(this.getMainActivity().viewBinding.bottomNavigation.getSelectedItemId() == 2131363246) {
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        this.getMainActivity().viewBinding.bottomNavigation.getSelectedItemId();
        // Returns the root of the cached binding, so a reused binding hands back the same view
        // tree.
        return this.binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Loads every row the myCollectInfoDao query returns and uses the list size; with 7 rows the
     * text becomes the format string filled with "7". It reads binding, so it must not run before
     * onCreateView has built it.
     */
    public final void updateSongCount() {
        int size = MusicDataManager.getInstance().myCollectInfoDao.queryBuilder().build().list().size();
        this.binding.collectCount.setText(String.format(this.getString(2132017414), String.valueOf(size)));
    }

    /**
     * The bean goes into the new fragment's arguments as a Serializable so PlaylistPageFragment
     * can read it back. The fragment is shown through the main activity, and then an ad request is
     * made with a runnable tied to this fragment.
     */
    public static void openPlaylistDetail(PlaylistFragment instance, PlaylistBean bean) {
        PlaylistPageFragment fragment2 = new PlaylistPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
        fragment2.setArguments(bundle);
        instance.getMainActivity().showFragment(fragment2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new ActivityRunnable(instance, 24));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
