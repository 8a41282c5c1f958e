/*
 * Shows an options menu for one song when the menu control of a playlist row is tapped. The menu
 * is picked from the playlist's type and the card's type. Regular and imported playlists, and
 * local rows whose card is a local_cache item, each get a dialog inflated from their own layout,
 * with rows wired to collect, download, info and similar listeners. Other local rows get a smaller
 * layout with rename and remove rows, and every other playlist type hands off to
 * Dialogs.showCardMenu. Each inflated menu looks up all its child views first and throws with the
 * missing view's resource name if one is absent. Once a menu is shown, the click is logged through
 * EventLogger.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import analytics.EventLogger;
import callbacks.Callback;
import app.dispatch2.StringDecoder;
import validation.Checks;
import app.database.MusicDataManager;
import bindings.CardMenuBinding;
import app.dialog.CardActionListener;
import app.dialog.CardCollectListener;
import app.dialog.CardMenuListener;
import dialog.CardOptionListener;
import app.dialog.Dialogs;
import app.dialog.DownloadClickListener;
import app.adapter.PlaylistSongAdapter;
import sheet.CardMenuDialog;
import sheet.DismissClickListener;
import app.util.StringUtils;
import views.ViewFinder;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

/**
 * Click listener tied to one PlaylistCardHolder. It reads the holder's playlist, card, binding
 * adapter and cacheInfo only inside onClick, so each tap uses whatever the holder holds at that
 * moment rather than at construction.
 */
public final class PlaylistMenuListener implements View.OnClickListener {
    /**
     * Row holder whose playlist type and card choose the menu. Its binding adapter is handed to
     * the remove, rename and download listeners, and its cacheInfo callback to the local menus.
     */
    public final PlaylistCardHolder holder;
    /**
     * Used to create the dialog, inflate its layout and build every row listener; the fallback
     * branch passes it to Dialogs.showCardMenu.
     */
    public final Context context;

    /**
     * Stores both references unchanged; neither is read until onClick runs.
     */
    public PlaylistMenuListener(PlaylistCardHolder playlistCardHolder, Context context) {
        this.holder = playlistCardHolder;
        this.context = context;
    }

