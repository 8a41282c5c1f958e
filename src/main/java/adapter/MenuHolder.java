/*
 * Header row of the home list. The constructor wires four tap targets. The see-all button reports
 * through a RowClickDispatcher with the index listener, the first and second items use
 * CardClickListener with indexes 0 and 1 and share the home adapter, and the local item opens the
 * local playlist. updateVisibility must be called whenever login state may have changed, because
 * the banner is not updated on its own.
 */
package adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexListener;
import app.adapter.YoutubeMusicHomeAdapter;
import app.dispatch2.HeaderBinding;
import app.util.AppPreferences;
import app.util.StringUtils;

import com.milatec.music.songer.player.andline.MusicApplication;

public final class MenuHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public ObjectAnimator animator;
    public final Context context;
    public final HeaderBinding binding;
    public final RecyclerView recyclerView;

    public MenuHolder(HeaderBinding headerBinding, IndexListener indexListener, YoutubeMusicHomeAdapter youtubeMusicHomeAdapter, Context context) {
        super((LinearLayoutCompat) headerBinding.root);
        this.context = context;
        this.binding = headerBinding;
        RecyclerView recyclerView = headerBinding.recyclerView;
        this.recyclerView = recyclerView;
        // The inner list does not take part in nested scrolling, which leaves scrolling to the
        // enclosing list.
        recyclerView.setNestedScrollingEnabled(false);
        ((TextView) headerBinding.seeAllButton).setOnClickListener(new androidx.appcompat.widget.RowClickDispatcher(12, this, indexListener));
        ((LinearLayoutCompat) headerBinding.firstItem).setOnClickListener(new CardClickListener(this, context, youtubeMusicHomeAdapter, 0));
        ((LinearLayoutCompat) headerBinding.localItem).setOnClickListener(new LocalPlaylistClickListener(context));
        ((TextView) headerBinding.secondItem).setOnClickListener(new CardClickListener(this, context, youtubeMusicHomeAdapter, 1));
    }

    public final void updateVisibility() {
        HeaderBinding headerBinding = this.binding;
        // With login enabled and an empty stored token, the banner is VISIBLE (0). In every other
        // case it is GONE (8), so it takes no layout space.
        if (MusicApplication.loginEnabled && StringUtils.isEmpty(AppPreferences.getToken())) {
            ((LinearLayoutCompat) headerBinding.promoBanner).setVisibility(0);
        } else {
            ((LinearLayoutCompat) headerBinding.promoBanner).setVisibility(8);
        }
    }
}
