/*
 * Binds playlist beans into compact rows with a cover, a name and an item count. Collected
 * playlists whose pId CardCatalog recognises, either by its name check or its alias set, use a
 * bundled icon resource; every other playlist loads its cover image from the bean.
 */
package app.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import adapter.CompactCardHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.dispatch2.CompactBinding;
import app.dispatch2.StringDecoder;
import display.DimensionUtils;
import app.util.CardCatalog;
import views.ViewFinder;

import com.bumptech.glide.Glide;

import com.milatec.music.songer.player.andline.bean.PlaylistBean;

public final class PlaylistAdapter extends BaseCardAdapter {
    public PlaylistAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        CompactCardHolder compactCardHolder = (CompactCardHolder) viewHolder;
        PlaylistBean playlistBean = (PlaylistBean) getItem(position);
        Context context = compactCardHolder.context;
        CompactBinding compactBinding = compactCardHolder.binding;
        try {
            // Both conditions are needed: the type must be COLLECT_PLAYLIST and the pId must be
            // known one way or the other, otherwise the cover path below is taken.
            if (playlistBean.getType() == PlaylistBean.PlaylistType.COLLECT_PLAYLIST && (CardCatalog.isKnownName(playlistBean.getpId()) || CardCatalog.knownAliases.contains(playlistBean.getpId()))) {
                compactBinding.cover.setImageResource(CardCatalog.getCardIconRes(playlistBean.getpId()));
            } else {
                // Same 30 second timeout, center crop and 4 dp corners as other rows; an exception
                // while starting either image path is caught so the name and count still bind.
                Glide.with(context).load(playlistBean.getCover()).timeout(30000).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4.0f)))).placeholder(2131755196).error(2131231806).into(compactBinding.cover);
            }
        } catch (Exception unused) {
        }
        compactBinding.name.setText(playlistBean.getName());
        // The count is turned into a string and formatted into a string resource as its single
        // argument.
        compactBinding.count.setText(String.format(context.getString(2132017414), new Object[]{String.valueOf(playlistBean.getCount())}));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CompactBinding compactBinding;
        View inflate = LayoutInflater.from(this.context).inflate(2131559011, viewGroup, false);
        // id must match the literal passed to ViewFinder at each step, since the exception message
        // reads the resource name from id.
        int id = 2131363345;
        TextView textView = (TextView) ViewFinder.findView(2131363345, inflate);
        if (textView != null) {
            id = 2131363348;
            ImageView imageView = (ImageView) ViewFinder.findView(2131363348, inflate);
            if (imageView != null) {
                id = 2131363352;
                TextView textView2 = (TextView) ViewFinder.findView(2131363352, inflate);
                if (textView2 != null) {
                    compactBinding = new CompactBinding((ConstraintLayout) inflate, textView, imageView, textView2, 12);
                    return new CompactCardHolder(compactBinding, this.clickListener, this.context);
                }
            }
        }
        // Thrown only when one of the three views is missing; the message ends with that view's
        // resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(id)));
    }
}
