package ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.m1_2;

import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;

import java.util.List;

import checks.Checks;
import util.StringDecoder;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.e_2 {
    public final int kind;
    public final Object source;

    public MainPagerAdapter(BaseTActivity activity, BaseTActivity hostActivity) {
        super(hostActivity.getSupportFragmentManager(), hostActivity.w);
        this.kind = 1;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.source = activity;
    }

    public MainPagerAdapter(MainTabFragment mainTabFragment, Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.kind = 0;
        this.source = mainTabFragment;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public final void onBindViewHolder(m1_2 holder, int position, List list) {
        switch (this.kind) {
            case 1: {
                androidx.viewpager2.adapter.f_2 fragmentHolder = (androidx.viewpager2.adapter.f_2) holder;
                Checks.checkNotNull(fragmentHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Checks.checkNotNull(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
                super.onBindViewHolder(fragmentHolder, position, list);
                return;
            }
            default:
                super.onBindViewHolder(holder, position, list);
                return;
        }
    }
}
