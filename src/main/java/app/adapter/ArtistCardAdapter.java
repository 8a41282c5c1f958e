/*
 * Supplies card rows for a RecyclerView that shows one artist's cards. onCreateViewHolder inflates
 * the card layout, looks up each required child view and wraps them in a binding held by a
 * CardViewHolder. onBindViewHolder fills that holder with the CardBean at the position and hands
 * it the adapter's artist. refresh clears the loading flag and resets loaded when no items remain.
 */
package app.adapter;

import adapter.CardViewHolder;
import views.ViewFinder;
import app.binding.CardItemBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import media.extraction.ExtractionTask;
import logging.Logger;
import app.dispatch2.StringDecoder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.ArtistBean;
import com.milatec.music.songer.player.andline.bean.CardBean;

import java.util.ArrayList;

public final class ArtistCardAdapter extends BaseCardAdapter {
    /**
     * Shared by every bound holder; it may be null until assigned.
     */
    public ArtistBean artist;
    /**
     * Created with the adapter and final, so disposables added here stay grouped for the adapter's
     * whole life.
     */
    public final CompositeDisposable tasks = new CompositeDisposable();
    public boolean loaded = false;
    public boolean loading = false;
    public SwipeRefreshLayout refreshLayout = null;
    public ExtractionTask playlistPipe;
    public boolean loadEnded;

    public ArtistCardAdapter(Context context) {
        super(context);
    }

    /** Called once the whole list has been queued for playing; the adapter keeps no per-item selection to reset. */
    public final void clearCheckMap() {
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Cleared regardless of item count, unlike loaded below.
        loading = false;
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        ArrayList items = this.items;
        // Only a null or empty list clears loaded; a non-empty list leaves it as it was.
        if (items == null || items.size() == 0)
            loaded = false;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cvh = (CardViewHolder) holder;
        cvh.bind((CardBean) getItem(position));
        // Assigned after bind, so the holder takes whatever artist the adapter holds at bind time.
        cvh.artist = artist;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.card_item, parent, false);
        // i always holds the id of the view being looked up, so if that lookup returns null, i
        // names the missing view.
        int i = R.id.IconBottomLeft;
        // The views are checked one at a time, and the first missing one stops the chain. If
        // TextTitle is absent, i is R.id.TextTitle when control falls through.
        ImageView IconBottomLeft = (ImageView) ViewFinder.findChildView(R.id.IconBottomLeft, view);
        if (IconBottomLeft != null) {
            i = R.id.IconBottomRight;
            ImageView IconBottomRight = (ImageView) ViewFinder.findChildView(R.id.IconBottomRight, view);
            if (IconBottomRight != null) {
                i = R.id.IconCornerRight;
                ImageView IconCornerRight = (ImageView) ViewFinder.findChildView(R.id.IconCornerRight, view);
                if (IconCornerRight != null) {
                    i = R.id.TextTitle;
                    TextView TextTitle = (TextView) ViewFinder.findChildView(R.id.TextTitle, view);
                    if (TextTitle != null) {
                        i = R.id.TextWordStuffing;
                        TextView TextWordStuffing = (TextView) ViewFinder.findChildView(R.id.TextWordStuffing, view);
                        if (TextWordStuffing != null) {
                            i = R.id.left1;
                            ImageView left1 = (ImageView) ViewFinder.findChildView(R.id.left1, view);
                            if (left1 != null) {
                                i = R.id.left2;
                                ImageView left2 = (ImageView) ViewFinder.findChildView(R.id.left2, view);
                                if (left2 != null) {
                                    CardItemBinding itemBinding = new CardItemBinding((ConstraintLayout) view, IconBottomLeft, IconBottomRight, IconCornerRight, TextTitle, TextWordStuffing, left1, left2, 0);
                                    // Every holder shares the adapter's clickListener and context.
                                    return new CardViewHolder(itemBinding, clickListener, context);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(i);
        // The exception message ends with the resource name of the first view that was not found.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
