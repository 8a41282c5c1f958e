/*
 * Drives the full-screen player page for PlayerController's current card. onCreateView binds the
 * layout once, attaches the shared ExoPlayer and routes every button through onClick, while
 * refreshUi copies the controller's state into the views: card, play state, repeat and order
 * modes, progress, and collect and download status. A bottom sheet holds three tabs chosen by
 * selectTab: the controller's queue, results loaded by PlaylistTask, and a related list loaded by
 * MusicLoadTask, each adapter built lazily and reused. Registrations made in onCreate are undone
 * in onDestroy, and those made in onCreateView are undone in onDestroyView.
 */
package app.player.ui;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.google.android.exoplayer2.ExoPlayer;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ReceiverDispatcher;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.FragmentSeekBarTouchBlocker;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.VideoDurationBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.downloader.DownloaderManager;

import app.adapter.BaseCardAdapter;
import app.adapter.CardAdapter;
import app.adapter.SingleCardAdapter;
import ads.NativeAdManager;
import analytics.EventLogger;
import ads.banner.AdManager;
import ads.core.PlayerProgressListener;
import app.dispatch2.StringDecoder;
import app.util2.CommonUtils;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import databinding.OptionsSheetBinding;
import databinding.PlayerBinding;
import databinding.SheetBinding;
import app.dialog.Dialogs;
import app.dialog.DismissAction;
import app.dispatch.ActionDispatcher;
import adapter.ClickableResetListener;
import adapter.DispatchClickListener;
import adapter.RefreshTask;
import app.loader.CallbackDispatcher;
import app.loader.MusicLoadTask;
import app.loader.PlaylistTask;
import app.loader.YouTubeParser;
import logging.Logger;
import network.NetworkUtils;
import app.player.PlayerController;
import runtime.AppRuntime;
import app.search.SearchFragment;
import sheet.SheetStateCallback;
import app.util.AppPreferences;
import app.util.SplashAnimator;
import app.util.StringUtils;
import app.util.ToastUtils;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.Timer;

import org.libpag.PAGFile;
import org.libpag.PAGView;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Implements View.OnClickListener so that a single onClick, keyed on the view id, handles every
 * view that onCreateView registers with this fragment as its listener; ids with no branch, such as
 * the touch blocker, are consumed without effect.
 */
