package listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import ads.NativeAdManager;
import ads.RewardedLoadCallback;
import ads.WaterfallAdTask;
import app.adapter.BaseCardAdapter;
import app.adapter.IndexListener;
import app.dispatch2.HeaderBinding;
import app.dispatch2.StringDecoder;
import app.download.ResultHandler;
import app.playlist.PlaylistPickerFragment;
import app.search.ArtistDetailFragment;
import app.search.SearchFragment;
import callbacks.Callback;
import callbacks.ListListener;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import databinding.HeaderItemBinding;
import reflect.proxy.ObjectFactory;

/**
 * The small listeners made as {@code new SmallListenerDispatcher(host, target, kind)}: 16 the JSON reader's constructor of a
 * class with a no-argument constructor, 17 the reward of a rewarded ad, 18 the paid-event listener of a rewarded ad,
 * 20 the sign-in page closing after a sign-in (the import starts), 21 a playlist tapped in the playlist picker,
 * 22 the songs of an artist's page loaded (the count in the header), 23 the sections of a search loaded.
 */
public final class SmallListenerDispatcher implements ObjectFactory, OnUserEarnedRewardListener, OnPaidEventListener, Callback, IndexListener, ListListener {
    public final int kind;
    public final Object host;
    public final Object target;

    public SmallListenerDispatcher(Object host, Object target, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    // 16: a new instance through the class's no-argument constructor.
    @Override
    public final Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    // 17: the user earned the reward of the rewarded ad the waterfall showed.
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        ((WaterfallAdTask) this.target).onAdReward();
    }

    // 18: hands the revenue of the rewarded ad to the ad's callback, as the other formats' paid-event listeners do.
    @Override
    public final void onPaidEvent(AdValue adValue) {
        if (adValue == null) {
            return;
        }
        AdapterResponseInfo loadedAdapterResponseInfo = ((RewardedAd) this.target).getResponseInfo().getLoadedAdapterResponseInfo();
        if (loadedAdapterResponseInfo != null) {
            ((RewardedLoadCallback) this.host).listener.onPaidEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), NativeAdManager.describeCode(-1), adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 20: signed in on the web page: the import of the account's playlists starts.
    @Override
    public final void onStart() {
        ((MainActivity) this.host).requestUpdate((Context) this.target);
    }

    // 20: the web page was closed without a sign-in: nothing to do.
    @Override
    public final void onStop() {
    }

    // 21: opens the songs of the tapped playlist for picking.
    @Override
    public final void onIndexSelected(int position) {
        BaseCardAdapter playlistAdapter = (BaseCardAdapter) this.target;
        PlaylistPickerFragment.showPicker((PlaylistPickerFragment) this.host, (PlaylistBean) playlistAdapter.getItem(position));
    }

    @Override
    public final void onListLoaded(ArrayList list) {
        switch (this.kind) {
            case 22: {
                ArtistDetailFragment fragment = (ArtistDetailFragment) this.host;
                HeaderBinding headerBinding = (HeaderBinding) this.target;
                if (fragment.getContext() == null) {
                    return;
                }
                headerBinding.countText.setText(String.format(fragment.getString(R.string.a2u), String.valueOf(list == null ? 0 : list.size())));
                return;
            }
            default: {
                // the search page shows its empty row while a search found no sections
                SearchFragment searchFragment = (SearchFragment) ((ResultHandler) this.host).target;
                if (searchFragment.binding == null) {
                    return;
                }
                HeaderBinding headerBinding = searchFragment.binding.headerBinding;
                ((HeaderItemBinding) headerBinding.headerItem).root.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
