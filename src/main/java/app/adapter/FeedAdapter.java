/*
 * Drives one RecyclerView section whose behaviour is fixed by the viewType passed at construction.
 * Types 0 and 1 show a single native-ad frame inflated up front, type 2 lists song cards bound
 * from CardBean items, and any other type builds a small ad frame when its holder is created. The
 * shared binding field carries the ad frame between the constructor, onCreateViewHolder and
 * showAd, so showAd should run only after a frame binding exists. For type 2, onBindViewHolder
 * fills each card from the bean and from MusicDataManager and PlayerController lookups: thumbnail,
 * collected flag, now-playing highlight, download status, and a description that may be prefixed
 * with a file size.
 */
package app.adapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import adapter.FeedSongCardHolder;

import ads.NativeAdManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.EventLogger;

import app.prefs.AdPosition;
import ads.NativeAdRenderer;
import app.database.DownloadInfo;
import app.database.MusicDataManager;
import app.binding.CardItemBinding;
import app.databinding.FrameBinding;
import app.dispatch2.StringDecoder;
import display.DimensionUtils;
import app.download.DownloadStorage;
import app.format.FileSizeFormatter;
import logging.Logger;
import network.NetworkUtils;
import app.player.PlayerController;
import app.util.AppPreferences;
import app.util.StringUtils;
import app.util.ThumbnailLoader;
import app.util2.CommonUtils;
import views.ViewFinder;

import com.anythink.nativead.api.ATNative;
import com.google.android.gms.ads.nativead.NativeAd;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.bean.YouTubeChannelBean;
import com.milatec.music.songer.player.andline.bean.YouTubePlaylistBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.util.List;

public final class FeedAdapter extends BaseCardAdapter {
    /**
     * Chosen once in the constructor. Every overridden method switches on it rather than on the
     * RecyclerView item type.
     */
    public final int viewType;
    /**
     * Holds a FrameBinding for the ad layouts. The first constructor sets it, and
     * onCreateViewHolder replaces it for types other than 0, 1 and 2.
     */
    public Object binding;

