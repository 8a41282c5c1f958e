/*
 * Shows card beans in rows bound by LegacyCardHolder and pages more cards from an extraction task
 * when the last row binds. loadNextPage subscribes a source built from the loader, this adapter
 * and the empty view. loading blocks further requests until refresh clears it, and hasData,
 * cleared at each load, must be set again before a bind at the end can trigger another one.
 */
package app.adapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import adapter.LegacyCardHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.dispatch2.StringDecoder;
import app.loader.DataLoaders;
import logging.Logger;
import app.model.CardBinding;
import views.ViewFinder;

import com.milatec.music.songer.player.andline.bean.CardBean;

import media.extraction.ExtractionTask;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class PagedCardAdapter extends BaseCardAdapter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ExtractionTask loader;
    public boolean loaded = false;
    public boolean loading = false;

    /**
     * Passed to the visible source on each load and may stay null.
     */
    public View emptyView = null;

    public PagedCardAdapter(Context context) {
        super(context);
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Only refresh clears loading, so without this no second page request could start.
        loading = false;
        if (items == null || items.size() == 0) loaded = false;
    }

    /**
     * Synchronized so concurrent callers cannot both pass the loading check; with no loader
     * nothing happens.
     */
    public final synchronized void loadNextPage() {
        if (loader == null || loading) return;
        loading = true;
        hasData = false;
        // Both subscribe callbacks do nothing; the adapter and empty view are handed to the source
        // instead.
        disposables.add(DataLoaders.buildVisibleSource(loader, this, emptyView).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        // Marks a request as started, not finished.
        loaded = true;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LegacyCardHolder vh = (LegacyCardHolder) holder;
        CardBean item = (CardBean) getItem(position);
        // All per-field binding is left to the holder.
        vh.bind(item);
        // Binding the last item requests the next page.
        if (position >= getItemCount() - 1 && hasData) {
            // With 10 items only position 9 reaches here, and only while hasData is true.
            Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadNextPage();
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Nine views are looked up in order; id is updated before each lookup so a failure reports
        // the first missing view's resource name.
        View layout = LayoutInflater.from(context).inflate(2131559045, viewGroup, false);

        int id = 2131362357;
        TextView titleText = (TextView) ViewFinder.findView(id, layout);
        if (titleText != null) {
            id = 2131362360;
            ImageView thumbIcon = (ImageView) ViewFinder.findView(id, layout);
            if (thumbIcon != null) {

                id = 2131362362;
                ImageView mainPlayIcon = (ImageView) ViewFinder.findView(id, layout);
                if (mainPlayIcon != null) {

                    id = 2131362367;
                    ImageView btnPlay = (ImageView) ViewFinder.findView(id, layout);
                    if (btnPlay != null) {

                        id = 2131362370;
                        TextView artistText = (TextView) ViewFinder.findView(id, layout);
                        if (artistText != null) {

                            id = 2131362372;
                            TextView durationText = (TextView) ViewFinder.findView(id, layout);
                            if (durationText != null) {

                                id = 2131362753;
                                ImageView creatorIcon = (ImageView) ViewFinder.findView(id, layout);
                                if (creatorIcon != null) {

                                    id = 2131362762;
                                    ImageView collectIcon = (ImageView) ViewFinder.findView(id, layout);
                                    if (collectIcon != null) {

                                        id = 2131363596;
                                        LinearLayoutCompat iconGroup = (LinearLayoutCompat) ViewFinder.findView(id, layout);
                                        if (iconGroup != null) {

                                            // The inflated root is passed twice, as the root and
                                            // as a later layout argument.
                                            CardBinding binding = new CardBinding((ConstraintLayout)layout, titleText, thumbIcon, mainPlayIcon, btnPlay, artistText, durationText, creatorIcon, collectIcon, iconGroup, (ConstraintLayout)layout, 4);
                                            LegacyCardHolder holder = new LegacyCardHolder(binding, clickListener, context);
                                            return holder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding the id of the view that
        // was not found.
        String name = layout.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(name));
    }
}
