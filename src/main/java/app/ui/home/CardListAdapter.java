/*
 * RecyclerView adapter that inflates card rows and fills them from CardBean items.
 * onCreateViewHolder looks up four child views, wraps them in a HomeFragmentBinding inside a
 * CardViewHolder, and throws if any of them is absent. onBindViewHolder stores the bean on the
 * holder, loads a cropped, rounded thumbnail with Glide, and sets the title and optional
 * description. Row clicks go to the clickListener inherited from BaseCardAdapter, which is handed
 * to each holder when it is created.
 */
package app.ui.home;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.milatec.music.songer.player.andline.bean.CardBean;

import app.adapter.BaseCardAdapter;
import app.databinding.item.HomeFragmentBinding;
import app.dispatch2.StringDecoder;
import display.DimensionUtils;
import views.ViewFinder;
import app.util.ThumbnailLoader;
import app.util2.CommonUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CardListAdapter extends BaseCardAdapter {
    public CardListAdapter(Context context, int i) {
        super(context);
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        CardBean cardBean = (CardBean) getItem(i);
        HomeFragmentBinding homeFragmentBinding = cardViewHolder.binding;
        Context context = cardViewHolder.context;
        // The bean is stored on the holder first, so its row and menu listeners act on the current
        // item even if image loading below fails.
        cardViewHolder.card = cardBean;
        // Any exception while fetching the thumbnail or building the Glide request is caught here,
        // so the title and description are still bound.
        try {
            RequestManager requestManager = Glide.with(context);
            // ThumbnailLoader builds a bitmap from the song and album ids. Glide loads it with
            // DiskCacheStrategy.ALL and a 30000 ms timeout, center-crops it, and rounds it with a
            // 500 dp radius converted to pixels by DimensionUtils.
            Bitmap loadThumbnail = ThumbnailLoader.loadThumbnail(context, cardBean.getSongId(), cardBean.getAlubmId());
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.as(Drawable.class).load(loadThumbnail).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).timeout(30000)).apply(new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(500.0f))})).placeholder(2131755176)).error(2131231803)).into(homeFragmentBinding.cover);
        } catch (Exception unused) {
        }
        homeFragmentBinding.title.setText(cardBean.getTitle());
        // The description is cleared before the check because holders are recycled; without this,
        // a row with an empty description would keep an earlier item's text.
        homeFragmentBinding.description.setText("");
        if (!CommonUtils.isEmpty(cardViewHolder.card.getDescription())) {
            homeFragmentBinding.description.setText(cardBean.getDescription());
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached (false), since RecyclerView attaches rows
        // itself.
        View inflate = LayoutInflater.from(this.context).inflate(2131559052, viewGroup, false);
        // i2 tracks the id being looked up, so the exception at the end names the first child that
        // was missing.
        int i2 = 2131362360;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362360, inflate);
        if (imageView != null) {
            i2 = 2131362362;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131362362, inflate);
            if (imageView2 != null) {
                i2 = 2131362370;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131362370, inflate);
                if (textView != null) {
                    i2 = 2131362372;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(2131362372, inflate);
                    if (textView2 != null) {
                        // The inflated root fills both ConstraintLayout slots of the binding. The
                        // holder receives the adapter's clickListener value at creation, so that
                        // field must be set before rows are created.
                        return new CardViewHolder(new HomeFragmentBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, (ConstraintLayout) inflate, 12), this.clickListener, this.context);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message is the StringDecoder string
        // followed by the resource name of the missing id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i2)));
    }
}
