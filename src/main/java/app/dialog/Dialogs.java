/*
 * Builds and shows the app's dialogs. Bottom sheets serve a web page, adding a card to a playlist,
 * naming a playlist, a card action menu and a sleep timer. AlertDialogs serve prompts, file info,
 * card details, loading, rating and a short-lived popup. Most methods inflate a layout and look up
 * each required child view in a fixed order, throwing NullPointerException with the first missing
 * view's resource name. They then hand clicks to listener objects that receive the dialog and an
 * integer selector. Playlist and card-detail data load with RxJava on the io scheduler and arrive
 * on the main thread. The static dialog, handler and dismissTask fields serve only
 * showTemporaryDialog.
 */
package app.dialog;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.TextChangeDispatcher;
import databinding.PlaylistNameSheetBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.CookieWebViewClient;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.VideoDurationBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import adapter.ClickableResetListener;
import app.adapter.BaseCardAdapter;
import app.adapter.HomeCardAdapter;
import app.adapter.PlaylistAdapter;
import analytics.EventLogger;
import bindings.CardMenuBinding;
import bindings.HeaderItemBinding;
import bindings.SleepTimerBinding;
import app.listener.CallbackDispatcher;
import app.util2.CommonUtils;
import playback.events.ErrorLogger;
import app.database.MusicDataManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.format.FileSizeFormatter;
import app.task.CardDetailBinding;
import callbacks.ActionCallback;
import callbacks.Callback;
import app.loader.ListDispatchConsumer;
import loader.LoaderConstants;
import app.loader.PlaylistListLoader;
import logging.Logger;
import app.player.PlayerController;
import sheet.DismissClickListener;
import sheet.SheetDialog;
import support.MessageDialogBinding;
import app.dispatch2.StringDecoder;
import support.WebPageCallback;
import display.DimensionUtils;
import util.AppSettings;
import app.util.ScreenLogger;
import app.util.StringUtils;
import views.ViewFinder;

import java.util.Timer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Declared abstract and holding only static members, so it works as a holder of dialog factories
 * rather than something callers instantiate.
 */
public abstract class Dialogs {
    /**
     * Opens a web page in a bottom sheet and returns nothing, so the caller hears back only
     * through its callback. Page navigation goes to a CookieWebViewClient built around a
     * WebPageCallback that holds this sheet, the callback and selector 23. Load progress goes to
     * ProgressWebChromeClient.
     */
    public static void showWebDialog(Context context, Callback callback) {
        SheetDialog webDialog = new SheetDialog(context);
        // SheetDialog creates its behavior lazily, so ensureBehavior must run first or the
        // setPeekHeight call below would dereference null. All three sheets here that set a peek
        // height use the same guard.
        if (webDialog.behavior == null) {
            webDialog.ensureBehavior();
        }
        webDialog.behavior.setPeekHeight(DimensionUtils.dpToPx(712.0F), true);
        // Inflated with no parent and attachToRoot false, so this only builds the view tree; the
        // root is attached to the sheet later through setContentView.
        View inflate = LayoutInflater.from(context).inflate(2131558802, null, false);
        WebView webView = (WebView) ViewFinder.findById(2131362947, inflate);
        // Only the WebView is checked. The root cast below assumes the layout's root is a
        // LinearLayoutCompat and would throw ClassCastException for any other root type. The
        // thrown message appends the missing view's resource name to the string from
        // StringDecoder.
        if (webView == null) {
            String resourceName = inflate.getResources().getResourceName(2131362947);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
        }
        LinearLayoutCompat llRoot = (LinearLayoutCompat) inflate;
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network instead of
        // reusing cached responses.
        webView.getSettings().setCacheMode(2);
        // Page scripts can run because JavaScript is enabled below, but DOM storage and web
        // databases are off, so a page that relies on localStorage finds it unavailable.
        // Geolocation and the saving of form data and passwords are off as well.
        webView.getSettings().setDatabaseEnabled(false);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CookieWebViewClient(new WebPageCallback(23, webDialog, callback)));
        webView.setWebChromeClient(new ProgressWebChromeClient());
        webDialog.setContentView(llRoot);
        webDialog.show();
        // The URL is loaded last, after the settings and both clients are in place and the sheet
        // is visible, so the first navigation already goes through the configured WebViewClient.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows a two-button message prompt at once and returns the already visible dialog, so the
     * caller can keep a reference to it. Both buttons share DialogButtonListener: selector 0 is
     * passed for the cancel button and 1 for the confirm button.
     */
    public static AlertDialog createMessageDialog(final Context context, String title, Callback callback) {
        final MessageDialogBinding binding = MessageDialogBinding.inflate(LayoutInflater.from(context));
        binding.messageText.setText(title);
        // Style resource 2132083085 is used by every AlertDialog built in this class.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132083085).setView(binding.root);
        builder.setCancelable(true);
        // builder.show() creates and displays the dialog in one step. The button listeners are
        // attached afterwards because each one needs the resulting dialog reference.
        final AlertDialog dialog = builder.show();
        binding.cancelButton.setOnClickListener(new DialogButtonListener(callback, dialog, 0));
        binding.confirmButton.setOnClickListener(new DialogButtonListener(callback, dialog, 1));
        // The window is resized after show(). Width is 80% of ScreenLogger's screen width: for
        // 1080 px that is (int)(864.0f) = 864 px. Height -2 is WRAP_CONTENT, so the dialog grows
        // with its message.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (ScreenLogger.getInstance(context).width * 0.8f);
        attributes.height = -2;
        dialog.getWindow().setAttributes(attributes);
        return dialog;
    }

