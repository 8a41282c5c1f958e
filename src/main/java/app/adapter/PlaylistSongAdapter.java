/*
 * Shows a playlist's cards in a RecyclerView with a single row layout. Every position reports view
 * type 0. onCreateViewHolder inflates the card layout and wraps its views in a CardItemBinding
 * inside a PlaylistCardHolder. onBindViewHolder gives the holder the current playlist before
 * binding the card and the listener after it. Callers set both fields, and every later bind reads
 * them, so a change reaches rows bound from then on.
 */
package app.adapter;

import adapter.PlaylistCardHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.CardItemBinding;
import callbacks.Callback;
import app.dispatch2.StringDecoder;
import views.ViewFinder;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

import java.util.List;

public final class PlaylistSongAdapter extends BaseCardAdapter {
    /**
     * Both fields start as null and are copied into a holder on each bind; neither is checked for
     * null here.
     */
    public PlaylistBean playlist;
    public Callback listener;

    public PlaylistSongAdapter(Context context) {
        super(context);
    }

    @Override
    public final void addAll(List list) {
        super.addAll(list);
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        PlaylistCardHolder playlistCardHolder = (PlaylistCardHolder) viewHolder;
        playlistCardHolder.playlist = this.playlist;
        // When the list is empty the card is not bound, but the holder still receives the playlist
        // and the listener.
        if (this.items.size() > 0) {
            playlistCardHolder.bind((CardBean) getItem(i));
        }
        playlistCardHolder.cacheInfo = this.listener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(2131559014, viewGroup, false);
        // id is set before each lookup so that, when a lookup returns null, the exception can name
        // that view. All seven views must be present, in this order, before a binding is built.
        int id = 2131362360;
        ImageView imageView = (ImageView) ViewFinder.findView(2131362360, inflate);
        if (imageView != null) {
            id = 2131362362;
            ImageView imageView2 = (ImageView) ViewFinder.findView(2131362362, inflate);
            if (imageView2 != null) {
                id = 2131362367;
                ImageView imageView3 = (ImageView) ViewFinder.findView(2131362367, inflate);
                if (imageView3 != null) {
                    id = 2131362370;
                    TextView textView = (TextView) ViewFinder.findView(2131362370, inflate);
                    if (textView != null) {
                        id = 2131362372;
                        TextView textView2 = (TextView) ViewFinder.findView(2131362372, inflate);
                        if (textView2 != null) {
                            id = 2131362753;
                            ImageView imageView4 = (ImageView) ViewFinder.findView(2131362753, inflate);
                            if (imageView4 != null) {
                                id = 2131362762;
                                ImageView imageView5 = (ImageView) ViewFinder.findView(2131362762, inflate);
                                if (imageView5 != null) {
                                    // The inflated root is cast to ConstraintLayout, so a layout
                                    // with a different root type fails here with a
                                    // ClassCastException.
                                    CardItemBinding cardItemBinding = new CardItemBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, textView, textView2, imageView4, imageView5, 1);
                                    return new PlaylistCardHolder(cardItemBinding, this.clickListener, this.context);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. The message ends with the resource name of
        // the view that id holds at that moment.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(id)));
    }
}
