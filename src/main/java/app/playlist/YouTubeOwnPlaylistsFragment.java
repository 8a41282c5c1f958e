/*
 * Shows a grid of playlist beans passed in through the fragment arguments, lets the user select
 * all or none, and imports the selected ones in turn behind a progress dialog. onCreate reads the
 * list. onCreateView binds the views by id, builds the grid adapter and the non-cancelable dialog,
 * and wires the click listeners. The import button fills pendingPlaylists from the selected items
 * and calls importNextPlaylist, which requests one playlist by id through MusicRequests with a
 * ResultHandler; currentIndex, fetching and failedPlaylists carry the state between steps. Once
 * the index passes the end, it stores a preference flag, logs the outcome, shows a toast and pops
 * the fragment.
 */
package app.playlist;

import adapter.HolderClickDispatcher;
import app.util.AppPreferences;
import adapter.ListenerDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatec.music.songer.player.andline.bean.YouTubeOwnPlaylistBean;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import analytics.EventLogger;
import app.adapter.HomeCardAdapter;
import app.binding.DialogBinding;
import app.dispatch2.StringDecoder;
import app.download.ResultHandler;
import app.loader.MusicRequests;
import network.NetworkUtils;
import app.player.PlayerController;
import app.player.ui.BaseFragment;
import app.task.CardDetailBinding;
import app.util.ScreenLogger;
import app.util.ToastUtils;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.Iterator;

public class YouTubeOwnPlaylistsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Index in pendingPlaylists of the playlist being imported. It is reset to 0 on each import
     * tap, and importNextPlaylist finishes once it reaches pendingPlaylists.size().
     */
    public int currentIndex = 0;
    /**
     * Built in onCreateView, shown when an import starts, and dismissed by importNextPlaylist at
     * the end.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    public HomeCardAdapter adapter;
    public CardDetailBinding binding;
    /**
     * While true, importNextPlaylist sends no request for the current playlist.
     */
    public boolean fetching = false;
    public ArrayList playlists;
    public DialogBinding dialogBinding;
    /**
     * Selected playlists queued for import in list order; rebuilt from playlists on each import
     * tap.
     */
    public final ArrayList pendingPlaylists = new ArrayList();
    /**
     * Cleared on each import tap. If it is not empty at the end, the failure toast and event are
     * chosen.
     */
    public final ArrayList failedPlaylists = new ArrayList();
    /**
     * Select-all toggle state: true means the next tap deselects every item and sets the label for
     * selecting all.
     */
    public boolean allSelected = true;

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    // Imports the selected playlists one after another; when all are done, reports and leaves the screen.
    public final void importNextPlaylist() {

        int pos = currentIndex;

        // The run ends when currentIndex reaches the queue size. For example, an empty queue with
        // index 0 goes straight here and reports success.
        if (pos >= pendingPlaylists.size()) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // commit writes the flag synchronously, so it is stored before the fragment is popped.
            AppPreferences.edit()
                    .putBoolean(StringDecoder.decode(
                            new byte[]{}, new byte[]{}), true)
                    .commit();

            // The event value is the whole queue size when any import failed, and 0 when none did.
            // For example, 5 queued with 1 failure logs 5.
            if (failedPlaylists.size() > 0) {
                String countStr = String.valueOf(pendingPlaylists.size());
                EventLogger.logEventWithValue(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), countStr);
                ToastUtils.showIconToast(2131755222, getString(2132017693));
            } else {

                String zeroStr = String.valueOf(0);
                EventLogger.logEventWithValue(StringDecoder.decode(
                        new byte[]{}, new byte[]{}), zeroStr);
                ToastUtils.showIconToast(2131755220, getString(2132017689));

            }

            // needsRefresh is set before popping and cleared only if popBackStack returns
            // normally. If that call throws, the flag stays true and the exception is dropped.
            MainActivity.needsRefresh = true;
            try {

                FragmentManager fragmentManager = this.getMainActivity().getSupportFragmentManager();

                // Pops this fragment off the back stack.
                fragmentManager.popBackStack();
                MainActivity.needsRefresh = false;
            } catch (Exception ee) {
            }

        } else {

            // Reads the bean at currentIndex. The request is keyed by its id, and the
            // ResultHandler holds this fragment and the bean.
            YouTubeOwnPlaylistBean latest = (YouTubeOwnPlaylistBean) pendingPlaylists.get(this.currentIndex);
            if (!this.fetching) {
                String playlistId = latest.getId();
                MusicRequests.startRequest(new ResultHandler(2, this, latest), playlistId);
            }
        }
    }

    @Override
    public final void onClick(View view) {

        // Dispatches on the view id among the back button, the select-all text and the import
        // button, the three views given this listener in onCreateView; any other id does nothing.
        int id = view.getId();
        if (id != 2131362718) {
            if (id != 2131362737) {
                if (id == 2131362783) {

                    EventLogger.logEvent(StringDecoder.decode(
                            new byte[]{}, new byte[]{}));

                    // Both lists and the index are reset before the count text is set, so the
                    // dialog text starts from 0 and 0.
                    ArrayList failed = this.failedPlaylists;
                    failed.clear();
                    ArrayList pending = this.pendingPlaylists;
                    pending.clear();
                    this.currentIndex = 0;

                    this.dialogBinding.countText.setText(String.format(getString(2132017907),
                            Integer.valueOf(pending.size()), Integer.valueOf(failed.size())));

                    // Queues only selected items, keeping list order. For example, 4 playlists
                    // with the 1st and 3rd selected queue 2, and the progress bar max becomes 2.
                    for (Object p : this.playlists) {

                        YouTubeOwnPlaylistBean bean = (YouTubeOwnPlaylistBean) p;
                        if (bean.isSelect()) {
                            pending.add(bean);
                        }
                    }

                    this.dialogBinding.progressBar.setMax(pending.size());

                    // Without a network the queue stays filled, but no dialog or request starts;
                    // an event with value 1 is logged.
                    boolean networkAvailable = NetworkUtils.isNetworkAvailable(getContext());
                    if (!networkAvailable) {

                        ToastUtils.showToastRes(2132017867);

                        EventLogger.logEventWithValue(StringDecoder.decode(
                                new byte[]{}, new byte[]{}), String.valueOf(1));
                        return;
                    }
                    // The dialog is shown before the first request so it covers the whole run.
                    this.progressDialog.show();
                    importNextPlaylist();
                }
            } else {
                // Flips the label, the import button and every item together. Deselecting all
                // disables import, and selecting all enables it again.
                if (this.allSelected) {
                    Iterator iterator = this.playlists.iterator();

                    this.allSelected = false;
                    ((TextView) this.binding.selectAllText).setText(2132017968);
                    ((TextView) this.binding.importButton).setEnabled(false);

                    while (iterator.hasNext()) {
                        YouTubeOwnPlaylistBean item = (YouTubeOwnPlaylistBean) iterator.next();
                        item.setSelect(false);
                    }

                } else {
                    Iterator iterator = this.playlists.iterator();

                    this.allSelected = true;
                    ((TextView) this.binding.selectAllText).setText(2132018163);
                    ((TextView) this.binding.importButton).setEnabled(true);

                    while (iterator.hasNext()) {
                        YouTubeOwnPlaylistBean item = (YouTubeOwnPlaylistBean) iterator.next();
                        item.setSelect(true);
                    }

                }

                // Refreshed after the loop so the grid shows the new selection state.
                this.adapter.refresh();
            }
        } else {
            getMainActivity().onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // requireArguments throws when the fragment has no arguments; getParcelableArrayList gives
        // null when the key is absent.
        Bundle args = this.requireArguments();
        ArrayList items = args.getParcelableArrayList(StringDecoder.decode(
                new byte[]{}, new byte[]{}));

        this.playlists = items;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        MainActivity mainActivity = getMainActivity();
        // Hides the mini player for this screen; onDestroyView shows it again only while the
        // player is playing.
        mainActivity.setMiniPlayerVisible(false);

        View view = layoutInflater.inflate(2131558828, viewGroup, false);
        // Id of the view that is missing, for the error message.
        int missingId = 2131362420;
        // Each lookup sets missingId just before it, so the first view not found leaves its own id
        // for the exception at the end. For example, a null select-all text leaves 2131362737.
        LinearLayoutCompat headerLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362420, view);
        if (headerLayout != null) {
            missingId = 2131362548;
            View lineView = ViewFinder.findChildViewById(2131362548, view);
            if (lineView != null) {
                missingId = 2131362718;
                ImageView backButton = (ImageView) ViewFinder.findChildViewById(2131362718, view);
                if (backButton != null) {
                    missingId = 2131362721;
                    ConstraintLayout titleLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131362721, view);
                    if (titleLayout != null) {
                        missingId = 2131362737;
                        TextView selectAllText = (TextView) ViewFinder.findChildViewById(2131362737, view);
                        if (selectAllText != null) {
                            missingId = 2131362739;
                            TextView titleText = (TextView) ViewFinder.findChildViewById(2131362739, view);
                            if (titleText != null) {
                                missingId = 2131362783;
                                TextView importButton = (TextView) ViewFinder.findChildViewById(2131362783, view);
                                if (importButton != null) {
                                    missingId = 2131363385;
                                    RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(2131363385, view);
                                    if (listView != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // Stores the binding in the field and reads its
                                        // recyclerView in the same expression.
                                        RecyclerView recyclerView = (RecyclerView) (this.binding = new CardDetailBinding(root,
                                                headerLayout, lineView, backButton, titleLayout, selectAllText, titleText,
                                                importButton, listView)).recyclerView;
                                        getActivity();
                                        // The grid's span count is read from an integer resource.
                                        int spanCount = this.getResources().getInteger(2131427397);
                                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

                                        Context context = getContext();
                                        HomeCardAdapter cardAdapter = this.adapter = new HomeCardAdapter(context, 3);
                                        ((RecyclerView) this.binding.recyclerView).setAdapter(cardAdapter);

                                        Context dialogContext = getContext();
                                        // The dialog layout is inflated without a parent and bound
                                        // by the same checked lookup chain, with missingDialogId
                                        // tracking the view not found.
                                        View dialogView = LayoutInflater.from(dialogContext).inflate(2131558785, null, false);
                                        int missingDialogId = 2131362492;
                                        ImageView closeButton = (ImageView) ViewFinder.findChildViewById(2131362492, dialogView);
                                        if (closeButton != null) {
                                            missingDialogId = 2131362541;
                                            TextView countText = (TextView) ViewFinder.findChildViewById(2131362541, dialogView);
                                            if (countText != null) {
                                                missingDialogId = 2131363370;
                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131363370, dialogView);
                                                if (progressBar != null) {
                                                    missingDialogId = 2131363594;
                                                    TextView dialogTitle = (TextView) ViewFinder.findChildViewById(2131363594, dialogView);
                                                    if (dialogTitle != null) {
                                                        LinearLayoutCompat dialogRoot = (LinearLayoutCompat) dialogView;
                                                        this.dialogBinding = new DialogBinding(dialogRoot, closeButton, countText,
                                                                progressBar, dialogTitle, 9);
                                                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialogContext,
                                                                2132083085);
                                                        // With cancelable false, neither the back key nor an
                                                        // outside tap closes the dialog during an import;
                                                        // the close button gets a HolderClickDispatcher
                                                        // holding the dialog.
                                                        builder.setCancelable(false);

                                                        DialogBinding created = this.dialogBinding;
                                                        LinearLayoutCompat contentView;
                                                        switch (created.kind) {
                                                            case 9:
                                                                contentView = (LinearLayoutCompat) created.root;
                                                                break;
                                                            default:
                                                                contentView = (LinearLayoutCompat) created.root;
                                                                break;
                                                        }
                                                        androidx.appcompat.app.AlertDialog dialog = builder.setView(contentView).create();
                                                        this.dialogBinding.closeButton
                                                                .setOnClickListener(new HolderClickDispatcher(10, this, dialog));

                                                        // The dialog takes 80% of the screen width.
                                                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                                                        // For example, a 1080 px wide screen gives 864 px;
                                                        // height -2 is WRAP_CONTENT, so the dialog fits its
                                                        // content.
                                                        params.width = (int) (ScreenLogger.getScreenSize(dialogContext).width * 0.8F);
                                                        params.height = -2;
                                                        dialog.getWindow().setAttributes(params);

                                                        // Kept so importNextPlaylist can check and dismiss
                                                        // it when the queue is done.
                                                        this.progressDialog = dialog;
                                                        this.binding.backButton.setOnClickListener(this);
                                                        this.binding.selectAllText.setOnClickListener(this);
                                                        this.binding.importButton.setOnClickListener(this);
                                                        ((RecyclerView) this.binding.recyclerView)
                                                                .setOnScrollListener(new androidx.recyclerview.widget.ImageLoadScrollListener(this, 1));
                                                        HomeCardAdapter homeAdapter = this.adapter;
                                                        // Item taps in the grid go to a ListenerDispatcher
                                                        // on this fragment; the list read in onCreate then
                                                        // fills the adapter.
                                                        homeAdapter.clickListener = new ListenerDispatcher(this, 17);
                                                        homeAdapter.addAll(this.playlists);
                                                        return (ConstraintLayout) this.binding.root;
                                                    }
                                                }
                                            }
                                        }

                                        // Reached only when a dialog view is not found; the
                                        // exception message ends with that view's resource name.
                                        String dialogResourceName = dialogView.getResources().getResourceName(missingDialogId);
                                        String dialogMessage = StringDecoder.decode(
                                                new byte[]{}, new byte[]{}).concat(dialogResourceName);
                                        throw new NullPointerException(dialogMessage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any main layout view is not found; the resource name for missingId is
        // appended to the decoded message.
        String resourceName = view.getResources().getResourceName(missingId);
        String message = StringDecoder.decode(
                new byte[]{}, new byte[]{}).concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Restores the mini player hidden in onCreateView, but only when the player singleton
        // reports that it is playing.
        PlayerController controller = PlayerController.getInstance();
        boolean playing = controller.playing;
        if (playing) {
            this.getMainActivity().setMiniPlayerVisible(true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