    /**
     * Inflates the ad frame eagerly, so showAd can fill it before any holder exists. A null
     * inflation result raises NullPointerException.
     */
    public FeedAdapter(Context context, int i) {
        super(context);
        viewType = i;
        // Type 1 inflates its own ad frame, every other type the default one.
        if (i != 1) {
            // Because the parent is null, the root's layout attributes from the XML are not
            // applied at inflation time.
            View inflate = LayoutInflater.from(this.context).inflate(2131558442, null, false);
            if (inflate == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            FrameLayout frameLayout = (FrameLayout) inflate;
            binding = new FrameBinding(frameLayout, frameLayout, 0);
            // Returning here keeps the type 1 inflation below from overwriting binding.
            return;
        }
        View inflate = LayoutInflater.from(this.context).inflate(2131558444, null, false);
        if (inflate == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        binding = new FrameBinding(frameLayout, frameLayout, 0);
    }

    /**
     * Inflates nothing and does not assign binding, so only onCreateViewHolder's default branch
     * can set it later. The i2 argument is not read.
     */
    public FeedAdapter(Context context, int i, int i2) {
        super(context);
        viewType = i;
    }

    @Override
    public void addAll(List list) {
        switch (viewType) {
            case 0:
            case 1:
            default:
                super.addAll(list);
                return;
            case 2:
                super.addAll(list);
                return;
        }
    }

    /**
     * Fills the ad frame only while it has no children, so calls made after an ad is placed do
     * nothing. Type 0 hands the frame to the frequency-capped loader. Every other type uses the
     * fallback loader's already-loaded ad, if one exists.
     */
    public void showAd() {
        switch (viewType) {
            case 0:
                if (((FrameBinding) binding).frame.getChildCount() == 0) {
                    NativeAdManager instance = NativeAdManager.getInstance();
                    FrameLayout frameLayout = ((FrameBinding) binding).frame;
                    instance.loadFrequencyCapAd(frameLayout);
                    return;
                }
                return;
            default:
                if (((FrameBinding) binding).frame.getChildCount() == 0) {
                    NativeAdManager instance2 = NativeAdManager.getInstance();
                    FrameLayout frameLayout2 = ((FrameBinding) binding).frame;
                    // A cached ad must already be loaded. Otherwise the else branch below requests
                    // one and hides the frame, so a later showAd call can pick it up.
                    if (NativeAdManager.getInstance().fallbackLoader != null && NativeAdManager.getInstance().fallbackLoader.loadedAd != null) {
                        // Hides the frame once the shown-count preference reaches the remote
                        // maximum. For example, a counter of 3 against a maximum of 3 hides it,
                        // because the test is >=.
                        if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
                            frameLayout2.setVisibility(View.GONE);
                        } else if (!NetworkUtils.isConnected(MusicApplication.getInstance())) {
                            frameLayout2.setVisibility(View.GONE);
                        } else {
                            // The loaded ad is tested against both SDK types independently. An
                            // object of neither type leaves the frame untouched.
                            if (NativeAdManager.getInstance().fallbackLoader.loadedAd instanceof NativeAd) {
                                NativeAd nativeAd = (NativeAd) NativeAdManager.getInstance().fallbackLoader.loadedAd;
                                NativeAdManager.populateLargeAd(frameLayout2, nativeAd);
                            }
                            // An ATNative is rendered only when its status reports ready. It uses
                            // the feed style position and the fallback loader.
                            if (NativeAdManager.getInstance().fallbackLoader.loadedAd instanceof ATNative
                                    && ((ATNative) NativeAdManager.getInstance().fallbackLoader.loadedAd).checkAdStatus().isReady()) {
                                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                NativeAdManager helper = NativeAdManager.getInstance();
                                ATNative atNative = (ATNative) NativeAdManager.getInstance().fallbackLoader.loadedAd;
                                // Any exception from rendering is discarded, so showAd itself
                                // never throws from this step.
                                try {
                                    NativeAdRenderer.getInstance().renderAd(MusicApplication.getInstance(), frameLayout2, atNative, AdPosition.feedStyle, helper.fallbackLoader);
                                } catch (Exception unused) {
                                }
                            }
                        }
                    } else {
                        // Nothing shows until a later showAd call finds the loaded ad. No branch
                        // of this method sets the frame back to VISIBLE.
                        NativeAdManager.getInstance().loadFallback();
                        frameLayout2.removeAllViews();
                        frameLayout2.setVisibility(View.GONE);
                        EventLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
            case 1:
            case 3:
                return 1;
            default:
                return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        switch (viewType) {
            case 0:
            case 1:
                return new AdFrameHolder(((FrameBinding) binding).root);
            case 2:
                // Type 2 inflates a song card into the parent and checks seven child views in a
                // fixed order. The id of the first missing view is stored in i and named in the
                // NullPointerException thrown below.
                inflate = LayoutInflater.from(this.context).inflate(R.layout.song_card2, viewGroup, false);
                ImageView imageView = (ImageView) ViewFinder.find(R.id.cover, inflate);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewFinder.find(R.id.add4List, inflate);
                    if (imageView2 != null) {
                        ImageView imageView3 = (ImageView) ViewFinder.find(R.id.collectIcon, inflate);
                        if (imageView3 != null) {
                            TextView textView = (TextView) ViewFinder.find(R.id.description, inflate);
                            if (textView != null) {
                                TextView textView2 = (TextView) ViewFinder.find(R.id.title, inflate);
                                if (textView2 != null) {
                                    ImageView imageView4 = (ImageView) ViewFinder.find(R.id.playingIcon, inflate);
                                    if (imageView4 != null) {
                                        ImageView imageView5 = (ImageView) ViewFinder.find(R.id.downloadIcon, inflate);
                                        if (imageView5 != null) {
                                            // All seven views were found, so the holder receives
                                            // them together with the adapter's click listener and
                                            // context.
                                            CardItemBinding cardItemBinding = new CardItemBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, textView, textView2, imageView4, imageView5, 2);
                                            return new FeedSongCardHolder(cardItemBinding, clickListener, context);
                                        }
                                        i = R.id.downloadIcon;
                                    } else {
                                        i = R.id.playingIcon;
                                    }
                                } else {
                                    i = R.id.title;
                                }
                            } else {
                                i = R.id.description;
                            }
                        } else {
                            i = R.id.collectIcon;
                        }
                    } else {
                        i = R.id.add4List;
                    }
                } else {
                    i = R.id.cover;
                }
                // Appends the resource name of the missing id to the message. For example, if only
                // the title view is absent, the title id's name is appended.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}) + inflate.getResources().getResourceName(i));
            default:
                // Any other type builds a fresh small ad frame here and replaces binding with it,
                // so a later showAd targets this frame.
                inflate = LayoutInflater.from(this.context).inflate(R.layout.frame_layout_small, null, false);
                if (inflate != null) {
                    FrameLayout frameLayout2 = (FrameLayout) inflate;
                    binding = new FrameBinding(frameLayout2, frameLayout2, 1);
                    return new AdFrameHolder(((FrameBinding) binding).root);
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (viewType) {
            case 0:
            case 1:
            default:
                return;
            case 2:
                FeedSongCardHolder cardHolder2 = (FeedSongCardHolder) holder;
                // An empty list skips binding entirely and leaves the recycled views as they were.
                if (items.size() > 0) {
                    CardBean cardBean = (CardBean) getItem(i);
                    Context context = cardHolder2.context;
                    CardItemBinding cardItemBinding = cardHolder2.binding;
                    // Stores the bean on the holder, and the later steps below read it back
                    // through the holder.
                    cardHolder2.card = cardBean;
                    try {
                        // Numeric thumbnails are resource ids.
                        if (StringUtils.isPatternMatch(cardBean.getThumbnailUrl())) {
                            // Every thumbnail path applies the same center crop, 4 dp rounded
                            // corners, 30 second timeout, placeholder and error image. Only the
                            // image source differs.
                            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context)
                                    .load(Integer.parseInt(cardBean.getThumbnailUrl())).timeout(30000);
                            BaseRequestOptions requestOptions = new RequestOptions();
                            Transformation[] transformations = new Transformation[2];
                            transformations[0] = new CenterCrop();
                            transformations[1] = new RoundedCorners(DimensionUtils.dp(4.0f));
                            ((RequestBuilder) ((RequestBuilder) requestBuilder.apply(requestOptions.transform(transformations)).placeholder(2131755176))
                                    .error(2131231806)).into(cardItemBinding.cover);
                        } else if (cardHolder2.card.getThumbnailUrl().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Thumbnails with the prefix tested above are built locally.
                            // ThumbnailLoader makes a Bitmap from the song and album ids, and
                            // Glide loads it as a Drawable with DiskCacheStrategy.ALL.
                            RequestManager requestManager = Glide.with(context);
                            Bitmap bitmap = ThumbnailLoader.loadThumbnail(cardHolder2.context, cardBean.getSongId(), cardBean.getAlubmId());
                            RequestBuilder requestBuilder = requestManager.as(Drawable.class)
                                    .load(bitmap);
                            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
                            RequestBuilder timedBuilder = (RequestBuilder) requestBuilder.apply(new RequestOptions().diskCacheStrategy(diskCacheStrategy))
                                    .timeout(30000);
                            BaseRequestOptions requestOptions = new RequestOptions();
                            Transformation[] transformations = new Transformation[2];
                            transformations[0] = new CenterCrop();
                            transformations[1] = new RoundedCorners(DimensionUtils.dp(4.0f));
                            ((RequestBuilder) ((RequestBuilder) timedBuilder.apply(requestOptions.transform(transformations)).placeholder(2131755176))
                                    .error(2131231806)).into(cardItemBinding.cover);
                        } else {
                            // Any other thumbnail value is passed to Glide as a URL string.
                            RequestBuilder requestBuilder = Glide.with(context).load(cardBean.getThumbnailUrl());
                            BaseRequestOptions requestOptions = new RequestOptions();
                            Transformation[] transformations = new Transformation[2];
                            transformations[0] = new CenterCrop();
                            transformations[1] = new RoundedCorners(DimensionUtils.dp(4.0f));
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.apply(requestOptions.transform(transformations))
                                    .timeout(30000)).placeholder(2131755176)).error(2131231806)).into(cardItemBinding.cover);
                        }
                    } catch (Exception unused) {
                    }
                    // Exceptions from any thumbnail path, such as parseInt failing, are discarded,
                    // so the text and icon binding below still runs.
                    cardItemBinding.title.setText(cardBean.getTitle());
                    // The collected flag is recomputed on every bind from the database lookup, so
                    // it reflects changes made after the bean was created.
                    if (MusicDataManager.getInstance().getMyCollectByPId(cardBean) != null) {
                        cardHolder2.card.setCollect(true);
                    } else {
                        cardHolder2.card.setCollect(false);
                    }
                    CardBean currentBean = PlayerController.getInstance().currentBean;
                    TextView title = cardItemBinding.title;
                    ImageView playingIcon = cardItemBinding.playingIcon;
                    TextView description = cardItemBinding.description;
                    // The card whose id matches the player's current bean gets the brand color and
                    // the playing icon. All other cards are reset to the normal colors and a
                    // hidden icon, which matters because holders are recycled.
                    if (currentBean != null && cardHolder2.card.getId().equals(PlayerController.getInstance().currentBean.getId())) {
                        playingIcon.setVisibility(View.VISIBLE);
                        title.setTextColor(context.getColor(R.color.brand));
                        description.setTextColor(context.getColor(R.color.brand));
                    } else {
                        playingIcon.setVisibility(View.GONE);
                        title.setTextColor(context.getColor(R.color.primary_text_color));
                        description.setTextColor(context.getColor(R.color.normal_text_color));
                    }
                    // Online cards show download progress on the collect icon. Local audio and
                    // local cache cards instead stop any animation and let the holder draw its
                    // collect state.
                    if (cardBean.getType() != CardBean.CardDataType.local_audio
                            && cardBean.getType() != CardBean.CardDataType.local_cache) {
                        DownloadInfo downloadByPId = MusicDataManager.getInstance().getDownloadByPId(cardBean);
                        ImageView statusIcon = cardItemBinding.collectIcon;
                        if (downloadByPId != null) {
                            // Status -1 and 2 stop the rotation and set a fixed icon, while 0 and
                            // 1 show an icon that starts rotating. Any other status keeps whatever
                            // icon the view already had.
                            switch (downloadByPId.status) {
                                case -1:
                                    if (cardHolder2.animator != null) {
                                        cardHolder2.animator.end();
                                    }
                                    statusIcon.setImageResource(2131755171);
                                    break;
                                case 0:
                                case 1:
                                    statusIcon.setImageResource(2131755173);
                                    cardHolder2.startRotation();
                                    break;
                                case 2:
                                    if (cardHolder2.animator != null) {
                                        cardHolder2.animator.end();
                                    }
                                    statusIcon.setImageResource(2131755172);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // A card with no download record gets the same icon as status -1.
                            if (cardHolder2.animator != null) {
                                cardHolder2.animator.end();
                            }
                            statusIcon.setImageResource(2131755171);
                        }
                    } else {
                        if (cardHolder2.animator != null) {
                            cardHolder2.animator.end();
                        }
                        cardHolder2.updateCollectIcon();
                    }
                    // Cleared first, so a recycled view never keeps a previous card's text when
                    // this bean has none.
                    description.setText("");
                    // When the bean has no description, YouTube videos fall back to their channel
                    // name. Other bean types without a description stay blank.
                    if (!CommonUtils.isEmptyString(cardBean.getDescription())) {
                        description.setText(cardBean.getDescription());
                    } else if (!(cardBean instanceof LocalAudioBean)) {
                        if (cardBean instanceof YouTubeVideoBean) {
                            description.setText(((YouTubeVideoBean) cardBean).getChannelName());
                        } else if (!(cardBean instanceof YouTubePlaylistBean)) {
                            boolean isChannel = cardBean instanceof YouTubeChannelBean;
                        }
                    }
                    // A completed download shows the download icon. Only local_cache cards also
                    // get a size prefixed to their description, which overwrites the text set
                    // above.
                    DownloadInfo completedDownload = MusicDataManager.getInstance().getCompletedDownload(cardBean);
                    ImageView downloadIcon = cardItemBinding.downloadIcon;
                    if (completedDownload != null) {
                        downloadIcon.setVisibility(View.VISIBLE);
                        if (cardBean.getType() == CardBean.CardDataType.local_cache) {
                            // The file path comes from a digest of the card id. If the file
                            // exists, its length is used; otherwise the size stored on the bean is
                            // used. The result is the formatted size, a space and the description.
                            String digestHexSafe = StringUtils.digestHexSafe(cardBean.getId());
                            String musicFilePath = DownloadStorage.getMusicFilePath(digestHexSafe);
                            if (new File(musicFilePath).exists()) {
                                StringBuilder builder = new StringBuilder();
                                File file = new File(DownloadStorage.getMusicFilePath(digestHexSafe));
                                description.setText(builder.append(FileSizeFormatter.format(file.exists() ? file.length() : 0L)).append(" ").append(cardBean.getDescription()).toString());
                            } else {
                                description.setText(FileSizeFormatter.format(cardBean.getSize()) + " " + cardBean.getDescription());
                            }
                        }
                    } else {
                        downloadIcon.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }
}