    /**
     * Branches are tested in a fixed order. PLAYLIST and IMPORT_PLAYLIST come first, then LOCAL
     * split by whether the card is a non-null local_cache item, and any other type falls to the
     * shared card menu. A branch that shows a dialog leaves the labeled block so the event is
     * logged. A failed view lookup throws instead, so nothing is shown or logged. The clicked view
     * argument is never read.
     */
    @Override
    public final void onClick(View view) {
        PlaylistCardHolder holder = this.holder;
        PlaylistBean.PlaylistType type = holder.playlist.getType();
        PlaylistBean.PlaylistType playlistType = PlaylistBean.PlaylistType.PLAYLIST;
        // Preset to the artist row's id because the local_cache branch has no else for a failed
        // artist-row lookup. If that lookup fails, this initial value is the one reported, so the
        // message still names the view that was missing.
        int missingCacheId = 2131362358;
        // Labeled block. Every path that shows a dialog exits with break shown and reaches the
        // logging call after the block. Every failed lookup builds a message and throws, leaving
        // the method before that call.
        shown: {
            // Regular and imported playlists share the fullest menu. It is the only one whose
            // remove row is built from the PlaylistBean, and the only one whose download row
            // visibility depends on the thumbnail.
            if (type == playlistType || holder.playlist.getType() == PlaylistBean.PlaylistType.IMPORT_PLAYLIST) {
                Context context = this.context;
                CardBean card = holder.card;
                PlaylistBean playlist = holder.playlist;
                // The cast assumes the holder is attached to a PlaylistSongAdapter and throws
                // ClassCastException otherwise. The adapter goes to the remove listener so it can
                // act on the list that shows this row.
                PlaylistSongAdapter bindingAdapter = (PlaylistSongAdapter) holder.getBindingAdapter();
                // One RefreshCallback instance serves both the collect row and the download row of
                // this menu. Each branch builds its own callback with a different integer argument
                // (0 to 3), passed through unchanged.
                RefreshCallback refreshCallback = new RefreshCallback(this, 0);
                androidx.appcompat.app.AlertDialog sharedDialog = Dialogs.dialog;
                // A fresh dialog is created on every tap, so no state carries over between
                // openings of the menu.
                CardMenuDialog menuDialog = new CardMenuDialog(context);
                // Inflated with no parent and attachToRoot false, so the root stays detached until
                // it is set as the dialog's content view below.
                View inflated = LayoutInflater.from(context).inflate(2131558795, null, false);
                // Each child view is required; a missing one throws with its resource name.
                LinearLayoutCompat albumRow = (LinearLayoutCompat) ViewFinder.find(2131362353, inflated);
                // Assigned only on a failed lookup. The nested checks run from the album row down
                // to the favourite text and stop at the first null, recording that view's id;
                // views after it are never looked up.
                int missingId;
                if (albumRow != null) {
                    LinearLayoutCompat artistRow = (LinearLayoutCompat) ViewFinder.find(2131362358, inflated);
                    if (artistRow != null) {
                        LinearLayoutCompat castRow = (LinearLayoutCompat) ViewFinder.find(2131362366, inflated);
                        if (castRow != null) {
                            LinearLayoutCompat downloadRow = (LinearLayoutCompat) ViewFinder.find(2131362566, inflated);
                            if (downloadRow != null) {
                                ImageView downloadIcon = (ImageView) ViewFinder.find(2131362763, inflated);
                                if (downloadIcon != null) {
                                    ImageView collectIcon = (ImageView) ViewFinder.find(2131362767, inflated);
                                    if (collectIcon != null) {
                                        LinearLayoutCompat collectRow = (LinearLayoutCompat) ViewFinder.find(2131362910, inflated);
                                        if (collectRow != null) {
                                            LinearLayoutCompat removeRow = (LinearLayoutCompat) ViewFinder.find(2131363170,
                                                    inflated);
                                            if (removeRow != null) {
                                                LinearLayoutCompat linkRow = (LinearLayoutCompat) ViewFinder.find(2131363188,
                                                        inflated);
                                                if (linkRow != null) {
                                                    LinearLayoutCompat infoRow = (LinearLayoutCompat) ViewFinder.find(2131363255,
                                                            inflated);
                                                    if (infoRow != null) {
                                                        ImageView closeButton = (ImageView) ViewFinder.find(2131363313, inflated);
                                                        if (closeButton != null) {
                                                            TextView descText = (TextView) ViewFinder.find(2131363330, inflated);
                                                            if (descText != null) {
                                                                TextView titleText = (TextView) ViewFinder.find(2131363333, inflated);
                                                                if (titleText != null) {
                                                                    TextView downloadText = (TextView) ViewFinder.find(2131363630,
                                                                            inflated);
                                                                    if (downloadText != null) {
                                                                        TextView favText = (TextView) ViewFinder.find(2131363633,
                                                                                inflated);
                                                                        if (favText != null) {
                                                                            LinearLayoutCompat rootLayout;
                                                                            // The inflated root is itself the LinearLayoutCompat
                                                                            // used as content. If the layout root had another
                                                                            // type, this cast would throw ClassCastException
                                                                            // after all lookups had succeeded.
                                                                            LinearLayoutCompat contentView = rootLayout = (LinearLayoutCompat) inflated;
                                                                            // Bundles the root with all fifteen child views. The
                                                                            // only reader shown is the download row's listener,
                                                                            // which receives the whole binding rather than
                                                                            // single views.
                                                                            CardMenuBinding binding = new CardMenuBinding(rootLayout, albumRow,
                                                                                    artistRow, castRow, downloadRow, downloadIcon, collectIcon,
                                                                                    collectRow, removeRow, linkRow, infoRow,
                                                                                    closeButton, descText, titleText, downloadText, favText);
                                                                            View collectView = collectRow;
                                                                            titleText.setText(card.getTitle());
                                                                            String description = card.getDescription();
                                                                            // Falls back to the channel name only when the
                                                                            // description is empty and the card is a
                                                                            // YouTubeVideoBean. Otherwise the description is
                                                                            // used as it is; for example, an empty description
                                                                            // on a card of another type leaves the line blank.
                                                                            if (Checks.isEmpty(description)
                                                                                    && card instanceof YouTubeVideoBean) {
                                                                                description = ((YouTubeVideoBean) card)
                                                                                        .getChannelName();
                                                                            }
                                                                            descText.setText(description);
                                                                            View castView = castRow;
                                                                            closeButton.setOnClickListener(new DismissClickListener(menuDialog, 8));
                                                                            View artistView;
                                                                            // Link row visibility uses View constants (0
                                                                            // VISIBLE, 8 GONE). A local_audio card never shows
                                                                            // it. Other cards show it when the thumbnail URL is
                                                                            // empty, or when the URL is non-empty and does not
                                                                            // start with the decoded prefix. Example: a card
                                                                            // that is not local_audio, with a thumbnail URL
                                                                            // starting with that prefix, hides the row; the same
                                                                            // card with an empty URL shows it.
                                                                            if (card.getType()
                                                                                    != CardBean.CardDataType.local_audio) {
                                                                                // artistView is set to the artist row on every path;
                                                                                // the split only decides the link row's visibility.
                                                                                if (!StringUtils.isEmpty(card.getThumbnailUrl())) {
                                                                                    String thumbnailUrl = card.getThumbnailUrl();
                                                                                    artistView = artistRow;
                                                                                    if (thumbnailUrl.startsWith(StringDecoder.decode(new byte[]{},
                                                                                            new byte[]{}))) {
                                                                                        linkRow.setVisibility(8);
                                                                                    } else {
                                                                                        linkRow.setVisibility(0);
                                                                                    }
                                                                                } else {
                                                                                    artistView = artistRow;
                                                                                    linkRow.setVisibility(0);
                                                                                }
                                                                            } else {
                                                                                artistView = artistRow;
                                                                                linkRow.setVisibility(8);
                                                                            }
                                                                            // The listener is attached even when the row is
                                                                            // GONE, so it only takes effect when the row is
                                                                            // visible.
                                                                            linkRow.setOnClickListener(new CardOptionListener(menuDialog, card, 4));
                                                                            // Collect and downloaded flags are recomputed from
                                                                            // MusicDataManager each time the menu opens and
                                                                            // written into the card itself. The icons and labels
                                                                            // below therefore reflect stored state, not stale
                                                                            // flags, and any other code holding the same card
                                                                            // object sees the updated flags.
                                                                            if (MusicDataManager.getInstance().getMyCollectByPId(card) != null) {
                                                                                card.setCollect(true);
                                                                            } else {
                                                                                card.setCollect(false);
                                                                            }
                                                                            if (MusicDataManager.getInstance().getCompletedDownload(card) != null) {
                                                                                card.setDownloaded(true);
                                                                            } else {
                                                                                card.setDownloaded(false);
                                                                            }
                                                                            // Each state sets both the icon and the label, so
                                                                            // the row never pairs one state's icon with the
                                                                            // other state's text.
                                                                            if (card.isCollect()) {
                                                                                collectIcon.setImageResource(2131755094);
                                                                                favText.setText(2132018162);
                                                                            } else {
                                                                                collectIcon.setImageResource(2131755093);
                                                                                favText.setText(2132017498);
                                                                            }
                                                                            // Download row rule. It is hidden only when the
                                                                            // thumbnail URL is non-empty and starts with the
                                                                            // decoded prefix, and shown otherwise. Unlike the
                                                                            // link row, it ignores local_audio. Example: a
                                                                            // local_audio card with an empty URL hides the link
                                                                            // row but shows the download row.
                                                                            if (!StringUtils.isEmpty(card.getThumbnailUrl())
                                                                                    && card.getThumbnailUrl()
                                                                                    .startsWith(StringDecoder.decode(new byte[]{},
                                                                                    new byte[]{}))) {
                                                                                downloadRow.setVisibility(8);
                                                                            } else {
                                                                                downloadRow.setVisibility(0);
                                                                            }
                                                                            // Reads the flag just written from
                                                                            // getCompletedDownload, so a card with a completed
                                                                            // download shows the downloaded icon and label.
                                                                            if (card.isDownloaded()) {
                                                                                downloadIcon.setImageResource(2131755092);
                                                                                downloadText.setText(2132017486);
                                                                            } else {
                                                                                downloadIcon.setImageResource(2131755091);
                                                                                downloadText.setText(2132017558);
                                                                            }
                                                                            RefreshCallback collectCallback;
                                                                            // Both names point to the same RefreshCallback, so
                                                                            // the collect and download listeners share one
                                                                            // callback instance.
                                                                            RefreshCallback downloadCallback = collectCallback = refreshCallback;
                                                                            collectView.setOnClickListener(new CardCollectListener(card, collectCallback, context,
                                                                                    menuDialog, 3));
                                                                            // Unlike the other rows, this listener receives the
                                                                            // whole binding as well as the card, so the download
                                                                            // action has all of the menu's views.
                                                                            downloadRow.setOnClickListener(new CardActionListener(card, binding, context,
                                                                                    downloadCallback, menuDialog, 2));
                                                                            // The album, cast and artist rows each get a
                                                                            // CardMenuListener with the same card and dialog.
                                                                            // The constructors take their arguments in different
                                                                            // orders, and the trailing integers 11, 12 and 13
                                                                            // are passed through unchanged.
                                                                            albumRow.setOnClickListener(new CardMenuListener(context, card, menuDialog,
                                                                                    11));
                                                                            infoRow.setOnClickListener(new CardOptionListener(card, menuDialog, 5));
                                                                            castView.setOnClickListener(new CardMenuListener(card, context, menuDialog,
                                                                                    12));
                                                                            artistView.setOnClickListener(new CardMenuListener(context, card, menuDialog,
                                                                                    13));
                                                                            // Here the remove listener receives the PlaylistBean
                                                                            // and the adapter. In the plain local menu, the
                                                                            // remove listener receives the holder's cacheInfo
                                                                            // callback and no playlist.
                                                                            removeRow.setOnClickListener(new CardActionListener(menuDialog, context, playlist,
                                                                                    card, bindingAdapter));
                                                                            // Every view was filled and wired above before the
                                                                            // content is set and the dialog shown, so the dialog
                                                                            // opens fully populated.
                                                                            menuDialog.setContentView(contentView);
                                                                            menuDialog.show();
                                                                            // Skips the error path below and goes straight to
                                                                            // the logging call after the labeled block.
                                                                            break shown;
                                                                        }
                                                                        missingId = 2131363633;
                                                                    } else {
                                                                        missingId = 2131363630;
                                                                    }
                                                                } else {
                                                                    missingId = 2131363333;
                                                                }
                                                            } else {
                                                                missingId = 2131363330;
                                                            }
                                                        } else {
                                                            missingId = 2131363313;
                                                        }
                                                    } else {
                                                        missingId = 2131363255;
                                                    }
                                                } else {
                                                    missingId = 2131363188;
                                                }
                                            } else {
                                                missingId = 2131363170;
                                            }
                                        } else {
                                            missingId = 2131362910;
                                        }
                                    } else {
                                        missingId = 2131362767;
                                    }
                                } else {
                                    missingId = 2131362763;
                                }
                            } else {
                                missingId = 2131362566;
                            }
                        } else {
                            missingId = 2131362366;
                        }
                    } else {
                        missingId = 2131362358;
                    }
                } else {
                    missingId = 2131362353;
                }
                // Reached only after a failed lookup. getResourceName turns the recorded id into
                // the resource's full name for the message.
                String resourceName = inflated.getResources().getResourceName(missingId);
                // The message is the decoded prefix followed by the resource name. It is thrown
                // before any dialog is shown, so a broken layout never produces a half-wired menu.
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            // LOCAL rows split on the card. A non-null card of type local_cache gets the cache
            // menu with link and download rows; any other local row gets the rename-and-remove
            // menu.
            if (holder.playlist.getType() == PlaylistBean.PlaylistType.LOCAL) {
                CardBean card = holder.card;
                if (card != null && card.getType() == CardBean.CardDataType.local_cache) {
                    Context context = this.context;
                    CardBean localCard = holder.card;
                    PlaylistSongAdapter bindingAdapter = (PlaylistSongAdapter) holder.getBindingAdapter();
                    // The holder's cacheInfo callback goes to the download listener in this menu
                    // and to the remove listener in the other local menu.
                    Callback actionCallback = holder.cacheInfo;
                    // Used by both the collect row and the DownloadClickListener of this menu,
                    // with integer argument 1.
                    RefreshCallback refreshCallback = new RefreshCallback(this, 1);
                    androidx.appcompat.app.AlertDialog sharedDialog = Dialogs.dialog;
                    CardMenuDialog menuDialog = new CardMenuDialog(context);
                    // Uses its own layout, which has no remove row, so the lookup chain below
                    // skips that id.
                    View inflated = LayoutInflater.from(context).inflate(2131558797, null, false);
                    LinearLayoutCompat albumRow = (LinearLayoutCompat) ViewFinder.find(2131362353, inflated);
                    if (albumRow != null) {
                        LinearLayoutCompat artistRow = (LinearLayoutCompat) ViewFinder.find(2131362358, inflated);
                        if (artistRow != null) {
                            LinearLayoutCompat castRow = (LinearLayoutCompat) ViewFinder.find(2131362366, inflated);
                            if (castRow != null) {
                                LinearLayoutCompat downloadRow = (LinearLayoutCompat) ViewFinder.find(2131362566, inflated);
                                if (downloadRow != null) {
                                    ImageView downloadIcon = (ImageView) ViewFinder.find(2131362763, inflated);
                                    if (downloadIcon != null) {
                                        ImageView collectIcon = (ImageView) ViewFinder.find(2131362767, inflated);
                                        if (collectIcon != null) {
                                            LinearLayoutCompat collectRow = (LinearLayoutCompat) ViewFinder.find(2131362910,
                                                    inflated);
                                            if (collectRow != null) {
                                                LinearLayoutCompat linkRow = (LinearLayoutCompat) ViewFinder.find(2131363188,
                                                        inflated);
                                                if (linkRow != null) {
                                                    LinearLayoutCompat infoRow = (LinearLayoutCompat) ViewFinder.find(2131363255,
                                                            inflated);
                                                    if (infoRow != null) {
                                                        ImageView closeButton = (ImageView) ViewFinder.find(2131363313, inflated);
                                                        if (closeButton != null) {
                                                            TextView descText = (TextView) ViewFinder.find(2131363330, inflated);
                                                            if (descText != null) {
                                                                TextView titleText = (TextView) ViewFinder.find(2131363333, inflated);
                                                                if (titleText != null) {
                                                                    TextView downloadText = (TextView) ViewFinder.find(2131363630,
                                                                            inflated);
                                                                    if (downloadText != null) {
                                                                        TextView favText = (TextView) ViewFinder.find(2131363633,
                                                                                inflated);
                                                                        if (favText != null) {
                                                                            LinearLayoutCompat rootLayout;
                                                                            LinearLayoutCompat contentView = rootLayout = (LinearLayoutCompat) inflated;
                                                                            // This layout has no remove row, so the binding
                                                                            // takes the root, fourteen child views and a
                                                                            // trailing integer 2, passed through unchanged.
                                                                            CardMenuBinding binding = new CardMenuBinding(rootLayout, albumRow,
                                                                                    artistRow, castRow, downloadRow, downloadIcon, collectIcon,
                                                                                    collectRow, linkRow, infoRow, closeButton, descText,
                                                                                    titleText, downloadText, favText, 2);
                                                                            titleText.setText(localCard.getTitle());
                                                                            // Unlike the playlist menu, there is no channel-name
                                                                            // fallback. An empty description leaves whatever
                                                                            // text the layout already holds.
                                                                            if (!Checks.isEmpty(localCard.getDescription())) {
                                                                                descText.setText(localCard.getDescription());
                                                                            }
                                                                            closeButton.setOnClickListener(new DismissClickListener(menuDialog, 4));
                                                                            View artistView;
                                                                            // Same link-row rule as the playlist menu. This
                                                                            // branch requires a local_cache card, which is never
                                                                            // local_audio, so the thumbnail test alone decides.
                                                                            if (localCard.getType()
                                                                                    != CardBean.CardDataType.local_audio) {
                                                                                if (!StringUtils.isEmpty(localCard.getThumbnailUrl())) {
                                                                                    String thumbnailUrl = localCard.getThumbnailUrl();
                                                                                    artistView = artistRow;
                                                                                    if (thumbnailUrl.startsWith(StringDecoder.decode(new byte[]{},
                                                                                            new byte[]{}))) {
                                                                                        linkRow.setVisibility(8);
                                                                                    } else {
                                                                                        linkRow.setVisibility(0);
                                                                                    }
                                                                                } else {
                                                                                    artistView = artistRow;
                                                                                    linkRow.setVisibility(0);
                                                                                }
                                                                            } else {
                                                                                artistView = artistRow;
                                                                                linkRow.setVisibility(8);
                                                                            }
                                                                            linkRow.setOnClickListener(new CardOptionListener(menuDialog, localCard, 1));
                                                                            // Same refresh from stored state as the playlist
                                                                            // menu. The card's collect and downloaded flags are
                                                                            // overwritten before the icons and labels read them.
                                                                            if (MusicDataManager.getInstance().getMyCollectByPId(localCard) != null) {
                                                                                localCard.setCollect(true);
                                                                            } else {
                                                                                localCard.setCollect(false);
                                                                            }
                                                                            if (MusicDataManager.getInstance().getCompletedDownload(localCard) != null) {
                                                                                localCard.setDownloaded(true);
                                                                            } else {
                                                                                localCard.setDownloaded(false);
                                                                            }
                                                                            if (localCard.isCollect()) {
                                                                                collectIcon.setImageResource(2131755094);
                                                                                favText.setText(2132018162);
                                                                            } else {
                                                                                collectIcon.setImageResource(2131755093);
                                                                                favText.setText(2132017498);
                                                                            }
                                                                            // Unlike the playlist menu, this branch never
                                                                            // changes the download row's visibility, so the row
                                                                            // keeps the visibility set in the layout.
                                                                            if (localCard.isDownloaded()) {
                                                                                downloadIcon.setImageResource(2131755092);
                                                                                downloadText.setText(2132017486);
                                                                            } else {
                                                                                downloadIcon.setImageResource(2131755091);
                                                                                downloadText.setText(2132017558);
                                                                            }
                                                                            collectRow.setOnClickListener(new CardCollectListener(localCard, refreshCallback,
                                                                                    context, menuDialog, 1));
                                                                            // The download row gets a DownloadClickListener with
                                                                            // the card, the binding, the adapter, the holder's
                                                                            // cacheInfo callback, the dialog and the same
                                                                            // refreshCallback the collect row uses.
                                                                            downloadRow.setOnClickListener(new DownloadClickListener(localCard, binding,
                                                                                    context, bindingAdapter, actionCallback, menuDialog, refreshCallback));
                                                                            // The album, cast and artist rows take trailing
                                                                            // integers 3, 4 and 5, passed through unchanged. The
                                                                            // argument order again differs between
                                                                            // CardMenuListener constructors.
                                                                            albumRow.setOnClickListener(new CardMenuListener(context, localCard, menuDialog,
                                                                                    3));
                                                                            infoRow.setOnClickListener(new CardOptionListener(localCard, menuDialog, 2));
                                                                            castRow.setOnClickListener(new CardMenuListener(localCard, context, menuDialog,
                                                                                    4));
                                                                            artistView.setOnClickListener(new CardMenuListener(menuDialog, context, localCard,
                                                                                    5));
                                                                            menuDialog.setContentView(contentView);
                                                                            menuDialog.show();
                                                                            // Leaves the labeled block so the event is logged,
                                                                            // skipping the error path below.
                                                                            break shown;
                                                                        }
                                                                        missingCacheId = 2131363633;
                                                                    } else {
                                                                        missingCacheId = 2131363630;
                                                                    }
                                                                } else {
                                                                    missingCacheId = 2131363333;
                                                                }
                                                            } else {
                                                                missingCacheId = 2131363330;
                                                            }
                                                        } else {
                                                            missingCacheId = 2131363313;
                                                        }
                                                    } else {
                                                        missingCacheId = 2131363255;
                                                    }
                                                } else {
                                                    missingCacheId = 2131363188;
                                                }
                                            } else {
                                                missingCacheId = 2131362910;
                                            }
                                        } else {
                                            missingCacheId = 2131362767;
                                        }
                                    } else {
                                        missingCacheId = 2131362763;
                                    }
                                } else {
                                    missingCacheId = 2131362566;
                                }
                            } else {
                                missingCacheId = 2131362366;
                            }
                        }
                    } else {
                        missingCacheId = 2131362353;
                    }
                    // Holds the first missing id, with one exception. A failed artist-row lookup
                    // has no assignment, so the value preset before the branches, which is the
                    // artist row's id, is reported.
                    String resourceName = inflated.getResources().getResourceName(missingCacheId);
                    String message = StringDecoder.decode(new byte[]{},
                            new byte[]{}).concat(resourceName);
                    throw new NullPointerException(message);
                }
                // Every other LOCAL row ends here: cards that are null or not local_cache. It uses
                // a smaller layout with no link, cast or download rows and adds an action row
                // wired to rename.
                Context context = this.context;
                CardBean localCard = holder.card;
                PlaylistSongAdapter bindingAdapter = (PlaylistSongAdapter) holder.getBindingAdapter();
                Callback actionCallback = holder.cacheInfo;
                // In this menu the callback is used only by the collect row.
                RefreshCallback refreshCallback = new RefreshCallback(this, 2);
                androidx.appcompat.app.AlertDialog sharedDialog = Dialogs.dialog;
                CardMenuDialog menuDialog = new CardMenuDialog(context);
                View inflated = LayoutInflater.from(context).inflate(2131558796, null, false);
                // Typed as View because only click listeners are set on these rows. The cast still
                // checks that each found view is a LinearLayoutCompat.
                View albumRow = (LinearLayoutCompat) ViewFinder.find(2131362353, inflated);
                int missingId;
                if (albumRow != null) {
                    View artistRow = (LinearLayoutCompat) ViewFinder.find(2131362358, inflated);
                    if (artistRow != null) {
                        // Preset before the lookup because a missing action row has no else
                        // branch. If that view is absent, this id is the one reported.
                        missingId = 2131362365;
                        View actionRow = (LinearLayoutCompat) ViewFinder.find(2131362365, inflated);
                        if (actionRow != null) {
                            // The collect icon and favourite text are only checked for presence
                            // and not kept. This menu never reads the collect or downloaded flags
                            // and never changes those views.
                            if ((ImageView) ViewFinder.find(2131362767, inflated) != null) {
                                View collectRow = (LinearLayoutCompat) ViewFinder.find(2131362910, inflated);
                                if (collectRow != null) {
                                    View removeRow = (LinearLayoutCompat) ViewFinder.find(2131363170, inflated);
                                    if (removeRow != null) {
                                        View infoRow = (LinearLayoutCompat) ViewFinder.find(2131363255, inflated);
                                        if (infoRow != null) {
                                            View closeButton = (ImageView) ViewFinder.find(2131363313, inflated);
                                            if (closeButton != null) {
                                                TextView descText = (TextView) ViewFinder.find(2131363330, inflated);
                                                if (descText != null) {
                                                    TextView titleText = (TextView) ViewFinder.find(2131363333, inflated);
                                                    if (titleText != null) {
                                                        if ((TextView) ViewFinder.find(2131363633, inflated) != null) {
                                                            // No binding object is built here; each listener
                                                            // receives only the card, dialog, context and, where
                                                            // needed, the adapter and callbacks.
                                                            LinearLayoutCompat contentView = (LinearLayoutCompat) inflated;
                                                            titleText.setText(localCard.getTitle());
                                                            if (!Checks.isEmpty(localCard.getDescription())) {
                                                                descText.setText(localCard.getDescription());
                                                            }
                                                            closeButton.setOnClickListener(new DismissClickListener(menuDialog, 5));
                                                            // The collect row passes integer 2 along with the
                                                            // shared refreshCallback; the row's icon and label
                                                            // keep the layout's defaults.
                                                            collectRow.setOnClickListener(new CardCollectListener(localCard, refreshCallback, context, menuDialog, 2));
                                                            albumRow.setOnClickListener(new CardMenuListener(context, localCard, menuDialog, 7));
                                                            infoRow.setOnClickListener(new CardOptionListener(localCard, menuDialog, 3));
                                                            // The remove listener gets the adapter and the
                                                            // holder's cacheInfo callback but no playlist,
                                                            // unlike the playlist menu's remove row.
                                                            removeRow.setOnClickListener(new CardActionListener(context, localCard, bindingAdapter,
                                                                    actionCallback, menuDialog, 1));
                                                            // The row found by the action-row id gets a
                                                            // RenameClickListener with the dialog, context, card
                                                            // and adapter, and the integer 2 passed through.
                                                            actionRow.setOnClickListener(new androidx.appcompat.app.RenameClickListener(menuDialog,
                                                                    context, localCard, bindingAdapter, 2));
                                                            artistRow.setOnClickListener(new CardMenuListener(menuDialog, context, localCard, 8));
                                                            menuDialog.setContentView(contentView);
                                                            menuDialog.show();
                                                            // Leaves the labeled block so the event is logged.
                                                            break shown;
                                                        }
                                                        missingId = 2131363633;
                                                    } else {
                                                        missingId = 2131363333;
                                                    }
                                                } else {
                                                    missingId = 2131363330;
                                                }
                                            } else {
                                                missingId = 2131363313;
                                            }
                                        } else {
                                            missingId = 2131363255;
                                        }
                                    } else {
                                        missingId = 2131363170;
                                    }
                                } else {
                                    missingId = 2131362910;
                                }
                            } else {
                                missingId = 2131362767;
                            }
                        }
                    } else {
                        missingId = 2131362358;
                    }
                } else {
                    missingId = 2131362353;
                }
                // Holds the first missing id. Album and artist row failures are set in their else
                // branches, and an action-row failure uses the value preset before that lookup.
                String resourceName = inflated.getResources().getResourceName(missingId);
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}).concat(resourceName);
                throw new NullPointerException(message);
            }
            // Fallback for every playlist type other than PLAYLIST, IMPORT_PLAYLIST and LOCAL. No
            // layout is inflated here; Dialogs.showCardMenu builds the menu from the context and
            // card, with false and a RefreshCallback whose argument is 3.
            CardBean card = holder.card;
            RefreshCallback refreshCallback = new RefreshCallback(this, 3);
            Dialogs.showCardMenu(this.context, card, false, refreshCallback);
        }
        // Reached after any of the four branches completes without throwing. The event name is
        // whatever StringDecoder.decode returns for these arguments.
        EventLogger.logEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