    /**
     * Same layout and sizing as createMessageDialog, but the confirm button gets its own label.
     * Its buttons pass selectors 2 and 3, so DialogButtonListener can tell this prompt's buttons
     * apart from those of the plain message prompt.
     */
    public static AlertDialog showConfirmDialog(final Context context, String title, Callback callback) {
        MessageDialogBinding binding = MessageDialogBinding.inflate(LayoutInflater.from(context));
        binding.messageText.setText(title);
        binding.confirmButton.setText(2132017546);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132083085).setView(binding.root);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.show();
        binding.cancelButton.setOnClickListener(new DialogButtonListener(callback, dialog, 2));
        binding.confirmButton.setOnClickListener(new DialogButtonListener(callback, dialog, 3));
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (ScreenLogger.getInstance(context).width * 0.8f);
        attributes.height = -2;
        dialog.getWindow().setAttributes(attributes);
        return dialog;
    }

    /**
     * Shows a sheet listing playlists for the given card. Tapping a row goes to
     * AddToPlaylistListener with the card, the llNew row goes to CardMenuListener with selector 9,
     * and the close icon goes to DismissClickListener. The list is filled asynchronously after the
     * sheet is up.
     */
    public static void showAddToPlaylist(final Context context, final CardBean card) {
        // The analytics event is logged before any view work, so it is recorded even when a
        // missing view makes the method throw.
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final SheetDialog dialog = new SheetDialog(context);
        View view = LayoutInflater.from(context).inflate(2131558790, null, false);
        // i always holds the id about to be looked up, so when a lookup returns null the throw at
        // the end reports that view's resource name. Two of the TextViews are looked up only to
        // confirm they exist.
        int i = 2131362548;
        if (((TextView) ViewFinder.findById(2131362548, view)) != null) {
            i = 2131363252;
            LinearLayoutCompat llNew = (LinearLayoutCompat) ViewFinder.findById(2131363252, view);
            if (llNew != null) {
                i = 2131363313;
                ImageView ivClose = (ImageView) ViewFinder.findById(2131363313, view);
                if (ivClose != null) {
                    i = 2131363353;
                    RecyclerView rvPlaylists = (RecyclerView) ViewFinder.findById(2131363353, view);
                    if (rvPlaylists != null) {
                        i = 2131363594;
                        if (((TextView) ViewFinder.findById(2131363594, view)) != null) {
                            ConstraintLayout llRoot = (ConstraintLayout) view;
                            // Orientation 1 is RecyclerView.VERTICAL, so playlists stack from top
                            // to bottom.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            layoutManager.setOrientation(1);
                            rvPlaylists.setLayoutManager(layoutManager);
                            HomeCardAdapter adapter = new HomeCardAdapter(context, 1);
                            llNew.setOnClickListener(new CardMenuListener(context, card, dialog, 9));
                            ivClose.setOnClickListener(new DismissClickListener(dialog, 7));
                            // Row taps are routed by assigning the adapter's public clickListener
                            // field. AddToPlaylistListener receives the adapter, the card and the
                            // sheet.
                            adapter.clickListener = new AddToPlaylistListener(adapter, card, dialog);
                            String source = LoaderConstants.tag;
                            // PlaylistListLoader runs as a Callable on the io scheduler. Its
                            // result switches to the main thread and goes to ListDispatchConsumer
                            // (selector 9) together with the adapter. Any error goes to
                            // ErrorLogger (selector 22).
                            CompositeDisposable disposables = new CompositeDisposable();
                            PlaylistListLoader loader = new PlaylistListLoader(context, adapter, 1);
                            Single subscribedSingle = Single.fromCallable(loader).subscribeOn(Schedulers.io());
                            Scheduler mainThread = AndroidSchedulers.mainThread();
                            Single observeOnSingle = subscribedSingle.observeOn(mainThread);
                            ListDispatchConsumer cardDispatchConsumer = new ListDispatchConsumer(adapter, 9);
                            Single successSingle = observeOnSingle.doOnSuccess(cardDispatchConsumer);
                            ErrorLogger errorLogger = new ErrorLogger(22);
                            // subscribe gets empty consumers for both success and error, because
                            // the real work happens in doOnSuccess and doOnError. Supplying an
                            // error consumer also keeps a failed load from reaching RxJava's
                            // global handler as an unhandled error.
                            disposables.add(successSingle.doOnError(errorLogger).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
                            // observeOn posts the result to the main looper. When this method runs
                            // on the main thread, the result cannot be handled until the method
                            // returns, so the adapter is set and the sheet shown before any data
                            // lands.
                            dialog.setContentView(llRoot);
                            rvPlaylists.setAdapter(adapter);
                            dialog.show();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the failing id into its name
        // for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Opens a sheet for renaming a card, prefilled with the card's current title. The OK button
     * hands the binding, card, adapter and sheet to RenameCardListener. Text edits go to
     * TextChangeDispatcher (selector 2), and dismissal goes to DialogDismissListener with the
     * binding and sheet.
     */
    public static void showRenameDialog(Context context, final CardBean card, final BaseCardAdapter adapter) {
        SheetDialog dialog = new SheetDialog(context);
        if (dialog.behavior == null) {
            dialog.ensureBehavior();
        }
        dialog.behavior.setPeekHeight(DimensionUtils.dpToPx(812.0F), true);
        final PlaylistNameSheetBinding binding = PlaylistNameSheetBinding.inflate(LayoutInflater.from(context));
        // The title is set here because the layout is shared with showSearchDialog, which keeps
        // the layout's own title.
        binding.titleText.setText(2132017940);
        binding.nameInput.setText(card.getTitle());
        binding.closeButton.setOnClickListener(new DismissClickListener(dialog, 6));
        binding.nameInput.addTextChangedListener(new TextChangeDispatcher(binding, 2));
        binding.okButton.setOnClickListener(new RenameCardListener(binding, card, adapter, dialog));
        dialog.setOnDismissListener(new DialogDismissListener(binding, dialog));
        // Focus is requested and soft input mode 5 (SOFT_INPUT_STATE_ALWAYS_VISIBLE) is set before
        // show(). The keyboard therefore opens with the sheet, and typing goes straight into the
        // name field.
        binding.nameInput.setFocusableInTouchMode(true);
        binding.nameInput.setFocusable(true);
        binding.nameInput.requestFocus();
        dialog.getWindow().setSoftInputMode(5);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Opens the same name sheet without a prefilled name. The OK button passes the binding,
     * context, card, PlaylistAdapter and sheet to CreatePlaylistListener, and input changes go to
     * LengthLimitWatcher (selector 0). A null context returns without showing anything.
     */
    public static void showSearchDialog(final Context context, final CardBean card, final PlaylistAdapter adapter) {
        if (context == null) {
            return;
        }
        final SheetDialog dialog = new SheetDialog(context);
        // The system service named by StringDecoder's result is cast to InputMethodManager and may
        // be null; the check before showSoftInput allows for that. The same manager is later
        // handed to the dismiss listener.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (dialog.behavior == null) {
            dialog.ensureBehavior();
        }
        dialog.behavior.setPeekHeight(DimensionUtils.dpToPx(812.0F), true);
        PlaylistNameSheetBinding playlistDlgBdg = PlaylistNameSheetBinding.inflate(LayoutInflater.from(context));
        final AppCompatEditText editText = playlistDlgBdg.nameInput;
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        // selectAll highlights whatever text the field already holds, so the first keystroke
        // replaces it instead of appending.
        editText.selectAll();
        // Mode 4 is SOFT_INPUT_STATE_VISIBLE, not the ALWAYS_VISIBLE mode used by the rename
        // sheet. The explicit showSoftInput after show() adds a direct keyboard request.
        dialog.getWindow().setSoftInputMode(4);
        playlistDlgBdg.closeButton.setOnClickListener(new DismissClickListener(dialog, 9));
        playlistDlgBdg.nameInput.addTextChangedListener(new LengthLimitWatcher(playlistDlgBdg, context, 0));
        playlistDlgBdg.okButton.setOnClickListener(new CreatePlaylistListener(playlistDlgBdg, context, card, adapter, dialog));
        // HideKeyboardOnDismiss receives the manager, binding and sheet, so closing the sheet
        // works with the same manager that opened the keyboard.
        dialog.setOnDismissListener(new HideKeyboardOnDismiss(inputMethodManager, playlistDlgBdg, dialog));
        dialog.setContentView(playlistDlgBdg.getRoot());
        dialog.show();
        // The keyboard is requested only after show(), once the field sits in a visible window.
        // The request is skipped when the service lookup returned null.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    /**
     * Builds the action sheet for one card. It fills the title and subtitle, sets each row's
     * visibility, icon and label from the card's stored collect and download state, and attaches
     * one listener per row. When bool is true, the addToPlaylist row is hidden. The caller's
     * ActionCallback goes only to the collect and download listeners.
     */
    public static void showCardMenu(Context context, CardBean data, boolean bool, ActionCallback listener) {
        SheetDialog dialog = new SheetDialog(context);
        View inflate = LayoutInflater.from(context).inflate(2131558783, null, false);
        // As in showAddToPlaylist, i tracks the id being checked. For ivClose, playTitleSecond and
        // playTitle the id is set in the matching else branch instead, which produces the same
        // error message.
        int i = 2131362353;
        LinearLayoutCompat addToCollect = (LinearLayoutCompat) ViewFinder.findById(2131362353, inflate);
        if (addToCollect != null) {
            i = 2131362358;
            LinearLayoutCompat addToPlaylist = (LinearLayoutCompat) ViewFinder.findById(2131362358, inflate);
            if (addToPlaylist != null) {
                i = 2131362366;
                LinearLayoutCompat artistView = (LinearLayoutCompat) ViewFinder.findById(2131362366, inflate);
                if (artistView != null) {
                    i = 2131362566;
                    LinearLayoutCompat downloadView = (LinearLayoutCompat) ViewFinder.findById(2131362566, inflate);
                    if (downloadView != null) {
                        i = 2131362763;
                        ImageView downloadIcon = (ImageView) ViewFinder.findById(2131362763, inflate);
                        if (downloadIcon != null) {
                            i = 2131362767;
                            ImageView collectIcon = (ImageView) ViewFinder.findById(2131362767, inflate);
                            if (collectIcon != null) {
                                i = 2131362910;
                                LinearLayoutCompat collectView = (LinearLayoutCompat) ViewFinder.findById(2131362910, inflate);
                                if (collectView != null) {
                                    i = 2131363188;
                                    LinearLayoutCompat collectRemoveView = (LinearLayoutCompat) ViewFinder.findById(2131363188, inflate);
                                    if (collectRemoveView != null) {
                                        i = 2131363255;
                                        LinearLayoutCompat emphasizeView = (LinearLayoutCompat) ViewFinder.findById(2131363255, inflate);
                                        if (emphasizeView != null) {
                                            ImageView ivClose = (ImageView) ViewFinder.findById(2131363313, inflate);
                                            if (ivClose != null) {
                                                TextView playTitleSecond = (TextView) ViewFinder.findById(2131363330, inflate);
                                                if (playTitleSecond != null) {
                                                    TextView playTitle = (TextView) ViewFinder.findById(2131363333, inflate);
                                                    if (playTitle != null) {
                                                        i = 2131363630;
                                                        TextView tvDownload = (TextView) ViewFinder.findById(2131363630, inflate);
                                                        if (tvDownload != null) {
                                                            i = 2131363633;
                                                            TextView tvCollect = (TextView) ViewFinder.findById(2131363633, inflate);
                                                            if (tvCollect != null) {
                                                                LinearLayoutCompat llRoot = (LinearLayoutCompat) inflate;
                                                                // All fifteen views are bundled into
                                                                // CardMenuBinding, and only CardActionListener
                                                                // receives it; the other listeners get just the
                                                                // card, sheet and context. The trailing 0 is passed
                                                                // through as the constructor's last argument.
                                                                CardMenuBinding mainMenuBinding = new CardMenuBinding(
                                                                        llRoot,
                                                                        addToCollect,
                                                                        addToPlaylist,
                                                                        artistView,
                                                                        downloadView,
                                                                        downloadIcon,
                                                                        collectIcon,
                                                                        collectView,
                                                                        collectRemoveView,
                                                                        emphasizeView,
                                                                        ivClose,
                                                                        playTitleSecond,
                                                                        playTitle,
                                                                        tvDownload,
                                                                        tvCollect, 0);
                                                                playTitle.setText(data.getTitle());
                                                                String second = data.getDescription();
                                                                if (bool) {
                                                                    addToPlaylist.setVisibility(View.GONE);
                                                                }
                                                                // An empty description falls back to the channel
                                                                // name only for YouTubeVideoBean cards. For any
                                                                // other type the empty value is shown as it is.
                                                                if (CommonUtils.isEmptyString(second)) {
                                                                    if (data instanceof YouTubeVideoBean) {
                                                                        YouTubeVideoBean youTubeVideoBean = (YouTubeVideoBean) data;
                                                                        second = youTubeVideoBean.getChannelName();
                                                                    }
                                                                }
                                                                // The downloaded and collected flags are recomputed
                                                                // from MusicDataManager every time the menu opens.
                                                                // The icons and labels below therefore reflect
                                                                // stored state, not whatever the caller had set.
                                                                // These setters change the caller's own CardBean.
                                                                if (MusicDataManager.getInstance().getCompletedDownload(data) != null) {
                                                                    data.setDownloaded(true);
                                                                } else {
                                                                    data.setDownloaded(false);
                                                                }
                                                                // collectRemoveView is hidden for local audio and
                                                                // for cards whose thumbnail URL starts with the
                                                                // prefix from StringDecoder; otherwise it is shown.
                                                                // Local audio is tested first, so such a card is
                                                                // hidden even when its thumbnail is empty.
                                                                if (data.getType() == CardBean.CardDataType.local_audio) {
                                                                    collectRemoveView.setVisibility(View.GONE);
                                                                } else if (!StringUtils.isEmpty(data.getThumbnailUrl()) && data.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                                    collectRemoveView.setVisibility(View.GONE);
                                                                } else {
                                                                    collectRemoveView.setVisibility(View.VISIBLE);
                                                                }
                                                                // This row uses the CardPlayListener form that takes
                                                                // the sheet first, with selector 7. The emphasize
                                                                // row uses the form that takes the card first, with
                                                                // selector 0.
                                                                collectRemoveView.setOnClickListener(new CardPlayListener(dialog, data, 7));
                                                                playTitleSecond.setText(second);
                                                                ivClose.setOnClickListener(new DismissClickListener(dialog, 1));
                                                                // The collected flag is true only when
                                                                // getMyCollectByPId finds a stored entry for this
                                                                // card.
                                                                if (MusicDataManager.getInstance().getMyCollectByPId(data) != null) {
                                                                    data.setCollect(true);
                                                                } else {
                                                                    data.setCollect(false);
                                                                }
                                                                if (MusicDataManager.getInstance().getCompletedDownload(data) != null) {
                                                                    data.setDownloaded(true);
                                                                } else {
                                                                    data.setDownloaded(false);
                                                                }
                                                                // The download row uses the same thumbnail-prefix
                                                                // test as collectRemoveView but not the local-audio
                                                                // test. A local audio card therefore still shows a
                                                                // download row unless its thumbnail matches the
                                                                // prefix.
                                                                if (!StringUtils.isEmpty(data.getThumbnailUrl()) && data.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                                                    downloadView.setVisibility(View.GONE);
                                                                } else {
                                                                    downloadView.setVisibility(View.VISIBLE);
                                                                }
                                                                // Each state picks a paired icon and label. Both
                                                                // must change in the same branch, or the row's icon
                                                                // and text would describe different states.
                                                                if (data.isCollect()) {
                                                                    collectIcon.setImageResource(2131755094);
                                                                    tvCollect.setText(2132018162);
                                                                } else {
                                                                    collectIcon.setImageResource(2131755093);
                                                                    tvCollect.setText(2132017498);
                                                                }
                                                                if (data.isDownloaded()) {
                                                                    downloadIcon.setImageResource(2131755092);
                                                                    tvDownload.setText(2132017486);
                                                                } else {
                                                                    downloadIcon.setImageResource(2131755091);
                                                                    tvDownload.setText(2132017558);
                                                                }
                                                                // Each row listener receives the sheet.
                                                                // CardMenuListener appears three times with its
                                                                // arguments in different orders, which selects
                                                                // different constructors, each paired with its own
                                                                // selector.
                                                                collectView.setOnClickListener(new CardCollectListener(data, listener, context, dialog, 0));
                                                                downloadView.setOnClickListener(new CardActionListener(data, mainMenuBinding, context, listener, dialog, 0));
                                                                addToCollect.setOnClickListener(new CardMenuListener(context, data, dialog, 0));
                                                                emphasizeView.setOnClickListener(new CardPlayListener(data, dialog, 0));
                                                                artistView.setOnClickListener(new CardMenuListener(data, context, dialog, 1));
                                                                addToPlaylist.setOnClickListener(new CardMenuListener(dialog, context, data, 2));
                                                                dialog.setContentView(llRoot);
                                                                dialog.show();
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        i = 2131363333;
                                                    }
                                                } else {
                                                    i = 2131363330;
                                                }
                                            } else {
                                                i = 2131363313;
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
        // Shared failure path for every missing view in this method.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Shows the sleep-timer sheet with six options and highlights the one matching
     * PlayerController's current sleepMinutes. For options 1 to 5 it also starts a countdown
     * refresher. Tapping option n passes n to SleepTimerListener, and dismissing the sheet hands
     * the Timer to ClickableResetListener (selector 18).
     */
    public static void showSleepTimerDialog(Context context) {
        SheetDialog dialog = new SheetDialog(context);
        View inflate = LayoutInflater.from(context).inflate(2131558799, null, false);
        int i = 2131363313;
        ImageView close = (ImageView) ViewFinder.findById(2131363313, inflate);
        if (close != null) {
            i = 2131363333;
            if (((TextView) ViewFinder.findById(2131363333, inflate)) != null) {
                i = 2131363571;
                LinearLayoutCompat option1 = (LinearLayoutCompat) ViewFinder.findById(2131363571, inflate);
                if (option1 != null) {
                    i = 2131363572;
                    ImageView option1Icon = (ImageView) ViewFinder.findById(2131363572, inflate);
                    if (option1Icon != null) {
                        i = 2131363573;
                        TextView option1Countdown = (TextView) ViewFinder.findById(2131363573, inflate);
                        if (option1Countdown != null) {
                            i = 2131363574;
                            TextView option1Title = (TextView) ViewFinder.findById(2131363574, inflate);
                            if (option1Title != null) {
                                i = 2131363575;
                                LinearLayoutCompat option3 = (LinearLayoutCompat) ViewFinder.findById(2131363575, inflate);
                                if (option3 != null) {
                                    i = 2131363576;
                                    ImageView option3Icon = (ImageView) ViewFinder.findById(2131363576, inflate);
                                    if (option3Icon != null) {
                                        i = 2131363577;
                                        TextView option3Countdown = (TextView) ViewFinder.findById(2131363577, inflate);
                                        if (option3Countdown != null) {
                                            i = 2131363578;
                                            TextView option3Title = (TextView) ViewFinder.findById(2131363578, inflate);
                                            if (option3Title != null) {
                                                i = 2131363579;
                                                LinearLayoutCompat option5 = (LinearLayoutCompat) ViewFinder.findById(2131363579, inflate);
                                                if (option5 != null) {
                                                    i = 2131363580;
                                                    ImageView option5Icon = (ImageView) ViewFinder.findById(2131363580, inflate);
                                                    if (option5Icon != null) {
                                                        i = 2131363581;
                                                        TextView option5Countdown = (TextView) ViewFinder.findById(2131363581, inflate);
                                                        if (option5Countdown != null) {
                                                            i = 2131363582;
                                                            TextView option5Title = (TextView) ViewFinder.findById(2131363582, inflate);
                                                            if (option5Title != null) {
                                                                i = 2131363583;
                                                                LinearLayoutCompat option0 = (LinearLayoutCompat) ViewFinder.findById(2131363583, inflate);
                                                                if (option0 != null) {
                                                                    // option0Icon, option0Title and option4 are checked
                                                                    // without presetting i; their else branches set it,
                                                                    // so the error message is the same.
                                                                    ImageView option0Icon = (ImageView) ViewFinder.findById(2131363584, inflate);
                                                                    if (option0Icon != null) {
                                                                        TextView option0Title = (TextView) ViewFinder.findById(2131363585, inflate);
                                                                        if (option0Title != null) {
                                                                            LinearLayoutCompat option4 = (LinearLayoutCompat) ViewFinder.findById(2131363586, inflate);
                                                                            if (option4 != null) {
                                                                                i = 2131363587;
                                                                                ImageView option4Icon = (ImageView) ViewFinder.findById(2131363587, inflate);
                                                                                if (option4Icon != null) {
                                                                                    i = 2131363588;
                                                                                    TextView option4Countdown = (TextView) ViewFinder.findById(2131363588, inflate);
                                                                                    if (option4Countdown != null) {
                                                                                        i = 2131363589;
                                                                                        TextView option4Title = (TextView) ViewFinder.findById(2131363589, inflate);
                                                                                        if (option4Title != null) {
                                                                                            i = 2131363590;
                                                                                            LinearLayoutCompat option2 = (LinearLayoutCompat) ViewFinder.findById(2131363590, inflate);
                                                                                            if (option2 != null) {
                                                                                                i = 2131363591;
                                                                                                ImageView option2Icon = (ImageView) ViewFinder.findById(2131363591, inflate);
                                                                                                if (option2Icon != null) {
                                                                                                    i = 2131363592;
                                                                                                    TextView option2Countdown = (TextView) ViewFinder.findById(2131363592, inflate);
                                                                                                    if (option2Countdown != null) {
                                                                                                        i = 2131363593;
                                                                                                        TextView option2Title = (TextView) ViewFinder.findById(2131363593, inflate);
                                                                                                        if (option2Title != null) {
                                                                                                            LinearLayoutCompat llRoot = (LinearLayoutCompat) inflate;
                                                                                                            // Arguments follow SleepTimerBinding's constructor
                                                                                                            // order (options 1, 3, 5, 0, 4, 2), not the option
                                                                                                            // numbers. Because the parameter types repeat,
                                                                                                            // swapping two arguments would bind the wrong rows
                                                                                                            // without any compile error.
                                                                                                            SleepTimerBinding sleepTimerBinding = new SleepTimerBinding(llRoot, close, option1, option1Icon, option1Countdown, option1Title, option3, option3Icon, option3Countdown, option3Title, option5, option5Icon, option5Countdown, option5Title, option0, option0Icon, option0Title, option4, option4Icon, option4Countdown, option4Title, option2, option2Icon, option2Countdown, option2Title);
                                                                                                            close.setOnClickListener(new DismissClickListener(dialog, 2));
                                                                                                            // A new Timer is created on every open, even when no
                                                                                                            // countdown is scheduled, and it goes to the dismiss
                                                                                                            // listener in either case.
                                                                                                            Timer timer = new Timer();
                                                                                                            // sleepMinutes is compared below with 0 to 5, the
                                                                                                            // same numbers the option listeners pass, so it acts
                                                                                                            // as the selected option's index. Example: a value
                                                                                                            // of 3 bolds option3, shows its icon and countdown,
                                                                                                            // and schedules ProgressTimerTask with index 2. A
                                                                                                            // value of 0 bolds option0 with no countdown. Any
                                                                                                            // other value, such as 6, highlights nothing and
                                                                                                            // schedules nothing.
                                                                                                            int sleepType = PlayerController.getInstance().sleepMinutes;
                                                                                                            // highlight the active option and refresh its countdown every second
                                                                                                            if (sleepType != 0) {
                                                                                                                // Option n from 1 to 5 maps to ProgressTimerTask
                                                                                                                // index n − 1. The task runs immediately and then
                                                                                                                // every 1000 ms on the Timer's own background
                                                                                                                // thread, not on the main thread.
                                                                                                                if (sleepType == 1) {
                                                                                                                    option1Title.getPaint().setFakeBoldText(true);
                                                                                                                    option1Title.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                                                                                                                    option1Icon.setVisibility(View.VISIBLE);
                                                                                                                    option1Countdown.setVisibility(View.VISIBLE);
                                                                                                                    timer.schedule(new ProgressTimerTask(sleepTimerBinding, 0), 0L, 1000L);
                                                                                                                } else if (sleepType == 2) {
                                                                                                                    option2Title.getPaint().setFakeBoldText(true);
                                                                                                                    option2Title.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                                                                                                                    option2Icon.setVisibility(View.VISIBLE);
                                                                                                                    option2Countdown.setVisibility(View.VISIBLE);
                                                                                                                    timer.schedule(new ProgressTimerTask(sleepTimerBinding, 1), 0L, 1000L);
                                                                                                                } else if (sleepType == 3) {
                                                                                                                    option3Title.getPaint().setFakeBoldText(true);
                                                                                                                    option3Title.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                                                                                                                    option3Icon.setVisibility(View.VISIBLE);
                                                                                                                    option3Countdown.setVisibility(View.VISIBLE);
                                                                                                                    timer.schedule(new ProgressTimerTask(sleepTimerBinding, 2), 0L, 1000L);
                                                                                                                } else if (sleepType == 4) {
                                                                                                                    option4Title.getPaint().setFakeBoldText(true);
                                                                                                                    option4Title.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                                                                                                                    option4Icon.setVisibility(View.VISIBLE);
                                                                                                                    option4Countdown.setVisibility(View.VISIBLE);
                                                                                                                    timer.schedule(new ProgressTimerTask(sleepTimerBinding, 3), 0L, 1000L);
                                                                                                                } else if (sleepType == 5) {
                                                                                                                    option5Title.getPaint().setFakeBoldText(true);
                                                                                                                    option5Title.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                                                                                                                    option5Icon.setVisibility(View.VISIBLE);
                                                                                                                    option5Countdown.setVisibility(View.VISIBLE);
                                                                                                                    timer.schedule(new ProgressTimerTask(sleepTimerBinding, 4), 0L, 1000L);
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Option 0 has no countdown view, so only its title
                                                                                                                // and icon are marked and no task is scheduled.
                                                                                                                option0Title.getPaint().setFakeBoldText(true);
                                                                                                                option0Title.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                                                                                                                option0Icon.setVisibility(View.VISIBLE);
                                                                                                            }
                                                                                                            dialog.setOnDismissListener(new ClickableResetListener(timer, 18));
                                                                                                            // The indices 0 to 5 passed here match the
                                                                                                            // sleepMinutes values tested above.
                                                                                                            option0.setOnClickListener(new SleepTimerListener(dialog, context, 0));
                                                                                                            option1.setOnClickListener(new SleepTimerListener(dialog, context, 1));
                                                                                                            option2.setOnClickListener(new SleepTimerListener(dialog, context, 2));
                                                                                                            option3.setOnClickListener(new SleepTimerListener(dialog, context, 3));
                                                                                                            option4.setOnClickListener(new SleepTimerListener(dialog, context, 4));
                                                                                                            option5.setOnClickListener(new SleepTimerListener(dialog, context, 5));
                                                                                                            dialog.setContentView(llRoot);
                                                                                                            dialog.show();
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                i = 2131363586;
                                                                            }
                                                                        } else {
                                                                            i = 2131363585;
                                                                        }
                                                                    } else {
                                                                        i = 2131363584;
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Holds the dialog most recently created by showTemporaryDialog, and each call replaces it.
     * The local variables named dialog in other methods shadow this field rather than touching it.
     */
    public static AlertDialog dialog;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread calls
     * showTemporaryDialog.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, which is what lets handler.removeCallbacks find and drop an
     * earlier pending post of it.
     */
    public static final androidx.emoji2.text.TemporaryDialogDismisser dismissTask = new androidx.emoji2.text.TemporaryDialogDismisser(1);

    /**
     * Shows an AlertDialog with a card's name, size and duration; the close icon uses
     * CloseDialogListener with selector 1. For a YouTubeVideoBean, the computed duration is
     * replaced by the bean's own duration string.
     */
    public static void showFileInfoDialog(final Context context, CardBean audioBean) {
        View inflate = LayoutInflater.from(context).inflate(2131558801, null, false);
        int i = 2131362355;
        ImageView ivClose = (ImageView) ViewFinder.findById(2131362355, inflate);
        if (ivClose != null) {
            i = 2131362356;
            if (((TextView) ViewFinder.findById(2131362356, inflate)) != null) {
                i = 2131362359;
                TextView tvDuration = (TextView) ViewFinder.findById(2131362359, inflate);
                if (tvDuration != null) {
                    i = 2131362363;
                    TextView tvName = (TextView) ViewFinder.findById(2131362363, inflate);
                    if (tvName != null) {
                        i = 2131362368;
                        TextView tvSize = (TextView) ViewFinder.findById(2131362368, inflate);
                        if (tvSize != null) {
                            i = 2131362369;
                            if (((TextView) ViewFinder.findById(2131362369, inflate)) != null) {
                                // The dialog is displayed by builder.show() before its texts are
                                // filled. The text changes that follow update an already visible
                                // view.
                                LinearLayoutCompat llRoot = (LinearLayoutCompat) inflate;
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132083085);
                                builder.setCancelable(true);
                                final AlertDialog dialog = builder.setView(llRoot).show();
                                ivClose.setOnClickListener(new CloseDialogListener(dialog, 1));
                                tvName.setText(audioBean.getTitle());
                                // an unknown size (0) is left blank
                                long fileSize = audioBean.getSize();
                                tvSize.setText(fileSize != 0L ? FileSizeFormatter.format(fileSize) : "");
                                // The int cast applies to getDurationTime() before the division,
                                // so the count is truncated toward zero. For example, 185400
                                // becomes 185, which toHumanReadableString then formats.
                                String timeStr = VideoDurationBean.toHumanReadableString((int) audioBean.getDurationTime() / 1000);
                                tvDuration.setText(timeStr);
                                if (audioBean instanceof YouTubeVideoBean) {
                                    YouTubeVideoBean youTubeVideoBean = (YouTubeVideoBean) audioBean;
                                    tvDuration.setText(youTubeVideoBean.getDuration());
                                }
                                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                attributes.width = (int) (ScreenLogger.getInstance(context).width * 0.8f);
                                attributes.height = -2;
                                dialog.getWindow().setAttributes(attributes);
                                // The analytics event is logged only after the dialog is shown and
                                // sized, so a missing view, which throws earlier, logs nothing.
                                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Shows the card-detail dialog at once and fills it later. BackgroundArgLoader (selector 12)
     * runs on the io scheduler with the context and card. Its result reaches CallbackDispatcher
     * (selector 1) on the main thread, and the dispatcher holds the binding. Until then the fields
     * show whatever the layout defines. A failed load goes only to ErrorLogger (selector 28).
     */
    public static void showCardDetail(final Context context, final CardBean card) {
        View inflate = LayoutInflater.from(context).inflate(2131558782, null, false);
        int i = 2131362354;
        TextView fileNameTv = (TextView) ViewFinder.findById(2131362354, inflate);
        if (fileNameTv != null) {
            i = 2131362355;
            ImageView closeIv = (ImageView) ViewFinder.findById(2131362355, inflate);
            if (closeIv != null) {
                i = 2131362356;
                TextView artistTv = (TextView) ViewFinder.findById(2131362356, inflate);
                if (artistTv != null) {
                    i = 2131362359;
                    TextView durationTv = (TextView) ViewFinder.findById(2131362359, inflate);
                    if (durationTv != null) {
                        i = 2131362363;
                        TextView titleTv = (TextView) ViewFinder.findById(2131362363, inflate);
                        if (titleTv != null) {
                            i = 2131362364;
                            TextView albumTv = (TextView) ViewFinder.findById(2131362364, inflate);
                            if (albumTv != null) {
                                i = 2131362368;
                                TextView fileSizeTv = (TextView) ViewFinder.findById(2131362368, inflate);
                                if (fileSizeTv != null) {
                                    i = 2131362369;
                                    TextView filePathTv = (TextView) ViewFinder.findById(2131362369, inflate);
                                    if (filePathTv != null) {
                                        // The binding wraps the checked views. It is shared by the
                                        // async dispatcher and by the dialog setup below, so both
                                        // work on the same view instances.
                                        final CardDetailBinding binding = new CardDetailBinding((LinearLayoutCompat) inflate, fileNameTv, closeIv, artistTv, durationTv, titleTv, albumTv, fileSizeTv, filePathTv);

                                        // doOnError comes before doOnSuccess here, the reverse of
                                        // showAddToPlaylist. For a Single only one of the two
                                        // fires, so the order has no effect. The empty subscribe
                                        // consumers again keep errors away from RxJava's global
                                        // handler.
                                        CompositeDisposable disposables = new CompositeDisposable();
                                        com.airbnb.lottie.BackgroundArgLoader loader = new com.airbnb.lottie.BackgroundArgLoader(12, context, card);
                                        Single loaderWrapper = Single.fromCallable(loader).subscribeOn(Schedulers.io());
                                        Scheduler getMetaDataMainScheduler = AndroidSchedulers.mainThread();
                                        Single getMetaDataMainWrapper = loaderWrapper.observeOn(getMetaDataMainScheduler);
                                        ErrorLogger errorConsumer = new ErrorLogger(28);
                                        Single errorSingle = getMetaDataMainWrapper.doOnError(errorConsumer);
                                        CallbackDispatcher dataConsumer = new CallbackDispatcher(binding, 1);
                                        disposables.add(errorSingle.doOnSuccess(dataConsumer).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));

                                        // 创建Dialog
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132083085);
                                        builder.setCancelable(true);
                                        // The load may finish before or after the dialog appears.
                                        // The binding's views exist either way, so the dispatcher
                                        // can fill them after the dialog is visible.
                                        final AlertDialog dialog = builder.setView((LinearLayoutCompat) binding.root).show();
                                        ((ImageView) binding.closeButton).setOnClickListener(new CloseDialogListener(dialog, 0));
                                        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                        attributes.width = (int) (ScreenLogger.getInstance(context).width * 0.8f);
                                        attributes.height = -2;
                                        dialog.getWindow().setAttributes(attributes);
                                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }


    /**
     * Returns a non-cancelable loading dialog without showing it. The caller must call show() and
     * later dismiss(), because back presses and outside taps do not close it.
     */
    public static AlertDialog createLoadingDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(2131558787, null, false);
        if (inflate == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        LinearLayoutCompat llRoot = (LinearLayoutCompat) inflate;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132083085);
        builder.setCancelable(false);
        AlertDialog dialog = builder.setView(llRoot).create();
        return dialog;

    }


    /**
     * Shows a rating prompt when three conditions hold: getOpenCount() is above 2, the
     * ratingShownKey preference is still false, and MainActivity.instance is non-null. Example:
     * count 3, flag false and activity present means the prompt is shown and the flag set; count 2
     * means nothing happens. If the activity is null, nothing is shown and the flag stays false,
     * so a later call can still show the prompt.
     */
    public static void showRatingPrompt() {
        // These debug lines log the open count, the stored flag and whether the activity exists,
        // before any decision is made.
        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSettings.getOpenCount());
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext());
        String ratingShownKey = AppSettings.ratingShownKey;
        Logger.d(tag, message + defaultSharedPreferences.getBoolean(ratingShownKey, false));
        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (MainActivity.instance != null));
        if (AppSettings.getOpenCount() > 2 && !PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).getBoolean(ratingShownKey, false)) {
            MainActivity mainActivity = MainActivity.instance;
            if (mainActivity != null) {
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The layout is inflated from MainActivity because the method takes no context, so
                // the prompt always attaches to that activity's window.
                View inflate = LayoutInflater.from(mainActivity).inflate(2131558793, null, false);
                int i = 2131362492;
                ImageView ivClose = (ImageView) ViewFinder.findById(2131362492, inflate);
                if (ivClose != null) {
                    i = 2131362714;
                    ImageView ivMiddleStar = (ImageView) ViewFinder.findById(2131362714, inflate);
                    if (ivMiddleStar != null) {
                        i = 2131362948;
                        if (((ImageView) ViewFinder.findById(2131362948, inflate)) != null) {
                            i = 2131363358;
                            if (((ImageView) ViewFinder.findById(2131363358, inflate)) != null) {
                                i = 2131363377;
                                if (((TextView) ViewFinder.findById(2131363377, inflate)) != null) {
                                    i = 2131363378;
                                    if (((TextView) ViewFinder.findById(2131363378, inflate)) != null) {
                                        i = 2131363379;
                                        RatingBar vRatingBar = (AppCompatRatingBar) ViewFinder.findById(2131363379, inflate);
                                        if (vRatingBar != null) {
                                            ConstraintLayout llRoot = (ConstraintLayout) inflate;
                                            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, 2132083085);
                                            builder.setCancelable(true);
                                            final AlertDialog dialog = builder.setView(llRoot).show();
                                            ivClose.setOnClickListener(new CloseDialogListener(dialog, 2));
                                            // RatingListener receives the dialog and activity and
                                            // handles rating changes; the close icon uses
                                            // CloseDialogListener with selector 2.
                                            vRatingBar.setOnRatingBarChangeListener(new RatingListener(dialog, mainActivity));
                                            AnimatorSet animatorSet = new AnimatorSet();
                                            // The middle star gets two animators on properties
                                            // named by StringDecoder, each going 1.0 → 0.8 → 1.0
                                            // over 1000 ms. Repeat count -1 is
                                            // ValueAnimator.INFINITE, so the pulse runs until
                                            // cancelled. The linear interpolator set on the
                                            // AnimatorSet applies to both children.
                                            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivMiddleStar, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1.0f, 0.8f, 1.0f});
                                            scaleXAnimator.setDuration(1000L);
                                            scaleXAnimator.setRepeatCount(-1);
                                            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivMiddleStar, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1.0f, 0.8f, 1.0f});
                                            scaleYAnimator.setDuration(1000L);
                                            scaleYAnimator.setRepeatCount(-1);
                                            animatorSet.setInterpolator(new LinearInterpolator());
                                            animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                                            animatorSet.start();
                                            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                            // The width is 90% of the screen, wider than the 80%
                                            // used by the other AlertDialogs: 1080 px gives 972
                                            // px.
                                            attributes.width = (int) (ScreenLogger.getInstance(mainActivity).width * 0.9f);
                                            attributes.height = -2;
                                            dialog.getWindow().setAttributes(attributes);
                                            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            // commit() writes synchronously and its boolean result
                                            // is ignored. Because the write comes after show(), a
                                            // failure while building the dialog throws first and
                                            // leaves the flag unset.
                                            PreferenceManager.getDefaultSharedPreferences(MusicApplication.getContext()).edit().putBoolean(ratingShownKey, true).commit();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Throws only when the activity exists and a view is missing. Failing the
                // open-count or flag checks returns silently.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
            }
        }
    }

    /**
     * Shows a small popup and schedules dismissTask three seconds later. The dialog is kept in the
     * static dialog field, and its close icon runs ReturnToMainClickListener. Any exception while
     * building or showing is logged instead of propagating.
     */
    public static void showTemporaryDialog(final Context context) {
        try {

            HeaderItemBinding binding = HeaderItemBinding.inflate(LayoutInflater.from(context));
            AlertDialog.Builder builder = new AlertDialog.Builder(context, 2132083085);
            builder.setCancelable(true);
            // create() builds the dialog without displaying it. The window is then sized to
            // WRAP_CONTENT on both axes and shown only at the end.
            dialog = builder.setView(binding.root)
                    .create();
            binding.closeButton.setOnClickListener(new ReturnToMainClickListener());

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);

            // Removing first keeps at most one pending dismissTask, timed from the latest call.
            // Calls at 0 s and 2 s give one run at 5 s, not runs at 3 s and 5 s.
            handler.removeCallbacks(dismissTask);
            handler.postDelayed(dismissTask, 3000L);

            // The dismiss is posted before show(), so if show() throws, the post is still pending.
            dialog.show();
        } catch (Exception e) {
            // Catches any Exception, including runtime failures such as
            // WindowManager.BadTokenException when the context cannot host a window. The error is
            // logged and the method returns normally.
            Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }
}
