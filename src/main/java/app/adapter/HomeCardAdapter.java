/*
 * Shows one list in a RecyclerView in one of seven modes fixed by the viewType given at
 * construction, and the inherited items list must hold the bean class that mode expects.
 * onCreateViewHolder inflates the layout for viewType (and for viewType 2, for the per-row item
 * type from getItemViewType), checks that each required child view exists, and wraps them in a
 * binding and holder that share the adapter's clickListener and context. onBindViewHolder casts
 * the holder and item back to those types and fills text, checkbox state and images, loading
 * remote pictures through Glide. Creation and binding must stay in step, since most bind branches
 * cast without checking.
 */
package app.adapter;

import adapter.ActionRowHolder;
import adapter.PlainCardHolder;
import adapter.ItemHolder;
import adapter.NumberedCardHolder;
import adapter.PlaylistCardHolder;
import adapter.PlaylistHolder;
import adapter.PlaylistRowHolder;
import adapter.VideoRowHolder;
import adapter.SongItemHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import binding.ActionRowBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.StringDecoder;
import app.util.CardCatalog;
import app.util2.CommonUtils;

import views.ArtistBinding;

import binding.AlbumItemBinding;
import app.binding.SongRowBinding;
import binding.ChartItemBinding;
import bindings.HeaderItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubeOwnPlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import dialog.DialogBuilder;

import display.DimensionUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import layout.MarginParams;

import com.bumptech.glide.request.RequestOptions;

import views.ViewFinder;

// Card adapter whose layout and binding are chosen by viewType.
public final class HomeCardAdapter extends BaseCardAdapter {
    /**
     * Fixed for the adapter's lifetime and read by addAll, getItemViewType, onCreateViewHolder and
     * onBindViewHolder. Values 0 to 5 each have their own layout, and any other value uses String
     * items with a single text row.
     */
    public final int viewType;

    public HomeCardAdapter() {
        // Value 6 matches no case, so this adapter takes the default branches: String items in
        // text rows.
        this.viewType = 6;
    }

    public HomeCardAdapter(Context context, int i) {
        super(context);
        this.viewType = i;
    }

    @Override
    public final void addAll(List list) {
        // Every viewType defers to the base append-and-refresh behaviour.
        switch (viewType) {
            case 4:
                super.addAll(list);
                return;
            default:
                super.addAll(list);
                return;
        }
    }

