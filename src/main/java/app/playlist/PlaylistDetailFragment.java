/*
 * Shows the songs of one playlist in a grid and lets the user copy a tapped song into a second
 * playlist, sourcePlaylist. onCreate reads both playlists from the arguments. onCreateView binds
 * the layout and installs PlaylistDetailCallbacks as the card tap handler. It then picks a loader
 * by the ordinal of the shown playlist's type. Each loader runs on the io scheduler, delivers its
 * list to the adapter on the main thread, and is kept in disposables. One branch may first request
 * a media permission, and the callback reloads once it is granted.
 */
package app.playlist;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

import ads.ActionHandler;
import app.adapter.HomeCardAdapter;
import app.binding.DialogBinding;
import app.dispatch2.StringDecoder;
import app.databinding.text.AppTaskHandler;
import dialog.DialogBuilder;
import app.dispatch.ActionDispatcher;
import app.header.HeaderItemBinding;
import app.loader.DataLoaders;
import app.loader.ListDispatchConsumer;
import app.loader.PlaylistCallable;
import app.loader.PlaylistSongLoader;
import app.player.ui.BaseFragment;
import runtime.AppRuntime;
import app.state.EmptyStateBinding;
import views.ViewFinder;
import playback.events.ErrorLogger;
import io.reactivex.rxjava3.internal.functions.Functions;