public class PlayerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so the value is shared by every instance and survives recreation of the fragment.
     * onClick advances it through 0, 1, 2 and back to 0, commits it to the default shared
     * preferences and copies it into PlayerController.repeatMode.
     */
    public static int repeatMode;
    public static int upNextUpdatePending;
    public RefreshTask collectListener;
    /**
     * Null until the first onCreateView. onDestroyView does not clear it, so a later onCreateView
     * skips inflation and returns the same view tree; handleCancel tests it for null before
     * touching views.
     */
    public PlayerBinding binding;
    /**
     * Taken from PlayerController.currentBean in onCreate and reassigned by every refreshUi. Most
     * methods dereference it without a check, so they must run only after one of those left it
     * non-null.
     */
    public CardBean card;
    /**
     * Built by showQueue the first time tab 0 is shown; later visits only call
     * notifyDataSetChanged on it.
     */
    public CardAdapter queueAdapter;
    /**
     * Built by showRelated and replaced there whenever it is missing or holds no items, which also
     * restarts the related load.
     */
    public SingleCardAdapter relatedAdapter;
    /**
     * Registered for three broadcast actions in onCreateView and unregistered in onDestroyView, so
     * its lifetime follows the view rather than onCreate and onDestroy.
     */
    public ReceiverDispatcher receiver;
    /**
     * Holds the record that updateDownloadState last read from MusicDataManager for the current
     * card, or null when none exists.
     */
    public DownloadInfo download;
    /**
     * Behavior of the sheet view, set in onCreateView; selectTab uses it to expand the sheet when
     * a tab is chosen while it is collapsed.
     */
    public BottomSheetBehavior sheet;
    /**
     * Index last passed to selectTab: 0 shows the queue list, 1 the search panel, 2 the related
     * list.
     */
    public int tab = 0;
    /**
     * Id of the card whose search load last started. Starting empty makes the first
     * loadSearchResults call for a card with a non-empty id start a load; later calls for the same
     * id reload only when the search input is empty.
     */
    public String lastCardId = "";
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread posts them;
     * onResume and onPause schedule and cancel resumeTask through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 100 ms after each onResume and removed in onPause, so it runs only if the fragment
     * stays resumed that long.
     */
    public final AdRefreshTask resumeTask = new AdRefreshTask(this, 2);
    /**
     * One-shot flag: the first toggleSoundMode call in this instance clears it and posts a delayed
     * task, and later calls post nothing.
     */
    public boolean orderTipPending = true;
    /**
     * Same one-shot rule for the repeat branch of onClick, which posts a delayed AdRefreshTask
     * only on the first press in this instance.
     */
    public boolean repeatTipPending = true;
    /**
     * Added to the player as an analytics listener in onCreateView and removed from the same
     * player in onDestroyView.
     */
    public final PlaybackStateListener playerListener = new PlaybackStateListener(this);
    /**
     * Registered with PlayerController in onCreateView and removed in onDestroyView.
     */
    public final PlayerProgressListener playerCallback = new PlayerProgressListener(this, 4);
    /**
     * Added to NativeAdManager.adQueue in onCreate and removed in onDestroy, so it stays queued
     * for as long as the fragment exists, even while it has no view.
     */
    public final AdContainerCallback connectivityListener = new AdContainerCallback(this, 1);

    /**
     * Flips the collect state of the current card in MusicDataManager and redraws the button; it
     * requires a non-null card. In both branches the flag just set on the card is recomputed by
     * refreshCollectState from the store, so the stored state, not the local flag, decides the
     * icon.
     */
    public final void toggleCollect() {
        if (card.isCollect()) {
            MusicDataManager.getInstance().removeFromMyCollect(card);
            card.setCollect(false);
            refreshCollectState();
            // Toast duration 0 is Toast.LENGTH_SHORT; the text comes from a string resource id.
            Toast.makeText(getContext(), 2132017500, 0).show();
            EventLogger.logUncollect(card.getId(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            MusicDataManager.getInstance().saveMyCollect(card);
            card.setCollect(true);
            refreshCollectState();
            // Visibility 4 is INVISIBLE, so the button keeps its place in the layout while
            // SplashAnimator plays.
            binding.collectButton.setVisibility(4);
            PlayerBinding currentBinding = binding;
            PAGView animView = currentBinding.collectAnim;
            // SplashAnimator receives both the hidden button and the PAG view, taken from the same
            // binding snapshot.
            SplashAnimator.play(currentBinding.collectButton, animView);
            EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            EventLogger.logKeyValueEvent(card.getId(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Sent after either branch, so a removal and an addition both reach receivers of the
        // collection broadcast.
        AppRuntime.sendCollectionBroadcast(getContext());
    }

    /**
     * Swaps the download button for the download animation: the button becomes INVISIBLE and keeps
     * its space, the delete button becomes GONE, and a PAG file is loaded from the app assets by a
     * name from StringDecoder and played in the animation view. The file is read from the assets
     * again on every call.
     */
    public final void playDownloadAnim() {
        binding.downloadButton.setVisibility(4);
        binding.deleteButton.setVisibility(8);
        PAGFile file = PAGFile.Load(getContext().getAssets(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        binding.downloadAnim.setComposition(file);
        binding.downloadAnim.setRepeatCount(0);
        binding.downloadAnim.setVisibility(0);
        binding.downloadAnim.play();
    }

    /**
     * Starts a PlaylistTask load when the current card differs from lastCardId or the search input
     * is empty; otherwise it only reveals earlier results. Example: a new card with id X and input
     * "abc" clears the input, shows the loading view, stores X and loads; a later call for X after
     * the user has typed into the input skips the load and makes resultsFrame visible.
     */
    public final void loadSearchResults() {
        CardBean current = this.card;
        if (current != null && (!current.getId().equals(lastCardId)
                || StringUtils.isEmpty(binding.sheetBinding.searchInput.getText().toString()))) {
            // Clearing the input before the load means a fresh card never shows the previous
            // card's query text.
            binding.sheetBinding.searchInput.setText("");
            binding.sheetBinding.loadingGroup.loadingView.setVisibility(0);
            binding.sheetBinding.emptyText.setVisibility(4);
            // Stored when the load starts, not when it finishes, so the id check already counts a
            // load that is still running.
            lastCardId = this.card.getId();
            Object titlePath = YouTubeParser.TITLE_PATH;
            String cardId = this.card.getId();
            DataLoadCallback callback = new DataLoadCallback(this, 0);
            CompositeDisposable disposables = new CompositeDisposable();
            PlaylistTask playlistTask = new PlaylistTask(cardId, 1);
            // fromCallable runs the PlaylistTask once per subscription on Schedulers.io();
            // observeOn moves every hook added after it to the main thread, where the
            // CallbackDispatcher hooks may touch views.
            Single source = Single.fromCallable(playlistTask).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Single observed = source.observeOn(mainScheduler);
            CallbackDispatcher onSuccess = new CallbackDispatcher(callback, 5);
            Consumer emptyConsumer = AppRuntime.errorConsumer;
            // AppRuntime.errorConsumer is attached through both doOnSuccess and doOnError; the
            // dispatcher built with 5 is attached through doOnError and the one built with 6
            // through doOnSuccess, both over the DataLoadCallback built with 0.
            Single withSuccess = observed.doOnSuccess(emptyConsumer).doOnError(onSuccess);
            CallbackDispatcher onError = new CallbackDispatcher(callback, 6);
            Single withError = withSuccess.doOnSuccess(onError).doOnError(emptyConsumer);
            ActionDispatcher errorHandler = new ActionDispatcher(14);
            // Subscribing with empty consumers for success and error means a failed load ends here
            // instead of reaching RxJava's global error handler; doFinally runs the
            // ActionDispatcher built with 14 after either outcome.
            disposables.add(withError.doFinally(errorHandler).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        } else if (!StringUtils.isEmpty(binding.sheetBinding.searchInput.getText().toString())) {
            // Reached when there is no card, or when the card is unchanged and the input holds
            // text; results already present are shown without reloading.
            binding.sheetBinding.resultsFrame.setVisibility(0);
        }
    }

    /**
     * Builds and shows the per-track options bottom sheet. Sixteen views are looked up in the
     * inflated layout; if any is missing, the nested checks fall through to the
     * NullPointerException at the end. Otherwise the rows are filled from the current card, its
     * collect and download flags are resynced from MusicDataManager, a sleep timer display may
     * start, each row gets its listener, and the method returns before the throw.
     */
    public final void showOptionsDialog() {
        Context context = getContext();
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        // Inflated with no parent and attachToRoot false; the view is attached only by
        // setContentView at the end.
        View view = LayoutInflater.from(getContext()).inflate(2131558789, null, false);
        // each lookup records its id first so a missing view can be reported by name
        int missingId = 2131362358;
        LinearLayoutCompat addToPlaylistItem = (LinearLayoutCompat) ViewFinder.find(2131362358, view);
        if (addToPlaylistItem != null) {
            missingId = 2131362566;
            LinearLayoutCompat sleepTimerItem = (LinearLayoutCompat) ViewFinder.find(2131362566, view);
            if (sleepTimerItem != null) {
                missingId = 2131362763;
                ImageView downloadIcon = (ImageView) ViewFinder.find(2131362763, view);
                if (downloadIcon != null) {
                    missingId = 2131362767;
                    ImageView collectIcon = (ImageView) ViewFinder.find(2131362767, view);
                    if (collectIcon != null) {
                        missingId = 2131362910;
                        LinearLayoutCompat collectItem = (LinearLayoutCompat) ViewFinder.find(2131362910, view);
                        if (collectItem != null) {
                            missingId = 2131363188;
                            LinearLayoutCompat shareItem = (LinearLayoutCompat) ViewFinder.find(2131363188, view);
                            if (shareItem != null) {
                                missingId = 2131363312;
                                LinearLayoutCompat nextItem = (LinearLayoutCompat) ViewFinder.find(2131363312, view);
                                if (nextItem != null) {
                                    missingId = 2131363313;
                                    ImageView closeIcon = (ImageView) ViewFinder.find(2131363313, view);
                                    if (closeIcon != null) {
                                        missingId = 2131363328;
                                        LinearLayoutCompat downloadItem = (LinearLayoutCompat) ViewFinder.find(2131363328, view);
                                        if (downloadItem != null) {
                                            missingId = 2131363329;
                                            LinearLayoutCompat infoItem = (LinearLayoutCompat) ViewFinder.find(2131363329, view);
                                            if (infoItem != null) {
                                                // Unlike its neighbours, this lookup sets missingId
                                                // only in its failure branch further down; the
                                                // reported name is the same either way.
                                                TextView descriptionText = (TextView) ViewFinder.find(2131363330, view);
                                                if (descriptionText != null) {
                                                    missingId = 2131363331;
                                                    LinearLayoutCompat searchItem = (LinearLayoutCompat) ViewFinder.find(2131363331,
                                                            view);
                                                    if (searchItem != null) {
                                                        missingId = 2131363332;
                                                        TextView sleepTimerText = (TextView) ViewFinder.find(2131363332, view);
                                                        if (sleepTimerText != null) {
                                                            missingId = 2131363333;
                                                            TextView titleText = (TextView) ViewFinder.find(2131363333, view);
                                                            if (titleText != null) {
                                                                missingId = 2131363630;
                                                                TextView downloadText = (TextView) ViewFinder.find(2131363630, view);
                                                                if (downloadText != null) {
                                                                    missingId = 2131363633;
                                                                    TextView collectText = (TextView) ViewFinder.find(2131363633,
                                                                            view);
                                                                    if (collectText != null) {
                                                                        LinearLayoutCompat dialogRoot = (LinearLayoutCompat) view;
                                                                        // OptionsSheetBinding bundles the root and the
                                                                        // sixteen views; it is handed to the sleep timer
                                                                        // task and to the sleep row's listener.
                                                                        OptionsSheetBinding optionsBinding = new OptionsSheetBinding(dialogRoot,
                                                                                addToPlaylistItem, sleepTimerItem, downloadIcon,
                                                                                collectIcon, collectItem, shareItem, nextItem,
                                                                                closeIcon, downloadItem, infoItem, descriptionText,
                                                                                searchItem, sleepTimerText, titleText, downloadText,
                                                                                collectText);
                                                                        titleText.setText(this.card.getTitle());
                                                                        String description = this.card.getDescription();
                                                                        CardBean.CardDataType type = this.card.getType();
                                                                        // The test below hides the download and sleep timer
                                                                        // rows for local audio, or for a non-empty thumbnail
                                                                        // URL starting with a StringDecoder prefix; the
                                                                        // share row later uses exactly the negation of this
                                                                        // test.
                                                                        CardBean.CardDataType localAudio = CardBean.CardDataType.local_audio;
                                                                        // local files have no download or sleep timer entry
                                                                        if (type == localAudio
                                                                                || (!StringUtils.isEmpty(this.card.getThumbnailUrl())
                                                                                && this.card.getThumbnailUrl()
                                                                                .startsWith(StringDecoder.decode(new byte[]{},
                                                                                new byte[]{})))) {
                                                                            downloadItem.setVisibility(8);
                                                                            sleepTimerItem.setVisibility(8);
                                                                        }
                                                                        // An empty description falls back to the channel
                                                                        // name only for YouTubeVideoBean cards; other cards
                                                                        // keep the empty value, and TextView.setText shows
                                                                        // null as empty text.
                                                                        if (CommonUtils.isEmptyString(description)) {
                                                                            CardBean current = this.card;
                                                                            if (current instanceof YouTubeVideoBean) {
                                                                                description = ((YouTubeVideoBean) current)
                                                                                        .getChannelName();
                                                                            }
                                                                        }
                                                                        descriptionText.setText(description);
                                                                        // The card's collect and download flags are reset
                                                                        // from MusicDataManager before the icons are chosen,
                                                                        // so the dialog shows the stored state even if the
                                                                        // card object carried stale flags.
                                                                        if (MusicDataManager.getInstance().getMyCollectByPId(this.card) != null) {
                                                                            this.card.setCollect(true);
                                                                        } else {
                                                                            this.card.setCollect(false);
                                                                        }
                                                                        if (MusicDataManager.getInstance().getDownloadByPId(this.card) != null) {
                                                                            this.card.setDownloaded(true);
                                                                        } else {
                                                                            this.card.setDownloaded(false);
                                                                        }
                                                                        // Each flag selects one of two icon and string
                                                                        // resource pairs; the collect row and the download
                                                                        // row are decided independently.
                                                                        if (this.card.isCollect()) {
                                                                            collectIcon.setImageResource(2131755094);
                                                                            collectText.setText(2132018162);
                                                                        } else {
                                                                            collectIcon.setImageResource(2131755093);
                                                                            collectText.setText(2132017498);
                                                                        }
                                                                        if (this.card.isDownloaded()) {
                                                                            downloadIcon.setImageResource(2131755092);
                                                                            downloadText.setText(2132017486);
                                                                        } else {
                                                                            downloadIcon.setImageResource(2131755091);
                                                                            downloadText.setText(2132017558);
                                                                        }
                                                                        // java.util.Timer runs its tasks on its own
                                                                        // background thread. A SleepTimerTask is scheduled
                                                                        // with no delay and a 1000 ms period only when
                                                                        // PlayerController.sleepMinutes is non-zero; with
                                                                        // zero the row instead shows two string resources
                                                                        // joined around a StringDecoder string.
                                                                        Timer timer = new Timer();
                                                                        if (PlayerController.getInstance().sleepMinutes == 0) {
                                                                            sleepTimerText.setText(getString(2132017990)
                                                                                    + StringDecoder.decode(new byte[]{},
                                                                                    new byte[]{}) + getString(2132017881));
                                                                        } else {
                                                                            timer.schedule(new SleepTimerTask(0, this, optionsBinding), 0L, 1000L);
                                                                        }
                                                                        // The dismiss listener receives this same Timer,
                                                                        // together with the fragment and the int 1.
                                                                        dialog.setOnDismissListener(new DismissAction(this, timer,
                                                                                1));
                                                                        // Each OptionClickListener gets the fragment, the
                                                                        // dialog and its own index: collect 0, next 1, close
                                                                        // 2, download 3, search 4, info 5, add to playlist 6
                                                                        // and share 7. The sleep row instead uses a
                                                                        // DispatchClickListener built with 15 that also
                                                                        // receives the binding.
                                                                        collectItem.setOnClickListener(new OptionClickListener(this, dialog, 0));
                                                                        sleepTimerItem.setOnClickListener(new DispatchClickListener(15, this,
                                                                                optionsBinding, dialog));
                                                                        nextItem.setOnClickListener(new OptionClickListener(this, dialog, 1));
                                                                        closeIcon.setOnClickListener(new OptionClickListener(this, dialog, 2));
                                                                        downloadItem.setOnClickListener(new OptionClickListener(this, dialog, 3));
                                                                        searchItem.setOnClickListener(new OptionClickListener(this, dialog, 4));
                                                                        infoItem.setOnClickListener(new OptionClickListener(this, dialog, 5));
                                                                        addToPlaylistItem.setOnClickListener(new OptionClickListener(this, dialog, 6));
                                                                        // Share is shown only for cards that fail the hide
                                                                        // test above: not local audio, and a thumbnail URL
                                                                        // that is empty or lacks the StringDecoder prefix.
                                                                        // Its listener is set either way.
                                                                        if (this.card.getType() != localAudio
                                                                                && (StringUtils.isEmpty(this.card.getThumbnailUrl())
                                                                                || !this.card.getThumbnailUrl()
                                                                                .startsWith(StringDecoder.decode(new byte[]{},
                                                                                new byte[]{})))) {
                                                                            shareItem.setVisibility(0);
                                                                        } else {
                                                                            shareItem.setVisibility(8);
                                                                        }
                                                                        shareItem.setOnClickListener(new OptionClickListener(this, dialog, 7));
                                                                        dialog.setContentView(dialogRoot);
                                                                        dialog.show();
                                                                        // Returning here skips the failure path; reaching
                                                                        // the lines below means one lookup returned null.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    missingId = 2131363330;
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
        // getResourceName turns the recorded id into its package:type/entry name, which is
        // appended to a StringDecoder prefix to form the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Shows the PlayerController queue in the sheet. The first call builds a CardAdapter with a
     * CardRemoveListener, fills it from PlayerController.queue, attaches it and hands resultsFrame
     * to AdManager.showAd. Later calls only notify the adapter and make resultsFrame visible
     * again, which matters because selectTab(0) sets it GONE just before calling here.
     */
    public final void showQueue() {
        RecyclerView.Adapter currentAdapter = this.queueAdapter;
        if (currentAdapter == null) {
            CardAdapter cardAdapter = new CardAdapter(getContext(), 1);
            this.queueAdapter = cardAdapter;
            cardAdapter.clickListener = new CardRemoveListener(this);
            cardAdapter.setItems(PlayerController.getInstance().queue);
            binding.sheetBinding.queueList.setAdapter(this.queueAdapter);
            AdManager.getInstance();
            FrameLayout frameLayout = binding.sheetBinding.resultsFrame;
            AdManager.showAd(frameLayout);
        } else {
            currentAdapter.notifyDataSetChanged();
            binding.sheetBinding.resultsFrame.setVisibility(0);
        }
    }

    /**
     * Fills the related tab. If an adapter with items exists, it is refreshed and resultsFrame is
     * shown. Otherwise a new SingleCardAdapter is built, a MusicLoadTask for the card id starts on
     * the io scheduler, and the adapter is attached at once so the list is bound before data
     * arrives. Example: the first visit for an online card loads; a later visit with items in the
     * adapter only refreshes; a visit while the adapter is still empty rebuilds it and loads
     * again.
     */
    public final void showRelated() {
        // Checked before any adapter work, so local audio only gets the fixed message and never
        // builds an adapter or starts a load.
        if (card.getType() == CardBean.CardDataType.local_audio) {
            binding.sheetBinding.emptyText.setVisibility(0);
            binding.sheetBinding.emptyText.setText(2132017978);
            return;
        }
        BaseCardAdapter related = this.relatedAdapter;
        if (related != null && related.items.size() != 0) {
            if (this.relatedAdapter.items.size() == 0) {
                binding.sheetBinding.emptyText.setVisibility(0);
                binding.sheetBinding.emptyText.setText(2132017978);
            } else {
                binding.sheetBinding.emptyText.setVisibility(8);
                this.relatedAdapter.notifyDataSetChanged();
                binding.sheetBinding.resultsFrame.setVisibility(0);
            }
        } else {
            binding.sheetBinding.emptyText.setVisibility(8);
            binding.sheetBinding.loadingGroup.loadingView.setVisibility(0);
            binding.sheetBinding.pagerHint.setVisibility(8);
            SingleCardAdapter relatedSet = new SingleCardAdapter(getContext());
            this.relatedAdapter = relatedSet;
            // The new adapter gets a CardDeleteHandler for item clicks and a CardRemoveListener as
            // its data listener, each bound to this fragment.
            relatedSet.clickListener = new CardDeleteHandler(this);
            relatedSet.dataListener = new CardRemoveListener(this);
            if (card != null) {
                YouTubeParser youTubeParser = new YouTubeParser();
                String cardId = card.getId();
                DataLoadCallback callback = new DataLoadCallback(this, 1);
                CompositeDisposable disposables = new CompositeDisposable();
                MusicLoadTask loadTask = new MusicLoadTask(youTubeParser, cardId, 0);
                Single source = Single.fromCallable(loadTask).subscribeOn(Schedulers.io());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Single observed = source.observeOn(mainScheduler);
                // Same pipeline shape as loadSearchResults: task on io, hooks on the main thread,
                // dispatchers built with 11 and 12 over a DataLoadCallback built with 1, the
                // ActionDispatcher built with 17 in doFinally, and empty subscribe consumers so
                // failures end here.
                CallbackDispatcher onSuccess = new CallbackDispatcher(callback, 11);
                Consumer emptyConsumer;
                Single withSuccess = observed.doOnSuccess(emptyConsumer = AppRuntime.errorConsumer).doOnError(onSuccess);
                CallbackDispatcher onError = new CallbackDispatcher(callback, 12);
                Single withError = withSuccess.doOnSuccess(onError).doOnError(emptyConsumer);
                ActionDispatcher errorHandler = new ActionDispatcher(17);
                disposables.add(withError.doFinally(errorHandler).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
            }
            // Attached outside the card check, so the list always receives the fresh adapter, even
            // when no load was started.
            binding.sheetBinding.relatedList.setAdapter(this.relatedAdapter);
        }
    }

    /**
     * Asks the DownloaderManager service to download the current card; the intent carries an
     * action and the card under keys from StringDecoder. After the start request it shows a
     * temporary dialog and redraws the download buttons from the stored record. Any exception,
     * including the IllegalStateException that startService can throw when the app may not start
     * services, is logged and not rethrown, so the caller's later steps still run.
     */
    public final void startDownload() {
        try {
            Intent startIntent = new Intent(getContext(), DownloaderManager.class);
            startIntent.setAction(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            startIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), card);
            getContext().startService(startIntent);
            Dialogs.showTemporaryDialog(getContext());
            updateDownloadState();
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{},
                    new byte[]{}), e);
        }
    }

    /**
     * Opens a SearchFragment for the current card, passing the card title, the given query, mode
     * 2, the from-player flag and the starting tab index. Nothing happens if the title is empty or
     * no main activity is available. onClick calls it with tab 0 and the channel name or
     * description, and with tab 1 and the description.
     */
    public final void openSearch(int tabIndex, String query) {
        String title = card.getTitle();
        if (!CommonUtils.isEmptyString(title)) {
            SearchFragment searchFragment = new SearchFragment();
            Bundle args = new Bundle();
            args.putString(SearchFragment.KEY_TITLE, title);
            args.putString(SearchFragment.KEY_QUERY, query);
            args.putInt(SearchFragment.KEY_MODE, 2);
            args.putBoolean(SearchFragment.KEY_FROM_PLAYER, true);
            args.putInt(SearchFragment.KEY_TAB, tabIndex);
            searchFragment.setArguments(args);
            if (getMainActivity() != null) {
                getMainActivity().addFragment(searchFragment,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Switches the sheet to tab 0, 1 or 2 and starts or refreshes that tab's content; any other
     * value only stores the index and may expand the sheet. Each branch marks one indicator
     * VISIBLE and the others INVISIBLE, gives the chosen label one color resource and the rest
     * another, shows its own list or panel, hides the others including resultsFrame, and then
     * calls its loader.
     */
    public final void selectTab(int value) {
        tab = value;
        BottomSheetBehavior behavior = this.sheet;
        // BottomSheetBehavior state 4 is STATE_COLLAPSED and 3 is STATE_EXPANDED; choosing a tab
        // opens a collapsed sheet and leaves any other state alone.
        if (behavior != null && behavior.getState() == 4) {
            behavior.setState(3);
        }
        if (value != 0) {
            if (value != 1) {
                if (value == 2) {
                    binding.sheetBinding.indicator0.setVisibility(4);
                    binding.sheetBinding.indicator2.setVisibility(0);
                    binding.sheetBinding.indicator1.setVisibility(4);
                    binding.sheetBinding.tabLabel0.setTextColor(getContext().getColor(2131100242));
                    binding.sheetBinding.tabLabel2.setTextColor(getContext().getColor(2131100243));
                    binding.sheetBinding.tabLabel1.setTextColor(getContext().getColor(2131100242));
                    BaseCardAdapter related = this.relatedAdapter;
                    // The pager hint appears only when related items are already loaded;
                    // showRelated hides it again when it starts a new load.
                    if (related != null && related.items.size() > 0) {
                        binding.sheetBinding.pagerHint.setVisibility(0);
                    }
                    binding.sheetBinding.relatedList.setVisibility(0);
                    binding.sheetBinding.queueList.setVisibility(8);
                    binding.sheetBinding.searchPanel.setVisibility(8);
                    binding.sheetBinding.resultsFrame.setVisibility(8);
                    showRelated();
                }
            } else {
                binding.sheetBinding.indicator0.setVisibility(4);
                binding.sheetBinding.indicator2.setVisibility(4);
                binding.sheetBinding.indicator1.setVisibility(0);
                binding.sheetBinding.tabLabel0.setTextColor(getContext().getColor(2131100242));
                binding.sheetBinding.tabLabel2.setTextColor(getContext().getColor(2131100242));
                binding.sheetBinding.tabLabel1.setTextColor(getContext().getColor(2131100243));
                binding.sheetBinding.pagerHint.setVisibility(8);
                binding.sheetBinding.relatedList.setVisibility(8);
                binding.sheetBinding.queueList.setVisibility(8);
                binding.sheetBinding.searchPanel.setVisibility(0);
                binding.sheetBinding.resultsFrame.setVisibility(8);
                // loadSearchResults decides by itself whether to reload or only reveal earlier
                // results.
                loadSearchResults();
            }
        } else {
            binding.sheetBinding.indicator0.setVisibility(0);
            binding.sheetBinding.indicator2.setVisibility(4);
            binding.sheetBinding.indicator1.setVisibility(4);
            binding.sheetBinding.tabLabel0.setTextColor(getContext().getColor(2131100243));
            binding.sheetBinding.tabLabel2.setTextColor(getContext().getColor(2131100242));
            binding.sheetBinding.tabLabel1.setTextColor(getContext().getColor(2131100242));
            // The queue tab also clears the loading, hint and empty views that the other two tabs
            // may have left visible.
            binding.sheetBinding.loadingGroup.loadingView.setVisibility(4);
            binding.sheetBinding.pagerHint.setVisibility(8);
            binding.sheetBinding.emptyText.setVisibility(8);
            binding.sheetBinding.relatedList.setVisibility(8);
            binding.sheetBinding.searchPanel.setVisibility(8);
            binding.sheetBinding.queueList.setVisibility(0);
            binding.sheetBinding.resultsFrame.setVisibility(8);
            showQueue();
        }
    }

    /**
     * Reloads the collect flag from MusicDataManager and picks the button icon from it; the
     * collect animation view is VISIBLE for a collected card and GONE otherwise. It needs a
     * non-null card and a bound view.
     */
    public final void refreshCollectState() {
        if (MusicDataManager.getInstance().getMyCollectByPId(card) != null) {
            card.setCollect(true);
        } else {
            card.setCollect(false);
        }
        if (card.isCollect()) {
            binding.collectButton.setImageResource(2131755121);
            binding.collectAnim.setVisibility(0);
        } else {
            binding.collectButton.setImageResource(2131755120);
            binding.collectAnim.setVisibility(8);
        }
    }

    // Shows the guide views once for online cards that are not cached yet.
    public final void updateGuide() {
        // The labeled block chooses between hiding and showing the top, bottom, label and
        // container views. A card that fails the show condition hides them and returns. A null
        // card skips the block entirely, so it also shows the views and sets the flag. Example:
        // the first call for an uncached online card shows them and commits the flag; the next
        // call reads true and hides them.
        guide: {
            if (this.card != null) {
                String prefsName = AppPreferences.PREFS_NAME;
                // The flag is read from the default shared preferences here but written through
                // AppPreferences.edit() at the end; the one-shot behaviour holds only if both
                // address the same store.
                if (!PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getBoolean(AppPreferences.KEY_GUIDE_SHOWN, false)
                        && this.card.getType() != CardBean.CardDataType.local_audio && (StringUtils.isEmpty(this.card.getThumbnailUrl())
                        || !this.card.getThumbnailUrl()
                        .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    PlayerController.getInstance();
                    // A card already cached on disk fails the condition, so its views are hidden
                    // even before the flag is set.
                    if (!PlayerController.isCachedOnDisk(this.card)) {
                        break guide;
                    }
                }
                binding.adTop.setVisibility(8);
                binding.adBottom.setVisibility(8);
                binding.adLabel.setVisibility(8);
                binding.adLabelTwo.setVisibility(8);
                binding.adContainer.setVisibility(8);
                return;
            }
        }
        binding.adTop.setVisibility(0);
        binding.adBottom.setVisibility(0);
        binding.adLabel.setVisibility(0);
        binding.adLabelTwo.setVisibility(0);
        binding.adContainer.setVisibility(0);
        String prefsName = AppPreferences.PREFS_NAME;
        // commit writes synchronously, so the flag is stored before the method returns and every
        // later call sees it.
        AppPreferences.edit().putBoolean(AppPreferences.KEY_GUIDE_SHOWN, true).commit();
    }

    /**
     * Sets the download, delete and animation views from the stored download record of an online
     * card. Status -1 or no record shows the download button; 0 or 1 runs playDownloadAnim; 2
     * shows only the delete button; any other status leaves the views as they were. Local audio
     * and prefixed thumbnails hide all three controls. Example: a record with status 1 plays the
     * animation.
     */
    public final void updateDownloadState() {
        if (card.getType() != CardBean.CardDataType.local_audio && (StringUtils.isEmpty(card.getThumbnailUrl()) || !card.getThumbnailUrl()
                .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            try {
                // The lookup result is stored in the download field as a side effect, so the field
                // tracks the latest record or null.
                if ((download = MusicDataManager.getInstance().getDownloadByPId(card)) != null) {
                    Logger.info(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + download.status);
                    int status = download.status;
                    if (status != -1) {
                        if (status != 0 && status != 1) {
                            if (status == 2) {
                                binding.downloadAnim.setVisibility(8);
                                binding.downloadButton.setVisibility(4);
                                binding.deleteButton.setVisibility(0);
                            }
                        } else {
                            playDownloadAnim();
                        }
                    } else {
                        binding.downloadAnim.setVisibility(8);
                        binding.deleteButton.setVisibility(8);
                        binding.downloadButton.setVisibility(0);
                    }
                } else {
                    binding.downloadAnim.setVisibility(8);
                    binding.deleteButton.setVisibility(8);
                    binding.downloadButton.setVisibility(0);
                }
            } catch (Exception e) {
                // A failure in the lookup or in the view updates is logged and swallowed, leaving
                // the views in whatever state they had reached.
                Logger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}), e);
            }
        } else {
            binding.downloadButton.setVisibility(4);
            binding.deleteButton.setVisibility(8);
            binding.downloadAnim.setVisibility(8);
        }
    }

    /**
     * Shows the speed button only while PlayerController.preparing is true; refreshUi and the
     * speed toggle branch of onClick call it.
     */
    public final void updateOptionVisibility() {
        if (PlayerController.getInstance().preparing) {
            binding.speedButton.setVisibility(0);
        } else {
            binding.speedButton.setVisibility(8);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Dispatches on the clicked view id. The ids match the lookups in onCreateView: back, menu,
     * overlay close, collect, play or pause, previous, next, repeat, sound, touch blocker, bottom
     * ad view, download, delete, description, speed toggle, view all and top ad view; three
     * further ids select the sheet tabs and one plays the related list. Most branches also log an
     * event named by StringDecoder.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == 2131362718) {
            // The back button hands off to the activity's back handling.
            getMainActivity().onBackPressed();
            EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (id == 2131362725) {
            // The menu button is made non-clickable before the dialog opens, so a repeated tap
            // cannot open a second dialog while it stays disabled.
            binding.menuButton.setClickable(false);
            showOptionsDialog();
            EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (id == 2131362752) {
            // The overlay close button hides the overlay layout with GONE.
            binding.overlayLayout.setVisibility(8);
        } else if (id == 2131363314) {
            toggleCollect();
        } else if (id == 2131363321) {
            // Both branches toggle playback; only the branch taken while not playing, which starts
            // playback, also requests a native ad, with an AdContainerCallback built with 2.
            if (!PlayerController.getInstance().playing) {
                PlayerController.getInstance().togglePlayPause();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                NativeAdManager.getInstance()
                        .requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new AdContainerCallback(this, 2));
            } else {
                PlayerController.getInstance().togglePlayPause();
                EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } else if (id == 2131363324) {
            // refreshUi(true) redraws the page for the new track and lets the title scroll as a
            // marquee.
            PlayerController.getInstance().skipPrevious();
            refreshUi(true);
            EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else if (id == 2131363320) {
            PlayerController.getInstance().skipNext();
            refreshUi(true);
            EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Only skipping forward requests a native ad, with callback index 3; skipping back
            // does not.
            NativeAdManager.getInstance()
                    .requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new AdContainerCallback(this, 3));
        } else if (id == 2131363319) {
            // Example: repeatMode 2 becomes (2 + 1) % 3 = 0. The new value is committed to
            // preferences before the toast is shown and before refreshUi redraws the page.
            repeatMode = (repeatMode + 1) % 3;
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                    .putInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), repeatMode).commit();
            // The assignment inside the test copies the new mode into PlayerController before
            // comparing it; each of the three values then shows its own toast.
            if ((PlayerController.getInstance().repeatMode = repeatMode) == 1) {
                ToastUtils.show(getString(2132017721));
            }
            if (repeatMode == 2) {
                ToastUtils.show(getString(2132017719));
            }
            if (repeatMode == 0) {
                ToastUtils.show(getString(2132017720));
            }
            refreshUi(true);
            // Only the first repeat press in this instance posts the AdRefreshTask built with 0,
            // five seconds later; new Handler() binds to the calling thread's looper, which for
            // click callbacks is the main thread.
            if (repeatTipPending) {
                repeatTipPending = false;
                new Handler().postDelayed(new AdRefreshTask(this, 0), 5000L);
            }
            // The controller is told about the change only after the local state and preferences
            // are updated.
            PlayerController.getInstance().notifyPlaybackChanged();
        } else if (id == 2131363325) {
            // toggleSoundMode flips the stored order mode and rearranges the queue before the
            // controller is notified.
            toggleSoundMode();
            PlayerController.getInstance().notifyPlaybackChanged();
        } else if (id != 2131362923) {
            if (id == 2131362710) {
                // The bottom ad view first runs updateGuide, then follows the same download flow
                // as the download button, differing only in the ad callback index 4.
                updateGuide();
                if (this.card != null) {
                    // When offline, a toast is shown, the download button is made clickable again
                    // and nothing is started.
                    if (!NetworkUtils.isConnected(MusicApplication.getContext())) {
                        ToastUtils.showRes(2132017867);
                        binding.downloadButton.setClickable(true);
                        return;
                    }
                    // playDownloadAnim runs after startDownload, whose updateDownloadState may
                    // already have set the buttons, so the animation is what shows right after the
                    // tap.
                    startDownload();
                    playDownloadAnim();
                    NativeAdManager.getInstance()
                            .requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new AdContainerCallback(this, 4));
                    EventLogger.logDownload(this.card.getId(),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else if (id == 2131363316) {
                // Same flow as the bottom ad view branch, without updateGuide and with ad callback
                // index 0.
                if (this.card != null) {
                    if (!NetworkUtils.isConnected(MusicApplication.getContext())) {
                        ToastUtils.showRes(2132017867);
                        binding.downloadButton.setClickable(true);
                        return;
                    }
                    startDownload();
                    playDownloadAnim();
                    NativeAdManager.getInstance()
                            .requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new AdContainerCallback(this, 0));
                    EventLogger.logDownload(this.card.getId(),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else if (id == 2131363318) {
                // The delete button is made non-clickable before the confirm dialog opens;
                // confirming runs a CardDeleteHandler, and dismissal runs a ClickableResetListener
                // built with 22.
                binding.deleteButton.setClickable(false);
                Dialogs.showConfirmDialog(getContext(), getString(2132017711), new CardDeleteHandler(this))
                        .setOnDismissListener(new ClickableResetListener(this, 22));
                EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (id == 2131362729) {
                selectTab(0);
            } else if (id == 2131362722) {
                selectTab(1);
                EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (id == 2131362734) {
                selectTab(2);
                EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (id == 2131363304) {
                BaseCardAdapter related = this.relatedAdapter;
                if (related != null && related.items.size() > 0) {
                    // Runs only when related items are loaded: they replace the controller queue
                    // starting at index 0, and the logged id is read from currentBean after
                    // setQueue has run. The event below is logged either way.
                    PlayerController.getInstance().setQueue(0, this.relatedAdapter.items);
                    EventLogger.logPlayAll(PlayerController.getInstance().currentBean.getId(),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (id == 2131363330) {
                String description = this.card.getDescription();
                CardBean current = this.card;
                // A description tap searches from tab 0, by channel name for YouTubeVideoBean
                // cards and by description otherwise.
                openSearch(0, current instanceof YouTubeVideoBean ? ((YouTubeVideoBean) current).getChannelName() : description);
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (id == 2131363310) {
                // The speed toggle plays the current item, then rechecks whether the speed button
                // should be visible.
                PlayerController.getInstance().playCurrent();
                updateOptionVisibility();
            } else if (id == 2131363311) {
                // View all searches from tab 1, with the description as the query.
                openSearch(1, this.card.getDescription());
            } else if (id == 2131362709) {
                updateGuide();
            }
        }
    }

    /**
     * Runs before onCreateView: captures the current card and builds the receiver and data
     * listener so onCreateView can register them. The ad queue and MusicDataManager registrations
     * made here last until onDestroy.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
        card = PlayerController.getInstance().currentBean;
        receiver = new ReceiverDispatcher(this);
        collectListener = new RefreshTask(this, 17);
        AdContainerCallback callback = connectivityListener;
        if (callback != null) {
            NativeAdManager.getInstance().adQueue.add(callback);
        }
        if (collectListener != null) {
            MusicDataManager.getInstance().addListener(collectListener);
        }
    }

    /**
     * Binds the player layout on the first call and reuses the existing binding after that. It
     * then connects the player, refreshes every view, hides the activity's bottom navigation and
     * mini player, and registers the broadcast receiver. A missing view throws a
     * NullPointerException naming its resource, as in showOptionsDialog.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The status bar color is applied on every call, including when the binding is reused.
        getActivity().getWindow().setStatusBarColor(getContext().getColor(2131100238));
        // Only the first inflation performs the lookups and wiring; when binding already exists,
        // the labeled block is skipped.
        bound: {
            if (binding == null) {
                View view = inflater.inflate(2131558824, container, false);
                // each lookup records its id first so a missing view can be reported by name
                int missingId = 2131361885;
                FrameLayout headerFrame = (FrameLayout) ViewFinder.find(2131361885, view);
                if (headerFrame != null) {
                    missingId = 2131361886;
                    RelativeLayout overlayLayout = (RelativeLayout) ViewFinder.find(2131361886, view);
                    if (overlayLayout != null) {
                        missingId = 2131362709;
                        View adTop = ViewFinder.find(2131362709, view);
                        if (adTop != null) {
                            missingId = 2131362710;
                            View adBottom = ViewFinder.find(2131362710, view);
                            if (adBottom != null) {
                                missingId = 2131362711;
                                ImageView adLabel = (ImageView) ViewFinder.find(2131362711, view);
                                if (adLabel != null) {
                                    missingId = 2131362712;
                                    FrameLayout adContainer = (FrameLayout) ViewFinder.find(2131362712, view);
                                    if (adContainer != null) {
                                        missingId = 2131362713;
                                        ImageView adLabelTwo = (ImageView) ViewFinder.find(2131362713, view);
                                        if (adLabelTwo != null) {
                                            missingId = 2131362718;
                                            ImageView backButton = (ImageView) ViewFinder.find(2131362718, view);
                                            if (backButton != null) {
                                                missingId = 2131362721;
                                                LinearLayoutCompat titleGroup = (LinearLayoutCompat) ViewFinder.find(2131362721,
                                                        view);
                                                if (titleGroup != null) {
                                                    missingId = 2131362725;
                                                    ImageView menuButton = (ImageView) ViewFinder.find(2131362725, view);
                                                    if (menuButton != null) {
                                                        missingId = 2131362739;
                                                        TextView headerText = (TextView) ViewFinder.find(2131362739, view);
                                                        if (headerText != null) {
                                                            missingId = 2131362752;
                                                            ImageView overlayClose = (ImageView) ViewFinder.find(2131362752, view);
                                                            if (overlayClose != null) {
                                                                missingId = 2131362923;
                                                                LinearLayoutCompat touchBlocker = (LinearLayoutCompat) ViewFinder.find(2131362923,
                                                                        view);
                                                                if (touchBlocker != null) {
                                                                    missingId = 2131363307;
                                                                    LinearLayoutCompat controlsGroup = (LinearLayoutCompat) ViewFinder.find(2131363307,
                                                                            view);
                                                                    if (controlsGroup != null) {
                                                                        // The inflated root is cast to ConstraintLayout and
                                                                        // passed to PlayerBinding twice, in two argument
                                                                        // positions.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        missingId = 2131363310;
                                                                        TextView speedToggle = (TextView) ViewFinder.find(2131363310,
                                                                                view);
                                                                        if (speedToggle != null) {
                                                                            missingId = 2131363311;
                                                                            TextView viewAllButton = (TextView) ViewFinder.find(2131363311,
                                                                                    view);
                                                                            if (viewAllButton != null) {
                                                                                missingId = 2131363314;
                                                                                ImageView collectButton = (ImageView) ViewFinder.find(2131363314,
                                                                                        view);
                                                                                if (collectButton != null) {
                                                                                    missingId = 2131363315;
                                                                                    PAGView collectAnim = (PAGView) ViewFinder.find(2131363315,
                                                                                            view);
                                                                                    if (collectAnim != null) {
                                                                                        missingId = 2131363316;
                                                                                        ImageView downloadButton = (ImageView) ViewFinder.find(2131363316,
                                                                                                view);
                                                                                        if (downloadButton != null) {
                                                                                            missingId = 2131363317;
                                                                                            PAGView downloadAnim = (PAGView) ViewFinder.find(2131363317,
                                                                                                    view);
                                                                                            if (downloadAnim != null) {
                                                                                                missingId = 2131363318;
                                                                                                ImageView deleteButton = (ImageView) ViewFinder.find(2131363318,
                                                                                                        view);
                                                                                                if (deleteButton != null) {
                                                                                                missingId = 2131363319;
                                                                                                ImageView repeatButton = (ImageView) ViewFinder.find(2131363319,
                                                                                                        view);
                                                                                                if (repeatButton != null) {
                                                                                                missingId = 2131363320;
                                                                                                ImageView nextButton = (ImageView) ViewFinder.find(2131363320,
                                                                                                        view);
                                                                                                if (nextButton != null) {
                                                                                                missingId = 2131363321;
                                                                                                ImageView playPauseButton = (ImageView) ViewFinder.find(2131363321,
                                                                                                        view);
                                                                                                if (playPauseButton != null) {
                                                                                                missingId = 2131363322;
                                                                                                TextView elapsedText = (TextView) ViewFinder.find(2131363322,
                                                                                                        view);
                                                                                                if (elapsedText != null) {
                                                                                                missingId = 2131363323;
                                                                                                View sheetView = ViewFinder.find(2131363323, view);
                                                                                                if (sheetView != null) {
                                                                                                // SheetBinding.bind builds the nested sheet binding
                                                                                                // from the sheet view; the remaining lookups
                                                                                                // continue on the outer layout.
                                                                                                SheetBinding sheetBinding = SheetBinding.bind(sheetView);
                                                                                                missingId = 2131363324;
                                                                                                ImageView prevButton = (ImageView) ViewFinder.find(2131363324,
                                                                                                        view);
                                                                                                if (prevButton != null) {
                                                                                                missingId = 2131363325;
                                                                                                ImageView soundButton = (ImageView) ViewFinder.find(2131363325,
                                                                                                        view);
                                                                                                if (soundButton != null) {
                                                                                                missingId = 2131363327;
                                                                                                SeekBar seekBar = (SeekBar) ViewFinder.find(2131363327,
                                                                                                        view);
                                                                                                if (seekBar != null) {
                                                                                                missingId = 2131363330;
                                                                                                TextView descriptionText = (TextView) ViewFinder.find(2131363330,
                                                                                                        view);
                                                                                                if (descriptionText != null) {
                                                                                                missingId = 2131363333;
                                                                                                TextView titleText = (TextView) ViewFinder.find(2131363333,
                                                                                                        view);
                                                                                                if (titleText != null) {
                                                                                                missingId = 2131363334;
                                                                                                TextView durationText = (TextView) ViewFinder.find(2131363334,
                                                                                                        view);
                                                                                                if (durationText != null) {
                                                                                                missingId = 2131363340;
                                                                                                StyledPlayerView playerView = (StyledPlayerView) ViewFinder.find(2131363340,
                                                                                                        view);
                                                                                                if (playerView != null) {
                                                                                                binding = new PlayerBinding(rootLayout, headerFrame, overlayLayout, adTop,
                                                                                                        adBottom, adLabel, adContainer, adLabelTwo, backButton,
                                                                                                        titleGroup, menuButton, headerText, overlayClose, touchBlocker,
                                                                                                        controlsGroup, rootLayout, speedToggle, viewAllButton, collectButton,
                                                                                                        collectAnim, downloadButton, downloadAnim, deleteButton, repeatButton,
                                                                                                        nextButton, playPauseButton, elapsedText, sheetBinding, prevButton,
                                                                                                        soundButton, seekBar, descriptionText, titleText, durationText,
                                                                                                        playerView);
                                                                                                backButton.setImageResource(2131755060);
                                                                                                binding.menuButton.setVisibility(0);
                                                                                                binding.menuButton.setImageResource(2131755098);
                                                                                                binding.menuButton.setOnClickListener(this);
                                                                                                binding.overlayLayout.setVisibility(8);
                                                                                                binding.backButton.setOnClickListener(this);
                                                                                                // createPlayer is also called when the analytics
                                                                                                // listener is added and removed; that pairing relies
                                                                                                // on it returning the same ExoPlayer each time.
                                                                                                binding.playerView
                                                                                                        .setPlayer(PlayerController.getInstance().createPlayer());
                                                                                                binding.touchBlocker.setOnClickListener(this);
                                                                                                binding.playPauseButton.setOnClickListener(this);
                                                                                                binding.prevButton.setOnClickListener(this);
                                                                                                binding.nextButton.setOnClickListener(this);
                                                                                                binding.repeatButton.setOnClickListener(this);
                                                                                                binding.soundButton.setOnClickListener(this);
                                                                                                binding.collectButton.setOnClickListener(this);
                                                                                                binding.downloadButton.setOnClickListener(this);
                                                                                                binding.deleteButton.setOnClickListener(this);
                                                                                                binding.descriptionText.setOnClickListener(this);
                                                                                                // The seek bar gets a touch listener and a change
                                                                                                // listener, both built with this fragment.
                                                                                                binding.seekBar
                                                                                                        .setOnTouchListener(new FragmentSeekBarTouchBlocker(this, 2));
                                                                                                binding.seekBar
                                                                                                        .setOnSeekBarChangeListener(new androidx.preference.PlayerSeekBarListener(this,
                                                                                                        1));
                                                                                                binding.sheetView.setOnClickListener(this);
                                                                                                binding.sheetBinding.queueTab.setOnClickListener(this);
                                                                                                binding.sheetBinding.shareButton.setOnClickListener(this);
                                                                                                binding.sheetBinding.moreButton.setOnClickListener(this);
                                                                                                binding.sheetBinding.closeButton.setOnClickListener(this);
                                                                                                binding.bottomPanel
                                                                                                        .setOnClickListener(new androidx.appcompat.app.ClickDispatcher(this,
                                                                                                        11));
                                                                                                binding.speedToggle.setOnClickListener(this);
                                                                                                binding.viewAllButton.setOnClickListener(this);
                                                                                                binding.adTop.setOnClickListener(this);
                                                                                                binding.adBottom.setOnClickListener(this);
                                                                                                // BottomSheetBehavior.from throws
                                                                                                // IllegalArgumentException unless the sheet view is
                                                                                                // a child of a CoordinatorLayout and carries a
                                                                                                // BottomSheetBehavior.
                                                                                                this.sheet = BottomSheetBehavior.from(binding.sheetView);
                                                                                                // The footer and the first tab indicator start
                                                                                                // INVISIBLE; selectTab makes an indicator visible
                                                                                                // later.
                                                                                                binding.sheetBinding.footer.setVisibility(4);
                                                                                                binding.sheetBinding.indicator0.setVisibility(4);
                                                                                                BottomSheetBehavior behavior = this.sheet;
                                                                                                SheetStateCallback stateCallback = new SheetStateCallback(this, 1);
                                                                                                // The SheetStateCallback built with 1 receives the
                                                                                                // sheet's state changes.
                                                                                                behavior.addBottomSheetCallback(stateCallback);
                                                                                                getContext();
                                                                                                LinearLayoutManager listLayoutManager = new LinearLayoutManager(getContext());
                                                                                                // Orientation 1 is LinearLayoutManager.VERTICAL.
                                                                                                // Each list gets its own manager because a layout
                                                                                                // manager can be attached to only one RecyclerView
                                                                                                // at a time.
                                                                                                listLayoutManager.setOrientation(1);
                                                                                                binding.sheetBinding.queueList.setLayoutManager(listLayoutManager);
                                                                                                getContext();
                                                                                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                                                                                layoutManager.setOrientation(1);
                                                                                                binding.sheetBinding.relatedList.setLayoutManager(layoutManager);
                                                                                                // Leaves the block, skipping the
                                                                                                // NullPointerException kept for a failed lookup.
                                                                                                break bound;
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
                // Reached only when a lookup returned null; the exception names that view's
                // resource.
                String resourceName = view.getResources().getResourceName(missingId);
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
        }
        // Runs on every onCreateView, including with a reused binding, and is balanced by the
        // removals in onDestroyView.
        ExoPlayer exoPlayer = PlayerController.getInstance().createPlayer();
        PlaybackStateListener listener = playerListener;
        exoPlayer.addAnalyticsListener(listener);
        PlayerController.getInstance().addListener(playerCallback);
        // refreshUi on the next line reloads the card from the controller and calls
        // refreshCollectState again when it has one.
        if (card != null) {
            refreshCollectState();
        }
        // false leaves the title without the marquee on first display.
        refreshUi(false);
        // onDestroyView makes only the mini player visible again; the bottom navigation is not
        // restored there.
        getMainActivity().setBottomNavVisible(false);
        getMainActivity().setMiniPlayerVisible(false);
        if (receiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // From API 33 the flags overload is used with 4, Context.RECEIVER_NOT_EXPORTED, so
                // broadcasts from other apps are not delivered to it. Registration exceptions are
                // ignored.
                if (Build.VERSION.SDK_INT >= 33) {
                    requireContext().registerReceiver(receiver, intentFilter, 4);
                } else {
                    requireContext().registerReceiver(receiver, intentFilter);
                }
            } catch (Exception ignored) {}
        }
        // The AdRefreshTask built with 1 runs 500 ms later through the root view's message queue.
        binding.root.postDelayed(new AdRefreshTask(this, 1), 500L);
        return binding.root;
    }

    /**
     * Undoes the onCreate registrations on NativeAdManager.adQueue and MusicDataManager.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdContainerCallback callback = connectivityListener;
        if (callback != null) {
            NativeAdManager.getInstance().adQueue.remove(callback);
        }
        if (collectListener != null) {
            MusicDataManager.getInstance().removeListener(collectListener);
        }
    }

    /**
     * Undoes the view-side setup of onCreateView: shows the mini player again, removes the
     * controller callback, detaches the player from the view and removes the analytics listener
     * from the same player, then unregisters the receiver. The binding itself is kept for reuse.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        getMainActivity().setMiniPlayerVisible(true);
        PlayerController.getInstance().removeListener(playerCallback);
        // Detaching the player means it no longer drives this player view once the view is gone.
        binding.playerView.setPlayer(null);
        ExoPlayer exoPlayer = PlayerController.getInstance().createPlayer();
        PlaybackStateListener listener = playerListener;
        exoPlayer.removeAnalyticsListener(listener);
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
        }
    }

    /**
     * removeCallbacks cancels resumeTask if it has not run yet and does nothing otherwise.
     */
    @Override
    public final void onPause() {
        super.onPause();
        handler.removeCallbacks(resumeTask);
    }

    /**
     * Posted again on every resume, so each return to the foreground schedules one run after 100
     * ms.
     */
    @Override
    public final void onResume() {
        super.onResume();
        handler.postDelayed(resumeTask, 100L);
    }

    /**
     * Draws progress as a percentage and both times in seconds. Example: position 45000 and
     * duration 180000 give 100 * 45000 / 180000 = 25, with 45 and 180 seconds passed to
     * VideoDurationBean. Multiplying in long avoids int overflow; duration must be non-zero, since
     * long division by zero throws ArithmeticException. The seek bar's maximum must be 100 for the
     * value to span the bar.
     */
    public final void updateProgress(long position, long duration) {
        binding.seekBar.setProgress((int) (100L * position / duration));
        binding.elapsedText.setText(VideoDurationBean.toHumanReadableString((int) (position / 1000L)));
        binding.durationText.setText(VideoDurationBean.toHumanReadableString((int) (duration / 1000L)));
    }

    /**
     * Flips an int preference between 0 and 1, commits it and reorders the queue to match: 0 calls
     * sortQueue and 1 calls shuffleKeepingCurrent, each with its own toast. Example: a stored or
     * default 0 becomes 1 and shuffles. updateSoundIcon then redraws the button, and on the first
     * toggle only a PlayOrderLogTask built with the new mode and 3 runs five seconds later.
     */
    public final void toggleSoundMode() {
        int soundMode;
        if (PreferenceManager.getDefaultSharedPreferences(getContext())
                .getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0) == 0) {
            soundMode = 1;
        } else {
            soundMode = 0;
        }
        // commit stores the value synchronously, before the queue changes and before the icon is
        // redrawn.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit()
                .putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), soundMode).commit();
        if (soundMode == 0) {
            PlayerController.getInstance().sortQueue();
            ToastUtils.show(getString(2132017941));
        } else {
            PlayerController.getInstance().shuffleKeepingCurrent();
            ToastUtils.show(getString(2132017926));
        }
        updateSoundIcon();
        if (orderTipPending) {
            orderTipPending = false;
            new Handler().postDelayed(new androidx.viewpager2.widget.PlayOrderLogTask(this, soundMode, 3), 5000L);
        }
    }

    /**
     * Reads an int preference with default 0: 0 selects one icon for the sound button, and any
     * other value selects the other.
     */
    public final void updateSoundIcon() {
        if (PreferenceManager.getDefaultSharedPreferences(getContext())
                .getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0) == 0) {
            binding.soundButton.setImageResource(2131755128);
        } else {
            binding.soundButton.setImageResource(2131755127);
        }
    }

    /** The track changed (PlayerController.notifyTrackChanged): the page shows the new one. */
    public final void handleCancel() {
        // binding is null before the first onCreateView, so a track change reported earlier is
        // ignored.
        if (binding != null) {
            refreshUi(false);
        }
    }

    /**
     * Copies PlayerController's current state into every view of the page. The card field is
     * replaced by currentBean first; when that is null nothing else happens and card stays null.
     * showMarquee true also makes the title scroll as a marquee.
     */
    public final void refreshUi(boolean showMarquee) {
        if ((this.card = PlayerController.getInstance().currentBean) != null) {
            binding.headerText.setText(PlayerController.getInstance().lastKeyword);
            updateDownloadState();
            refreshCollectState();
            // Download, collect and guide states are recomputed for the new card before the
            // playback controls are drawn.
            updateGuide();
            if (PlayerController.getInstance().playing) {
                binding.playPauseButton.setImageDrawable(getContext().getDrawable(2131755110));
            } else {
                binding.playPauseButton.setImageDrawable(getContext().getDrawable(2131755112));
            }
            // An int preference read with default 2 picks the repeat icon: 0, 1 and 2 each have
            // one, and any other value leaves the icon unchanged.
            int mode = PreferenceManager.getDefaultSharedPreferences(getContext())
                    .getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 2);
            if (mode == 1) {
                binding.repeatButton.setImageResource(2131755088);
            }
            if (mode == 2) {
                binding.repeatButton.setImageResource(2131755086);
            }
            if (mode == 0) {
                binding.repeatButton.setImageResource(2131755087);
            }
            updateSoundIcon();
            updateOptionVisibility();
            // updateProgress needs a non-zero duration from the controller.
            updateProgress(PlayerController.getInstance().getCurrentPosition(), PlayerController.getInstance().getDuration());
            // Previous and next are enabled from the controller's hasPrevious and hasNext on every
            // refresh.
            if (PlayerController.getInstance().hasPrevious()) {
                binding.prevButton.setEnabled(true);
            } else {
                binding.prevButton.setEnabled(false);
            }
            if (PlayerController.getInstance().hasNext()) {
                binding.nextButton.setEnabled(true);
            } else {
                binding.nextButton.setEnabled(false);
            }
            if (this.card.getTitle() != null) {
                binding.titleText.setText(this.card.getTitle());
                // The measured pixel width of the title picks the size: wider than the view gives
                // 20 sp, otherwise 24 sp. Before the first layout getWidth() returns 0, so any
                // non-empty title then gets 20 sp.
                if ((int) binding.titleText.getPaint().measureText(this.card.getTitle()) > binding.titleText.getWidth()) {
                    binding.titleText.setTextSize(20.0F);
                } else {
                    binding.titleText.setTextSize(24.0F);
                }
                // A marquee scrolls only in a focused or selected TextView, so the ellipsize
                // change is followed by requestFocus; the context check skips it once the fragment
                // is detached.
                if (showMarquee && getContext() != null) {
                    PlayerBinding currentBinding = binding;
                    if (currentBinding != null) {
                        TextView titleView = currentBinding.titleText;
                        if (titleView != null) {
                            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            binding.titleText.requestFocus();
                        }
                    }
                }
            }
            // A null description is filled from the channel name for YouTubeVideoBean cards, which
            // also stores it on the card object; other cards keep whatever text the view showed
            // before.
            if (this.card.getDescription() != null) {
                binding.descriptionText.setText(this.card.getDescription());
            } else {
                CardBean videoBean = this.card;
                if (videoBean instanceof YouTubeVideoBean) {
                    videoBean.setDescription(((YouTubeVideoBean) videoBean).getChannelName());
                    binding.descriptionText.setText(((YouTubeVideoBean) this.card).getChannelName());
                }
            }
        }
    }
}
