/*
 * Routes clicks for many views through one listener whose kind field picks the action. Kinds 0 to
 * 13, 16 and any unlisted kind cast holder to a specific ViewHolder type and pass its adapter
 * position to owner as an IndexListener. Kind 14 checks the network before dismissing a dialog and
 * starting a callback. Kind 15 starts a player download or offers to remove one, then closes the
 * options sheet. What holder, owner and extra hold depends on kind, and a holder that doesn't
 * match the kind's cast throws ClassCastException.
 */
package adapter;

import android.content.Context;
import android.view.View;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;

import ads.ActionHandler;
import analytics.EventLogger;
import callbacks.Callback;
import app.dispatch2.StringDecoder;
import databinding.OptionsSheetBinding;
import app.dialog.Dialogs;
import app.ui.home.CardViewHolder;
import home.HomeRowHolder;
import network.NetworkUtils;
import app.playlist.PlaylistLoadCallback;
import app.adapter.IndexListener;
import app.player.ui.PlayerFragment;
import app.util.ToastUtils;

// kind selects which click action this shared listener performs
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Set once; the second constructor always sets 14, and values not listed in the switch take
     * the default branch.
     */
    public final int kind;
    /**
     * The object the kind acts on: a ViewHolder for index kinds, the load callback for 14, the
     * PlayerFragment for 15.
     */
    public final Object holder;
    /**
     * The IndexListener for index kinds, the Context for 14, the options sheet binding for 15.
     */
    public final Object owner;
    /**
     * The alert dialog for 14 and the bottom sheet for 15; index kinds never read it.
     */
    public final Object extra;

    public DispatchClickListener(int kind, Object holder, Object owner, Object extra) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Builds the network-checked playlist action: context goes to owner, the dialog to extra and
     * the callback to holder.
     */
    public DispatchClickListener(Context context, androidx.appcompat.app.AlertDialog dialog, PlaylistLoadCallback callback) {
        this.kind = 14;
        this.owner = context;
        this.extra = dialog;
        this.holder = callback;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((IndexListener) owner).onIndexSelected(((LocalItemHolder) holder).getBindingAdapterPosition());
                break;
            case 1:
                ((IndexListener) owner).onIndexSelected(((OnlineItemHolder) holder).getBindingAdapterPosition());
                break;
            case 2:
                ((IndexListener) owner).onIndexSelected(((SmallAudioCardHolder) holder).getBindingAdapterPosition());
                break;
            case 3:
                ((IndexListener) owner).onIndexSelected(((CardTileHolder) holder).getBindingAdapterPosition());
                break;
            case 4:
                ((IndexListener) owner).onIndexSelected(((ClickableCardHolder) holder).getBindingAdapterPosition());
                break;
            case 5:
                ((IndexListener) owner).onIndexSelected(((SimpleItemHolder) holder).getBindingAdapterPosition());
                break;
            case 6:
                ((IndexListener) owner).onIndexSelected(((ThumbnailCardHolder) holder).getBindingAdapterPosition());
                break;
            case 7:
                ((IndexListener) owner).onIndexSelected(((ListItemHolder) holder).getBindingAdapterPosition());
                break;
            case 8:
                ((IndexListener) owner).onIndexSelected(((CoverViewHolder) holder).getBindingAdapterPosition());
                break;
            case 9:
                ((IndexListener) owner).onIndexSelected(((SongRowHolder) holder).getBindingAdapterPosition());
                break;
            case 10:
                ((IndexListener) owner).onIndexSelected(((AlbumRowHolder) holder).getBindingAdapterPosition());
                break;
            case 11:
                ((IndexListener) owner).onIndexSelected(((PlayableCardHolder) holder).getBindingAdapterPosition());
                break;
            case 12:
                ((IndexListener) owner).onIndexSelected(((PlainItemHolder) holder).getBindingAdapterPosition());
                break;
            case 13:
                ((IndexListener) owner).onIndexSelected(((SongCardHolder) holder).getBindingAdapterPosition());
                break;
            case 14:
                if (!NetworkUtils.isConnected((Context) owner)) {
                    ToastUtils.showToastRes(R.string.no_network_connection);
                    // Offline, the dialog is left open and only a toast and an event with value 1
                    // result.
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                } else {
                    ((androidx.appcompat.app.AlertDialog) extra).dismiss();
                    ((Callback) holder).onStart();
                    // The dialog is dismissed before the callback starts, and two separate events
                    // are logged afterwards.
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 15:
                PlayerFragment fragment = (PlayerFragment) holder;
                // A card not yet downloaded gets a download attempt; a downloaded one gets the
                // remove prompt.
                if (!fragment.card.isDownloaded()) {
                    if (fragment.card != null) {
                        if (!NetworkUtils.isConnected(MusicApplication.getContext())) {
                            ToastUtils.showToastRes(R.string.no_network_connection);
                            // Re-enabling the button and returning skips the sheet dismissal at
                            // the end of this case, so the sheet stays open offline; both other
                            // paths reach that dismissal.
                            fragment.binding.downloadButton.setClickable(true);
                            return;
                        } else {
                            fragment.startDownload();
                            EventLogger.logPairParamsEvent(fragment.card.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    ((OptionsSheetBinding) owner).root.setClickable(false);
                    // Both dialog handlers are handed this listener rather than the fragment, each
                    // with its own code; the sheet root was made unclickable just before.
                    Dialogs.createMessageDialog(fragment.getContext(), fragment.getString(R.string.remove_download), new ActionHandler(this, 18)).setOnDismissListener(new ClickableResetListener(this, 23));
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ((com.google.android.material.bottomsheet.BottomSheetDialog) extra).dismiss();
                break;
            case 16:
                ((IndexListener) owner).onIndexSelected(((CardViewHolder) holder).getBindingAdapterPosition());
                break;
            default:
                ((IndexListener) owner).onIndexSelected(((HomeRowHolder) holder).getBindingAdapterPosition());
                break;
        }
    }
}