public class PlaylistDetailFragment extends BaseFragment {
    /**
     * Argument key for sourcePlaylist. Whoever builds this fragment's arguments must use the same
     * key, or sourcePlaylist reads as null.
     */
    public static final String sourceArgumentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared with PlaylistDetailCallbacks, which reads items from it and refreshes them by
     * position.
     */
    public HomeCardAdapter adapter;
    public DialogBinding binding;
    /**
     * Holds every load subscription started here and in PlaylistDetailCallbacks.onActivityResult.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The playlist on screen. Its type chooses the loader, and its name titles the header.
     */
    public PlaylistBean playlist;
    // requests the storage/media permission needed to list local songs
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new PlaylistDetailCallbacks(this));
    /**
     * Passed to every loader. Its id is where onIndexSelected stores a tapped song.
     */
    public PlaylistBean sourcePlaylist;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created without arguments.
        this.playlist = (PlaylistBean) requireArguments().getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.sourcePlaylist = (PlaylistBean) requireArguments().getSerializable(sourceArgumentKey);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching, because the caller attaches the returned root.
        View viewInflate = layoutInflater.inflate(R.layout.card_detail, viewGroup, false);
        // i2 always holds the id being looked up, so a failed lookup can name the missing view in
        // the exception.
        int i2 = R.id.list_binding;
        View viewFind = ViewFinder.find(R.id.list_binding, viewInflate);
        if (viewFind != null) {
            AppTaskHandler appTaskHandlerBindRecyclerView = AppTaskHandler.bindRecyclerView(viewFind);
            i2 = R.id.play_list;
            View viewFind2 = ViewFinder.find(R.id.play_list, viewInflate);
            if (viewFind2 != null) {
                HeaderItemBinding headerItemBindingBind = HeaderItemBinding.bind(viewFind2);
                i2 = R.id.header;
                View viewFind3 = ViewFinder.find(R.id.header, viewInflate);
                if (viewFind3 != null) {
                    DialogBuilder dialogBuilderBind = DialogBuilder.bind(viewFind3);
                    i2 = R.id.playlist_state;
                    View viewFind4 = ViewFinder.find(R.id.playlist_state, viewInflate);
                    if (viewFind4 != null) {
                        EmptyStateBinding emptyStateBindingBind = EmptyStateBinding.bind(viewFind4);
                        // Reached only when all four child views were found.
                        this.binding = new DialogBinding((ConstraintLayout) viewInflate, appTaskHandlerBindRecyclerView, headerItemBindingBind, dialogBuilderBind, emptyStateBindingBind, 12);
                        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.md_theme_background));
                        ((TextView) ((DialogBuilder) this.binding.dialogHeader).title).setText(this.playlist.getName());
                        ((SwipeRefreshLayout) ((AppTaskHandler) this.binding.listBinding).third).setRefreshing(false);
                        ((SwipeRefreshLayout) ((AppTaskHandler) this.binding.listBinding).third).setEnabled(false);
                        RecyclerView recyclerView = (RecyclerView) ((AppTaskHandler) this.binding.listBinding).second;
                        getActivity();
                        // The column count comes from an integer resource, so it can vary by
                        // configuration.
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.album_columns)));
                        HomeCardAdapter homeCardAdapter = new HomeCardAdapter(getContext(), 4);
                        this.adapter = homeCardAdapter;
                        // Card taps go to onIndexSelected, which copies the song into
                        // sourcePlaylist.
                        homeCardAdapter.clickListener = new PlaylistDetailCallbacks(this);
                        ((RecyclerView) ((AppTaskHandler) this.binding.listBinding).second).setAdapter(homeCardAdapter);
                        this.adapter.dataListener = new ActionHandler(this, 21);
                        // Each case keys on the enum ordinal, so reordering the PlaylistType
                        // constants changes which loader runs.
                        switch (this.playlist.getType().ordinal()) {
                            case 0: {
                                Consumer errorHandler = AppRuntime.errorHandler;
                                getContext();
                                PlaylistBean playlistBean = this.sourcePlaylist;
                                HomeCardAdapter homeCardAdapter2 = this.adapter;
                                String tag = DataLoaders.TAG;
                                PlaylistCallable playlistCallable = new PlaylistCallable(playlistBean, 2);
                                // Each case builds the same pipeline: the callable runs on the io
                                // scheduler, results come back on the main thread, the success and
                                // error hooks run in order, and ListDispatchConsumer hands the
                                // list to the adapter.
                                Single source = Single.fromCallable(playlistCallable).subscribeOn(Schedulers.io());
                                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                                Single observed = source.observeOn(mainScheduler);
                                ErrorLogger resultFilter = new ErrorLogger(24);
                                Single filtered = observed.doOnSuccess(errorHandler).doOnError(resultFilter);
                                ListDispatchConsumer listDispatchConsumer = new ListDispatchConsumer(homeCardAdapter2, 11);
                                Single dispatched = filtered.doOnSuccess(listDispatchConsumer).doOnError(errorHandler);
                                ActionDispatcher actionDispatcher = new ActionDispatcher(7);
                                // Both subscribe consumers are empty, so errors are handled only
                                // by the doOnError hooks above and are not rethrown.
                                this.disposables.add(dispatched.doFinally(actionDispatcher).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                                break;
                            }
                            case 1: {
                                Context context = getContext();
                                int sdkInt = Build.VERSION.SDK_INT;
                                // One of two permission names is picked, depending on whether the
                                // API level is 33 or higher.
                                String[] permissions = new String[]{sdkInt >= 33 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})};
                                // When the permission is already held, the load starts
                                // immediately.
                                if (DialogBuilder.hasPermissions(context, permissions)) {
                                    this.disposables.add(DataLoaders.buildPlaylistSource(getContext(), this.sourcePlaylist, this.adapter).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                                } else {
                                    String permission = sdkInt >= 33 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                                    // The request's answer arrives in
                                    // PlaylistDetailCallbacks.onActivityResult. A grant there
                                    // starts another load, and a refusal shows the empty state.
                                    this.pickerLauncher.launch(permission);
                                    this.disposables.add(DataLoaders.buildPlaylistSource(getContext(), this.sourcePlaylist, this.adapter).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                                }
                                ((TextView) ((DialogBuilder) this.binding.dialogHeader).title).setText(R.string.local_folder);
                                break;
                            }
                            case 2: {
                                Consumer errorHandler = AppRuntime.errorHandler;
                                getContext();
                                PlaylistBean playlistBean = this.sourcePlaylist;
                                Long id = this.playlist.getId();
                                HomeCardAdapter homeCardAdapter2 = this.adapter;
                                String tag = DataLoaders.TAG;
                                // Loads the songs of the shown playlist by its id in mode 0. Case
                                // 3 uses the same loader with mode 1.
                                PlaylistSongLoader playlistSongLoader = new PlaylistSongLoader(id, playlistBean, 0);
                                Single source = Single.fromCallable(playlistSongLoader).subscribeOn(Schedulers.io());
                                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                                Single observed = source.observeOn(mainScheduler);
                                ErrorLogger resultFilter = new ErrorLogger(6);
                                Single filtered = observed.doOnSuccess(errorHandler).doOnError(resultFilter);
                                ListDispatchConsumer listDispatchConsumer = new ListDispatchConsumer(homeCardAdapter2, 1);
                                Single dispatched = filtered.doOnSuccess(listDispatchConsumer).doOnError(errorHandler);
                                ErrorLogger errorLogger = new ErrorLogger(28);
                                this.disposables.add(dispatched.doFinally(errorLogger).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                                break;
                            }
                            case 3: {
                                Consumer errorHandler = AppRuntime.errorHandler;
                                getContext();
                                PlaylistBean playlistBean = this.sourcePlaylist;
                                Long id = this.playlist.getId();
                                HomeCardAdapter homeCardAdapter2 = this.adapter;
                                String tag = DataLoaders.TAG;
                                PlaylistSongLoader playlistSongLoader = new PlaylistSongLoader(id, playlistBean, 1);
                                Single source = Single.fromCallable(playlistSongLoader).subscribeOn(Schedulers.io());
                                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                                Single observed = source.observeOn(mainScheduler);
                                ErrorLogger resultFilter = new ErrorLogger(18);
                                Single filtered = observed.doOnSuccess(errorHandler).doOnError(resultFilter);
                                ListDispatchConsumer listDispatchConsumer = new ListDispatchConsumer(homeCardAdapter2, 7);
                                Single dispatched = filtered.doOnSuccess(listDispatchConsumer).doOnError(errorHandler);
                                ActionDispatcher actionDispatcher = new ActionDispatcher(3);
                                this.disposables.add(dispatched.doFinally(actionDispatcher).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                                break;
                            }
                            // Any other ordinal starts no load, so the grid stays empty.
                            default:
                                break;
                        }
                        ((ImageView) ((DialogBuilder) this.binding.dialogHeader).backButton).setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this, 14));
                        // The root is the ConstraintLayout inflated above.
                        return this.binding.getRoot();
                    }
                }
            }
        }
        // Failure path: i2 names the first view id that was not found, so a missing header, for
        // example, puts the header's resource name into the exception message.
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