    // Only viewType 2 mixes layouts: 1 for videos, 2 for artists, 0 otherwise.
    @Override
    public final int getItemViewType(int position) {
        // For viewType 2 every item must be a CardBean, or the cast throws. A video item gives
        // type 1 and creates a VideoRowHolder, an artist gives 2 and creates an ActionRowHolder,
        // and anything else gives 0 and creates a SongItemHolder.
        switch (viewType) {
            case 2:
                return ((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.video ? 1 : ((CardBean) getItem(position)).getMusicType() == YoutubeMusicBeanType.artist ? 2 : 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each case casts the holder and the item to the types its matching onCreateViewHolder
        // case and its expected bean class use, so a list holding the wrong bean class throws
        // ClassCastException here.
        switch (viewType) {
            case 0:
                NumberedCardHolder numberedCardHolder = (NumberedCardHolder) viewHolder;
                // New margin params are built and set on every bind in both branches, so a
                // recycled view that was last before gets its bottom margin reset.
                ViewGroup.MarginLayoutParams layoutParams = new MarginParams(-1);
                // The last card gets a larger bottom margin.
                if (items.size() > 1 && position == getItemCount() - 1) {
                    // With 3 items, position 2 gets 10dp top and 28dp bottom margins. With a
                    // single item the size check fails, so it keeps 10dp on both sides.
                    layoutParams.setMargins(0, DimensionUtils.dpToPx(10.0f), 0, DimensionUtils.dpToPx(28.0f));
                    numberedCardHolder.itemView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.setMargins(0, DimensionUtils.dpToPx(10.0f), 0, DimensionUtils.dpToPx(10.0f));
                    numberedCardHolder.itemView.setLayoutParams(layoutParams);
                }
                numberedCardHolder.bind((CardBean) getItem(position));
                return;
            case 1:
                adapter.RemoteItemHolder playlistCardHolder = (adapter.RemoteItemHolder) viewHolder;
                PlaylistBean playlistBean = (PlaylistBean) getItem(position);
                Context context = playlistCardHolder.context;
                AlbumItemBinding albumItemBinding = playlistCardHolder.binding;
                // Glide loads the cover with a 30000 ms timeout, center crop and 4dp rounded
                // corners, with a placeholder while loading and an error drawable on failure.
                // Exceptions thrown while building the request are swallowed, so the title and
                // subtitle still bind.
                try {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(playlistBean.getCover()).timeout(30000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f)))).placeholder(2131755196)).error(2131231806)).into(albumItemBinding.image);
                } catch (Exception ignored) {
                }
                albumItemBinding.title.setText(playlistBean.getName());
                // The count is turned into a String and inserted into the format string resource.
                albumItemBinding.subtitle.setText(String.format(context.getString(2132017414), String.valueOf(playlistBean.getCount())));
                return;
            case 2:
                // The holder's class, fixed in onCreateViewHolder from the item type, decides
                // which of these branches binds the row.
                if (viewHolder instanceof VideoRowHolder) {
                    ((VideoRowHolder) viewHolder).bind((CardBean) getItem(position));
                }
                if (viewHolder instanceof SongItemHolder) {
                    ((SongItemHolder) viewHolder).bind((CardBean) getItem(position));
                }
                if (viewHolder instanceof ActionRowHolder) {
                    ActionRowHolder actionRowHolder = (ActionRowHolder) viewHolder;
                    CardBean cardBean = (CardBean) getItem(position);
                    RecyclerView.Adapter bindingAdapter = actionRowHolder.getBindingAdapter();
                    ActionRowBinding rowBinding = actionRowHolder.binding;
                    // The divider is hidden on the last row.
                    if (bindingAdapter == null || ((BaseCardAdapter) actionRowHolder.getBindingAdapter()).items == null || actionRowHolder.getBindingAdapterPosition() != ((BaseCardAdapter) actionRowHolder.getBindingAdapter()).items.size() - 1) {
                        // 0 and 8 are View.VISIBLE and View.GONE. A holder with no binding adapter
                        // keeps the divider, and with 4 items only position 3 hides it.
                        rowBinding.cardDivider.setVisibility(0);
                    } else {
                        rowBinding.cardDivider.setVisibility(8);
                    }
                    try {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(actionRowHolder.context).load(cardBean.getThumbnailUrl()).timeout(30000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(28.0f)))).placeholder(2131755012)).error(2131231805)).into(rowBinding.cardImage);
                    } catch (Exception ignored) {
                    }
                    rowBinding.cardTitle.setText(cardBean.getTitle());
                    // Cleared first so a recycled row never shows the previous item's subtitle
                    // when this item has no description.
                    rowBinding.cardSubtitle.setText("");
                    if (!CommonUtils.isEmptyString(cardBean.getDescription())) {
                        rowBinding.cardSubtitle.setText(cardBean.getDescription());
                    }
                }
                return;
            case 3:
                PlaylistHolder playlistHolder = (PlaylistHolder) viewHolder;
                YouTubeOwnPlaylistBean youTubeOwnPlaylistBean = (YouTubeOwnPlaylistBean) getItem(position);
                // The holder keeps a reference to the bean it currently shows.
                playlistHolder.playlist = youTubeOwnPlaylistBean;
                DialogBuilder dialogBuilder = playlistHolder.binding;
                ((TextView) dialogBuilder.title).setText(youTubeOwnPlaylistBean.getTitle());
                ((TextView) dialogBuilder.subtitle).setText(String.format(playlistHolder.context.getString(2132017414), String.valueOf(youTubeOwnPlaylistBean.getVideoCount())));
                // The checkbox is set in both directions so a recycled row does not keep the
                // previous item's checked state.
                if (youTubeOwnPlaylistBean.isSelect()) {
                    ((AppCompatCheckBox) dialogBuilder.checkBox).setChecked(true);
                    return;
                } else {
                    ((AppCompatCheckBox) dialogBuilder.checkBox).setChecked(false);
                    return;
                }
            case 4:
                PlainCardHolder collectCardHolder = (PlainCardHolder) viewHolder;
                CardBean cardBean2 = (CardBean) getItem(position);
                AlbumItemBinding albumItemBinding2 = collectCardHolder.binding;
                albumItemBinding2.title.setText(cardBean2.getTitle());
                // The image is a bundled resource picked by isCollect rather than a loaded
                // picture.
                if (cardBean2.isCollect()) {
                    albumItemBinding2.image.setImageResource(2131755064);
                } else {
                    albumItemBinding2.image.setImageResource(2131755008);
                }
                // The subtitle is reset, then filled from the description if there is one. Local
                // audio beans keep that description.
                albumItemBinding2.subtitle.setText("");
                if (!CommonUtils.isEmptyString(cardBean2.getDescription())) {
                    albumItemBinding2.subtitle.setText(cardBean2.getDescription());
                }
                if (cardBean2 instanceof LocalAudioBean) {
                    return;
                }
                boolean z = cardBean2 instanceof YouTubeVideoBean;
                TextView textView = albumItemBinding2.subtitle;
                // For video beans the channel name replaces the description.
                if (z) {
                    textView.setText(((YouTubeVideoBean) cardBean2).getChannelName());
                    return;
                }
                if (cardBean2 instanceof YouTubePlaylistBean) {
                    return;
                }
                boolean z2 = cardBean2 instanceof YouTubeChannelBean;
                return;
            case 5:
                ItemHolder itemHolder = (ItemHolder) viewHolder;
                PlaylistBean playlistBean2 = (PlaylistBean) getItem(position);
                Context context2 = itemHolder.context;
                ChartItemBinding chartItemBinding = itemHolder.binding;
                // One try block covers both the bundled-icon lookup and the Glide request, and any
                // exception leaves the image as it was while the text below still binds.
                try {
                    // Known playlists use a bundled icon instead of the remote cover.
                    if (CardCatalog.isKnownName(playlistBean2.getpId()) || CardCatalog.knownAliases.contains(playlistBean2.getpId())) {
                        // The icon resource comes from CardCatalog, keyed by the playlist's pId.
                        chartItemBinding.image.setImageResource(CardCatalog.getCardIconRes(playlistBean2.getpId()));
                    } else {
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context2).load(playlistBean2.getCover()).timeout(30000)).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f)))).placeholder(2131755196)).error(2131231806)).into(chartItemBinding.image);
                    }
                } catch (Exception ignored) {
                }
                chartItemBinding.title.setText(playlistBean2.getName());
                // Subtitle uses the same count format string as the viewType 1 cards.
                chartItemBinding.subtitle.setText(String.format(context2.getString(2132017414), String.valueOf(playlistBean2.getCount())));
                return;
            default:
                PlaylistRowHolder playlistRowHolder = (PlaylistRowHolder) viewHolder;
                // In the default mode items are plain Strings shown as text only.
                String str = (String) getItem(position);
                playlistRowHolder.binding.text.setText(str);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // Every case inflates with attachToRoot false, since RecyclerView attaches the view
        // itself, then looks up the required children one by one. The id variable is updated
        // before each lookup, so when a view is missing the NullPointerException message ends with
        // that view's resource name.
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(context).inflate(2131558447, viewGroup, false);
                // Holds the id of the child being looked up, so it names the first missing view in
                // the exception below.
                int i3 = 2131362360;
                TextView textView = (TextView) ViewFinder.find(2131362360, inflate);
                if (textView != null) {
                    i3 = 2131362362;
                    ImageView imageView = (ImageView) ViewFinder.find(2131362362, inflate);
                    if (imageView != null) {
                        i3 = 2131362367;
                        ImageView imageView2 = (ImageView) ViewFinder.find(2131362367, inflate);
                        if (imageView2 != null) {
                            i3 = 2131362370;
                            TextView textView2 = (TextView) ViewFinder.find(2131362370, inflate);
                            if (textView2 != null) {
                                i3 = 2131362372;
                                TextView textView3 = (TextView) ViewFinder.find(2131362372, inflate);
                                if (textView3 != null) {
                                    i3 = 2131362753;
                                    ImageView imageView3 = (ImageView) ViewFinder.find(2131362753, inflate);
                                    if (imageView3 != null) {
                                        i3 = 2131362762;
                                        ImageView imageView4 = (ImageView) ViewFinder.find(2131362762, inflate);
                                        if (imageView4 != null) {
                                            i3 = 2131363596;
                                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewFinder.find(2131363596, inflate);
                                            if (linearLayoutCompat != null) {
                                                // The root ConstraintLayout is passed twice, as the
                                                // binding's root and as one of its view slots.
                                                return new NumberedCardHolder(new ArtistBinding((ConstraintLayout) inflate, textView, imageView, imageView2, textView2, textView3, imageView3, imageView4, linearLayoutCompat, (ConstraintLayout) inflate), this.clickListener, context);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached when one of the lookups above returned null.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i3)));
            case 1:
                View inflate2 = LayoutInflater.from(context).inflate(2131558750, viewGroup, false);
                int i4 = 2131362360;
                ImageView imageView5 = (ImageView) ViewFinder.find(2131362360, inflate2);
                if (imageView5 != null) {
                    i4 = 2131362370;
                    TextView textView4 = (TextView) ViewFinder.find(2131362370, inflate2);
                    if (textView4 != null) {
                        i4 = 2131362372;
                        TextView textView5 = (TextView) ViewFinder.find(2131362372, inflate2);
                        if (textView5 != null) {
                            return new adapter.RemoteItemHolder(new AlbumItemBinding((ConstraintLayout) inflate2, imageView5, textView4, textView5, 1), this.clickListener, context);
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate2.getResources().getResourceName(i4)));
            case 2:
                // itemType comes from getItemViewType: 1 inflates the video row layout, 2 the
                // action row layout, and any other value falls through to the song item layout
                // below.
                if (itemType == 1) {
                    View inflate3 = LayoutInflater.from(context).inflate(2131559040, viewGroup, false);
                    int i5 = 2131362360;
                    ImageView imageView6 = (ImageView) ViewFinder.find(2131362360, inflate3);
                    if (imageView6 != null) {
                        i5 = 2131362362;
                        ImageView imageView7 = (ImageView) ViewFinder.find(2131362362, inflate3);
                        if (imageView7 != null) {
                            i5 = 2131362367;
                            ImageView imageView8 = (ImageView) ViewFinder.find(2131362367, inflate3);
                            if (imageView8 != null) {
                                i5 = 2131362370;
                                TextView textView6 = (TextView) ViewFinder.find(2131362370, inflate3);
                                if (textView6 != null) {
                                    i5 = 2131362372;
                                    TextView textView7 = (TextView) ViewFinder.find(2131362372, inflate3);
                                    if (textView7 != null) {
                                        i5 = 2131362540;
                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewFinder.find(2131362540, inflate3);
                                        if (linearLayoutCompat2 != null) {
                                            i5 = 2131362562;
                                            View view = ViewFinder.find(2131362562, inflate3);
                                            if (view != null) {
                                                i5 = 2131362753;
                                                ImageView imageView9 = (ImageView) ViewFinder.find(2131362753, inflate3);
                                                if (imageView9 != null) {
                                                    i5 = 2131362762;
                                                    ImageView imageView10 = (ImageView) ViewFinder.find(2131362762, inflate3);
                                                    if (imageView10 != null) {
                                                        return new VideoRowHolder(new SongRowBinding((ConstraintLayout) inflate3, imageView6, imageView7, imageView8, textView6, textView7, view, imageView9, imageView10, 0), this.clickListener, context);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate3.getResources().getResourceName(i5)));
                }
                if (itemType == 2) {
                    View inflate4 = LayoutInflater.from(context).inflate(2131559038, viewGroup, false);
                    int i6 = 2131362360;
                    ImageView imageView11 = (ImageView) ViewFinder.find(2131362360, inflate4);
                    if (imageView11 != null) {
                        i6 = 2131362362;
                        ImageView imageView12 = (ImageView) ViewFinder.find(2131362362, inflate4);
                        if (imageView12 != null) {
                            i6 = 2131362370;
                            TextView textView8 = (TextView) ViewFinder.find(2131362370, inflate4);
                            if (textView8 != null) {
                                i6 = 2131362372;
                                TextView textView9 = (TextView) ViewFinder.find(2131362372, inflate4);
                                if (textView9 != null) {
                                    i6 = 2131362562;
                                    View view2 = ViewFinder.find(2131362562, inflate4);
                                    if (view2 != null) {
                                        // The root layout is passed twice, as root and as one of
                                        // the view slots; this binding is the one whose divider
                                        // and image onBindViewHolder sets.
                                        return new ActionRowHolder(new ActionRowBinding((ConstraintLayout) inflate4, imageView11, imageView12, textView8, textView9, view2, (ConstraintLayout) inflate4), this.clickListener, context);
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate4.getResources().getResourceName(i6)));
                }
                // Reached for item type 0, the rows that are neither videos nor artists.
                View inflate5 = LayoutInflater.from(context).inflate(2131558983, viewGroup, false);
                int i7 = 2131362360;
                ImageView imageView13 = (ImageView) ViewFinder.find(2131362360, inflate5);
                if (imageView13 != null) {
                    i7 = 2131362362;
                    ImageView imageView14 = (ImageView) ViewFinder.find(2131362362, inflate5);
                    if (imageView14 != null) {
                        i7 = 2131362367;
                        ImageView imageView15 = (ImageView) ViewFinder.find(2131362367, inflate5);
                        if (imageView15 != null) {
                            i7 = 2131362370;
                            TextView textView10 = (TextView) ViewFinder.find(2131362370, inflate5);
                            if (textView10 != null) {
                                i7 = 2131362372;
                                TextView textView11 = (TextView) ViewFinder.find(2131362372, inflate5);
                                if (textView11 != null) {
                                    i7 = 2131362562;
                                    View view3 = ViewFinder.find(2131362562, inflate5);
                                    if (view3 != null) {
                                        i7 = 2131362753;
                                        ImageView imageView16 = (ImageView) ViewFinder.find(2131362753, inflate5);
                                        if (imageView16 != null) {
                                            i7 = 2131362762;
                                            ImageView imageView17 = (ImageView) ViewFinder.find(2131362762, inflate5);
                                            if (imageView17 != null) {
                                                i7 = 2131363596;
                                                // This LinearLayoutCompat is required to exist but
                                                // is not passed to the binding.
                                                if ((LinearLayoutCompat) ViewFinder.find(2131363596, inflate5) != null) {
                                                    return new SongItemHolder(new SongRowBinding((ConstraintLayout) inflate5, imageView13, imageView14, imageView15, textView10, textView11, view3, imageView16, imageView17), this.clickListener, context);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate5.getResources().getResourceName(i7)));
            case 3:
                // The root is a LinearLayoutCompat, wrapped with its title, checkbox and subtitle
                // in a DialogBuilder that the viewType 3 bind branch reads as its binding.
                View inflate6 = LayoutInflater.from(context).inflate(2131559012, viewGroup, false);
                int i8 = 2131362541;
                TextView textView12 = (TextView) ViewFinder.find(2131362541, inflate6);
                if (textView12 != null) {
                    i8 = 2131363461;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewFinder.find(2131363461, inflate6);
                    if (appCompatCheckBox != null) {
                        i8 = 2131363594;
                        TextView textView13 = (TextView) ViewFinder.find(2131363594, inflate6);
                        if (textView13 != null) {
                            return new PlaylistHolder(new DialogBuilder((LinearLayoutCompat) inflate6, textView12, appCompatCheckBox, textView13), this.clickListener, context);
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate6.getResources().getResourceName(i8)));
            case 4:
                // Uses the same AlbumItemBinding type as viewType 1 but a different layout, and
                // its image id differs from the other modes.
                View inflate7 = LayoutInflater.from(context).inflate(2131559009, viewGroup, false);
                int i9 = 2131362352;
                ImageView imageView18 = (ImageView) ViewFinder.find(2131362352, inflate7);
                if (imageView18 != null) {
                    i9 = 2131362370;
                    TextView textView14 = (TextView) ViewFinder.find(2131362370, inflate7);
                    if (textView14 != null) {
                        i9 = 2131362372;
                        TextView textView15 = (TextView) ViewFinder.find(2131362372, inflate7);
                        if (textView15 != null) {
                            return new PlainCardHolder(new AlbumItemBinding((ConstraintLayout) inflate7, imageView18, textView14, textView15, 2), this.clickListener, context);
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate7.getResources().getResourceName(i9)));
            case 5:
                // The chart layout uses its own set of child ids, distinct from the shared ones in
                // the cases above.
                View inflate8 = LayoutInflater.from(context).inflate(2131559033, viewGroup, false);
                int i10 = 2131363345;
                TextView textView16 = (TextView) ViewFinder.find(2131363345, inflate8);
                if (textView16 != null) {
                    i10 = 2131363348;
                    ImageView imageView19 = (ImageView) ViewFinder.find(2131363348, inflate8);
                    if (imageView19 != null) {
                        i10 = 2131363352;
                        TextView textView17 = (TextView) ViewFinder.find(2131363352, inflate8);
                        if (textView17 != null) {
                            return new ItemHolder(new ChartItemBinding((ConstraintLayout) inflate8, textView16, imageView19, textView17), this.clickListener, context);
                        }
                    }
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate8.getResources().getResourceName(i10)));
            default:
                // Unlike the other cases this inflates with a null parent, so layout_ attributes
                // on the XML root are not resolved against the RecyclerView.
                View inflate9 = LayoutInflater.from(context).inflate(2131559044, (ViewGroup) null, false);
                TextView textView18 = (TextView) ViewFinder.find(2131363440, inflate9);
                if (textView18 != null) {
                    return new PlaylistRowHolder(new HeaderItemBinding((LinearLayoutCompat) inflate9, textView18, 1), this.clickListener, context);
                }
                // The only lookup here is the text view, so its id is named directly in the
                // message.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate9.getResources().getResourceName(2131363440)));
        }
    }
}
