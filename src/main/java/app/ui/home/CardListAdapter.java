package app.ui.home;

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
import e3.w_2;
import v2.m_2;
import x2.p;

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
        cardViewHolder.card = cardBean;
        try {
            RequestManager requestManager = Glide.with(context);
            Bitmap loadThumbnail = ThumbnailLoader.loadThumbnail(context, cardBean.getSongId(), cardBean.getAlubmId());
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(loadThumbnail).apply((k3.e_2) new k3.e_2().d(p.a)).o(30000)).apply(new k3.e_2().r(new m_2[]{new e3.h_2(), new w_2(DimensionUtils.dpToPx(500.0f))})).e(2131755176)).i(2131231803)).into((ImageView) homeFragmentBinding.cover);
        } catch (Exception unused) {
        }
        ((TextView) homeFragmentBinding.title).setText(cardBean.getTitle());
        if (!CommonUtils.isEmpty(cardViewHolder.card.getDescription())) {
            ((TextView) homeFragmentBinding.description).setText(cardBean.getDescription());
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(2131559052, viewGroup, false);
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
                        return new CardViewHolder(new HomeFragmentBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, (ConstraintLayout) inflate, 12), this.clickListener, this.context);
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i2)));
    }
}
