package app.dispatch2;

import android.os.Bundle;
import android.view.View;


import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.JsonIOException;
import com.grack.nanojson.JsonObject;
import com.milatec.music.songer.player.andline.bean.AlbumBean;
import com.milatec.music.songer.player.andline.bean.ArtistBean;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Objects;

import adapter.ListenerDispatcher;
import ads.AppOpenLoadCallback;
import ads.NativeAdManager;
import album.AlbumFragment;
import app.adapter.BaseCardAdapter;
import app.adapter.IndexListener;
import app.database.MusicDataManager;
import app.detail.ArtistFragment;
import app.player.PlayerController;
import app.player.ui.BaseFragment;
import app.playlist.PlaylistPageFragment;
import app.playlist.PlaylistPickerFragment;
import app.search.DefaultActionBase;
import app.search.MultiTaskRunnable;
import app.search.SearchFragment;
import callbacks.ListListener;
import databinding.HeaderItemBinding;
import databinding.LoadingViewBinding;
import reflect.proxy.ObjectFactory;

/**
 * The JSON body of a request to the music site ({@code new RequestBuilder(root)}): {@code object(key)} opens a nested
 * object, {@code end()} closes it, and {@code value}/{@code put}/{@code add}/{@code addParam} (value first, then key)
 * set a field of the object open at the time; {@code json} and {@code body} are the root object that is sent.
 * The same class holds the small listeners made as {@code new RequestBuilder(host, target, kind)}:
 * 19 the constructor of an EnumSet for the JSON reader, 20 the paid-event listener of an app-open ad,
 * 23 a card tapped in a section of an artist's page, 24 a recent playlist tapped in the playlist picker,
 * 25 a search result tapped, 26 the search page's song list loaded.
 */
public final class RequestBuilder implements ObjectFactory, OnPaidEventListener, IndexListener, ListListener {
    public final int kind;
    public final Object host;
    public final Object target;
    public final Object json;
    public final Object body;
    public final ArrayList<JsonObject> open = new ArrayList<>();

    public RequestBuilder(JsonObject root) {
        this.kind = -1;
        this.host = null;
        this.target = null;
        this.json = root;
        this.body = root;
        this.open.add(root);
    }

    public RequestBuilder(Object host, Object target, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = target;
        this.json = null;
        this.body = null;
    }

    // Opens a nested object under the key; the following values go into it until end().
    public final RequestBuilder object(String key) {
        JsonObject child = new JsonObject();
        this.open.get(this.open.size() - 1).put(key, child);
        this.open.add(child);
        return this;
    }

    // Closes the object opened last.
    public final RequestBuilder end() {
        if (this.open.size() > 1) {
            this.open.remove(this.open.size() - 1);
        }
        return this;
    }

    public final RequestBuilder value(Object value, String key) {
        this.open.get(this.open.size() - 1).put(key, value);
        return this;
    }

    public final RequestBuilder put(Object value, String key) {
        return value(value, key);
    }

    public final RequestBuilder add(Object value, String key) {
        return value(value, key);
    }

    public final RequestBuilder addParam(Object value, String key) {
        return value(value, key);
    }

    // Opens a card of a music page: songs and videos play next, playlists, artists and albums open their pages.
    public static void openCard(BaseFragment fragment, CardBean cardBean) {
        switch (cardBean.getMusicType()) {
            case audio:
            case video:
                cardBean.setSearchSinglePlay(true);
                PlayerController.getInstance().playNext(cardBean);
                MusicDataManager.getInstance().recordMusicClick(cardBean);
                fragment.getMainActivity().openPlayerFragment();
                NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new DefaultActionBase());
                return;
            case playlist: {
                PlaylistPageFragment playlistDetailFragment2 = new PlaylistPageFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(PlaylistPageFragment.ARG_PLAYLIST, new PlaylistBean(0L, 0, cardBean.getId(), cardBean.getTitle(), cardBean.getThumbnailUrl(), PlaylistBean.PlaylistType.SEARCH_PLAYLIST, 0));
                playlistDetailFragment2.setArguments(bundle);
                fragment.getMainActivity().replaceFragment(playlistDetailFragment2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            case artist: {
                ArtistFragment artistFragment = new ArtistFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), new ArtistBean(cardBean.getTitle(), cardBean.getId()));
                artistFragment.setArguments(bundle);
                fragment.getMainActivity().replaceFragment(artistFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            case album: {
                AlbumFragment albumFragment = new AlbumFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), (AlbumBean) cardBean);
                albumFragment.setArguments(bundle);
                fragment.getMainActivity().replaceFragment(albumFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            default:
                return;
        }
    }

    // 19: an empty EnumSet of the element type the JSON field declares.
    @Override
    public final Object construct() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }

    // 20: hands the revenue of the app-open ad to the ad's callback, as the other formats' paid-event listeners do.
    @Override
    public final void onPaidEvent(AdValue adValue) {
        if (adValue == null) {
            return;
        }
        AdapterResponseInfo loadedAdapterResponseInfo = ((AppOpenAd) this.target).getResponseInfo().getLoadedAdapterResponseInfo();
        if (loadedAdapterResponseInfo != null) {
            ((AppOpenLoadCallback) this.host).callback.onPaidEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), NativeAdManager.describeCode(-1), adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        switch (this.kind) {
            case 23: {
                BaseCardAdapter cardAdapter = (BaseCardAdapter) this.target;
                if (cardAdapter.items != null && position != -1) {
                    openCard((ArtistFragment) ((ListenerDispatcher) this.host).target, (CardBean) cardAdapter.getItem(position));
                }
                return;
            }
            case 24: {
                BaseCardAdapter playlistAdapter = (BaseCardAdapter) this.target;
                PlaylistPickerFragment.showPicker((PlaylistPickerFragment) this.host, (PlaylistBean) playlistAdapter.getItem(position));
                return;
            }
            default: {
                BaseCardAdapter resultsAdapter = (BaseCardAdapter) this.target;
                SearchFragment searchFragment = (SearchFragment) this.host;
                if (resultsAdapter.items != null && position != -1) {
                    openCard(searchFragment, (CardBean) resultsAdapter.getItem(position));
                }
                if (searchFragment.inputMethodManager != null) {
                    searchFragment.binding.searchInput.postDelayed(new MultiTaskRunnable(this, 1), 200L);
                }
                return;
            }
        }
    }

    // 26: the songs found for the query: the loading row goes, and the empty row shows when nothing was found.
    @Override
    public final void onListLoaded(ArrayList list) {
        SearchFragment searchFragment = (SearchFragment) this.host;
        if (searchFragment.binding == null || !Objects.equals(this.target, searchFragment.query)) {
            return;
        }
        HeaderBinding headerBinding = searchFragment.binding.headerBinding;
        ((LoadingViewBinding) headerBinding.loadingBinding).root.setVisibility(View.GONE);
        ((HeaderItemBinding) headerBinding.headerItem).root.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
