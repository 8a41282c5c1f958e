/*
 * Supplies an outer RecyclerView of titled sections: each YoutubeMusicBean item becomes a section,
 * and the adapters list, indexed like the items, holds the RecyclerView.Adapter shown inside that
 * section. With kind 0, getItemViewType picks a view type from the item's music type,
 * onCreateViewHolder gives type 6 an expandable description holder and every other type a shelf
 * holder, and onBindViewHolder fills the title, the more button and the nested list. With any
 * other kind, each item is a grid shelf with vertical spacing. Views are inflated by hand, and a
 * NullPointerException naming the missing view id is thrown when a lookup fails.
 */
package app.adapter;

import adapter.GenericHolder;
import adapter.NestedGridHolder;
import adapter.ShelfViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.text.AppTaskHandler;

import app.dispatch2.StringDecoder;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;
import com.milatec.music.songer.player.andline.ui.view.ExpandTextView;

import databinding.ShelfBinding;

import layout.MarginParams;

import display.DimensionUtils;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class HeaderAdapter extends BaseCardAdapter {
    // Selects the layout variant: 0 for mixed shelves, anything else for grid shelves.
    public final int kind;
    /**
     * Parallel to the item list: onBindViewHolder reads adapters.get(i) for item i, so it needs at
     * least as many adapters as there are items, in the same order.
     */
    public final List adapters;

    public HeaderAdapter(Context context, int kind, ArrayList adapters) {
        super(context);
        this.kind = kind;
        this.adapters = adapters;
    }

    @Override
    public final int getItemViewType(int i) {
        // Non-zero kinds have the single view type 0. For kind 0: audio 1, video 2, playlist 3,
        // album 5, description 6, anything else 0. Only 6 changes the layout in
        // onCreateViewHolder; every other value gets a shelf holder that is given the type.
        switch (this.kind) {
            default:
                return 0;
            case 0:
                if (((YoutubeMusicBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.audio) {
                    return 1;
                }
                if (((YoutubeMusicBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.video) {
                    return 2;
                }
                if (((YoutubeMusicBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.playlist) {
                    return 3;
                }
                if (((YoutubeMusicBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.video) {
                    return 4;
                }
                if (((YoutubeMusicBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.album) {
                    return 5;
                }
                return ((YoutubeMusicBean) getItem(i)).getMusicType() == YoutubeMusicBeanType.description ? 6 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int currentKind = this.kind;
        List list = this.adapters;
        switch (currentKind) {
            case 0:
                // Kind 0 creates only ShelfViewHolder or, for description items, GenericHolder, so
                // anything that is not a shelf is cast to GenericHolder below.
                if (viewHolder instanceof ShelfViewHolder) {
                    ShelfViewHolder shelfViewHolder = (ShelfViewHolder) viewHolder;
                    YoutubeMusicBean youtubeMusicBean = (YoutubeMusicBean) getItem(i);
                    ShelfBinding shelfBinding = shelfViewHolder.binding;
                    shelfBinding.titleView.setText(youtubeMusicBean.getTitle());
                    View view = shelfBinding.moreView;
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden more button still
                    // keeps its space in the header.
                    if (youtubeMusicBean.isHasMore()) {
                        view.setVisibility(0);
                    } else {
                        view.setVisibility(4);
                    }
                    RecyclerView recyclerView = shelfViewHolder.list;
                    // A recycled holder still showing another position's adapter gets this
                    // position's adapter swapped in; rebinding the same position keeps the
                    // attached adapter and only calls notifyDataSetChanged on it.
                    if (recyclerView.getAdapter() != list.get(i)) {
                        recyclerView.setAdapter((RecyclerView.Adapter) list.get(i));
                        return;
                    } else {
                        recyclerView.getAdapter().notifyDataSetChanged();
                        return;
                    }
                }
                GenericHolder genericHolder = (GenericHolder) viewHolder;
                YoutubeMusicBean youtubeMusicBean2 = (YoutubeMusicBean) getItem(i);
                AppTaskHandler appTaskHandler = genericHolder.binding;
                ((TextView) appTaskHandler.first).setText(youtubeMusicBean2.getTitle());
                ExpandTextView expandTextView = (ExpandTextView) appTaskHandler.second;
                // While the description view's expanded flag is set, setOriginalText is skipped,
                // so a rebind leaves the expanded text alone and refreshes only the title.
                if (expandTextView.expanded) {
                    return;
                }
                expandTextView.setOriginalText(youtubeMusicBean2.getDescription());
                return;
            default:
                NestedGridHolder nestedGridHolder = (NestedGridHolder) viewHolder;
                // Grid shelves get a fresh params object on each bind: 20dp above every item and,
                // for the last position by getItemCount() when there are two or more items, 28dp
                // below; a single item gets only the top margin.
                ViewGroup.MarginLayoutParams marginParams = new MarginParams(-1);
                if (this.items.size() <= 1 || i != getItemCount() - 1) {
                    marginParams.setMargins(0, DimensionUtils.dpToPx(20.0f), 0, 0);
                    nestedGridHolder.itemView.setLayoutParams(marginParams);
                } else {
                    marginParams.setMargins(0, DimensionUtils.dpToPx(20.0f), 0, DimensionUtils.dpToPx(28.0f));
                    nestedGridHolder.itemView.setLayoutParams(marginParams);
                }
                YoutubeMusicBean youtubeMusicBean3 = (YoutubeMusicBean) getItem(i);
                ShelfBinding shelfBinding2 = nestedGridHolder.binding;
                shelfBinding2.titleView.setText(youtubeMusicBean3.getTitle());
                if (youtubeMusicBean3.isHasMore()) {
                    ((View) shelfBinding2.moreView).setVisibility(0);
                } else {
                    ((View) shelfBinding2.moreView).setVisibility(4);
                }
                // Unlike kind 0, the nested adapter is set on every bind, with no check for one
                // already attached.
                nestedGridHolder.list.setAdapter((RecyclerView.Adapter) list.get(i));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each missing*Id tracks the first view that could not be found in the inflated layout.
        int missingId;
        int currentKind = this.kind;
        int missingShelfId = R.id.list;
        switch (currentKind) {
            case 0:
                int shelfLayout = 2131558597;
                // Description items use a separate layout with an ExpandTextView and a more
                // button; every other view type uses the shelf layout.
                if (i == 6) {
                    View inflate = LayoutInflater.from(this.context).inflate(2131558981, viewGroup, false);
                    missingId = R.id.expand_text_view;
                    ExpandTextView expandTextView = (ExpandTextView) ViewFinder.findChildViewById(R.id.expand_text_view, inflate);
                    if (expandTextView != null) {
                        missingId = R.id.more_button;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.more_button, inflate);
                        if (textView != null) {
                            AppTaskHandler appTaskHandler = new AppTaskHandler((LinearLayoutCompat) inflate, expandTextView, textView, 11);
                            // initWidth is set directly to widthPixels minus dpToPx(40), and the
                            // view is limited to six lines, animated, and given open and close
                            // suffix texts from resources, with both suffixes using the same
                            // color.
                            int textWidth = DimensionUtils.widthPixels - DimensionUtils.dpToPx(40.0f);
                            ExpandTextView expandTextView2 = (ExpandTextView) appTaskHandler.second;
                            expandTextView2.initWidth = textWidth;
                            expandTextView2.setMaxLines(6);
                            ((ExpandTextView) appTaskHandler.second).setHasAnimation(true);
                            ((ExpandTextView) appTaskHandler.second).setCloseSuffix(this.context.getString(2132018164));
                            ((ExpandTextView) appTaskHandler.second).setOpenSuffix(this.context.getString(2132017649));
                            ((ExpandTextView) appTaskHandler.second).setOpenSuffixColor(this.context.getColor(2131099801));
                            ((ExpandTextView) appTaskHandler.second).setCloseSuffixColor(this.context.getColor(2131099801));
                            return new GenericHolder(appTaskHandler, this.context);
                        }
                    }
                    // Reached when either lookup returns null; missingId is set before each
                    // lookup, so the message ends with the resource name of the view that failed.
                    throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(inflate.getResources().getResourceName(missingId)));
                }
                View inflate2 = LayoutInflater.from(this.context).inflate(shelfLayout, viewGroup, false);
                TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.header_title, inflate2);
                if (textView2 != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.list, inflate2);
                    if (recyclerView != null) {
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.more_button, inflate2);
                        if (textView3 != null) {
                            ShelfBinding shelfBinding = new ShelfBinding((LinearLayoutCompat) inflate2, textView2, recyclerView, textView3, 0);
                            // The view type i is passed to the shelf holder, so types 0 to 5 share
                            // one layout but reach the holder as distinct values.
                            return new ShelfViewHolder(shelfBinding, i, this.clickListener, this.context);
                        }
                        missingShelfId = R.id.more_button;
                    } else {
                        missingShelfId = R.id.list;
                    }
                } else {
                    missingShelfId = R.id.header_title;
                }
                // Same failure report as above, naming header_title, list or more_button,
                // whichever lookup failed first.
                throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(inflate2.getResources().getResourceName(missingShelfId)));
            default:
                // Grid shelves inflate their own layout but look up the same three ids and build a
                // ShelfBinding whose last argument is 1 instead of 0.
                View inflate3 = LayoutInflater.from(this.context).inflate(2131559039, viewGroup, false);
                int missingGridId = R.id.list;
                TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.header_title, inflate3);
                if (textView4 != null) {
                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(R.id.list, inflate3);
                    if (recyclerView2 != null) {
                        TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.more_button, inflate3);
                        if (textView5 != null) {
                            ShelfBinding shelfBinding2 = new ShelfBinding((LinearLayoutCompat) inflate3, textView4, recyclerView2, textView5, 1);
                            return new NestedGridHolder(shelfBinding2, this.clickListener, this.context);
                        }
                        missingGridId = R.id.more_button;
                    }
                } else {
                    missingGridId = R.id.header_title;
                }
                // missingGridId starts as list, which is the name reported when the header is
                // found but the list is not.
                throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(inflate3.getResources().getResourceName(missingGridId)));
        }
    }
}
