/*
 * Reacts to a loaded song list for a playlist page by choosing which views of the fragment's
 * binding are shown, then updating the song count and the header ad. For an empty list, collected
 * playlists start a background reload into the song adapter, and local playlists show either the
 * list or the empty state depending on a permission check. For a non-empty list, search, recommend
 * and remote-link playlists resolve their collect record to choose between the collected and add
 * buttons. It writes to the fragment's playlist bean and collectInfo, which the rest of the
 * fragment reads.
 */
package app.playlist;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.os.Build;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;

import app.adapter.FeedAdapter;
import app.adapter.PlaylistSongAdapter;
import app.dispatch.ActionDispatcher;
import app.loader.DataLoaders;
import app.loader.ListDispatchConsumer;
import app.databinding.text.AppTaskHandler;
import app.util.StringUtils;
import app.background.TaskCallable;
import app.database.MusicDataManager;
import app.database.MyCollectPlaylistInfo;
import app.dispatch2.StringDecoder;
import callbacks.ListListener;
import display.DimensionUtils;
import dialog.DialogBuilder;
import playback.events.ErrorLogger;
import runtime.AppRuntime;

import java.util.ArrayList;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class PlaylistLoadHandler implements ListListener {
    public final PlaylistPageFragment fragment;

    public PlaylistLoadHandler(PlaylistPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onListLoaded(ArrayList list) {
        PlaylistPageFragment fragment = this.fragment;
        if (fragment.getMainActivity() != null) {
            // The loading indicator is hidden first, and only when getMainActivity returns an
            // activity.
            fragment.getMainActivity().showLoading(false);
        }

        if (list.size() == 0) {
            // Visibility codes are Android View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
            // GONE.
            fragment.binding.listView.setVisibility(0);
            ((LinearLayoutCompat)fragment.binding.controlsLayout).setVisibility(8);
            if (fragment.playlist.getType() == PlaylistBean.PlaylistType.COLLECT_PLAYLIST) {
                fragment.getContext();
                Long id = fragment.collectInfo.id;
                PlaylistSongAdapter listAdapter = fragment.songAdapter;
                String remoteConfig = DataLoaders.remoteConfigFirst;
                // The callable gets the collect record id and runs on the io scheduler. Results
                // arrive on the main thread, where ListDispatchConsumer hands them to the song
                // adapter. Errors go to the doOnError hooks, so the empty consumers in subscribe
                // react to nothing further, and the subscription is tracked in the fragment's
                // disposables.
                fragment.disposables.add(Single.fromCallable(new TaskCallable(id, 9)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(AppRuntime.ERROR_CONSUMER).doOnError(new ErrorLogger(26)).doOnSuccess(new ListDispatchConsumer(listAdapter, 12)).doOnError(AppRuntime.ERROR_CONSUMER).doFinally(new ActionDispatcher(9)).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
            }
            if (fragment.playlist.getType() == PlaylistBean.PlaylistType.LOCAL) {
                // A different permission name is checked on API level 33 and above than on older
                // releases.
                if (DialogBuilder.hasPermission(fragment.getContext(), Build.VERSION.SDK_INT >= 33 ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )) {
                    fragment.binding.listView.setVisibility(0);
                } else {
                    // Without the permission, the local hint row is hidden only when all three tab
                    // lists are empty, and otherwise it stays visible; the empty state is shown in
                    // both cases.
                    if (fragment.firstTabItems.size() == 0 && fragment.secondTabItems.size() == 0 && fragment.thirdTabItems.size() == 0) {
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)fragment.binding.localHintLayout;
                        linearLayoutCompat.setVisibility(8);
                    } else {
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat)fragment.binding.localHintLayout;
                        linearLayoutCompat2.setVisibility(0);
                    }
                    fragment.binding.emptyState.emptyLayout.setVisibility(0);
                }
            }
        }
        else {
            ((ConstraintLayout)((AppTaskHandler)fragment.binding.loadingView).first).setVisibility(0);
            // The list view becomes INVISIBLE rather than GONE, so it keeps its layout space.
            fragment.binding.listView.setVisibility(4);
            if (fragment.playlist.getType() == PlaylistBean.PlaylistType.PLAYLIST) {
                ((LinearLayoutCompat)fragment.binding.controlsLayout).setVisibility(0);
            }

            if (fragment.playlist.getType() == PlaylistBean.PlaylistType.LOCAL) {
                fragment.binding.emptyState.emptyLayout.setVisibility(4);
                ((LinearLayoutCompat)fragment.binding.localHintLayout).setVisibility(0);
            }

            if (fragment.playlist.getType() == PlaylistBean.PlaylistType.SEARCH_PLAYLIST || fragment.playlist.getType() == PlaylistBean.PlaylistType.RECOMMEND_PLAYLIST) {
                // Search and recommend playlists look up an existing collect record by the
                // playlist's pId.
                fragment.collectInfo = MusicDataManager.getInstance().getMyCollectPlaylistByPId(fragment.playlist.getpId());
                if (fragment.collectInfo != null) {
                    ((LinearLayoutCompat)fragment.binding.collectedLayout).setVisibility(0);
                    ((LinearLayoutCompat)fragment.binding.addLayout).setVisibility(8);
                } else {
                    // When no record exists, a new info with a null id is built from the
                    // playlist's pId, name and cover and kept on the fragment, and the add button
                    // replaces the collected one.
                    fragment.collectInfo = new MyCollectPlaylistInfo(null, 0, fragment.playlist.getpId(), fragment.playlist.getName(), "", fragment.playlist.getCover(), 0L, "");
                    ((LinearLayoutCompat)fragment.binding.addLayout).setVisibility(0);
                    ((LinearLayoutCompat)fragment.binding.collectedLayout).setVisibility(8);
                }
            }

            if (fragment.playlist.getType() == PlaylistBean.PlaylistType.REMOTE_LINK_PLAYLIST) {
                // When source data is present, its uploader name and URL replace the playlist's
                // name and cover before the collect record below is built, so a new record carries
                // those values.
                if (fragment.source != null) {
                    fragment.playlist.setName(fragment.source.getUploaderName());
                    if (!StringUtils.isEmpty(fragment.playlist.getName())) {
                        fragment.setTitle(fragment.playlist.getName());
                    }

                    fragment.playlist.setCover(fragment.source.getUploaderUrl());
                    // The cover is loaded with Glide, center-cropped with 8 dp rounded corners,
                    // and shows cover_510 until the image arrives.
                    if (!StringUtils.isEmpty(fragment.source.getUploaderUrl())) {
                        ((RequestBuilder) Glide.with(fragment.getContext()).load(fragment.playlist.getCover())
                                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dp(8.0F)))).placeholder(R.mipmap.cover_510)).into(fragment.binding.coverImage);
                    }
                }

                fragment.collectInfo = MusicDataManager.getInstance().getMyCollectPlaylistByPId(fragment.playlist.getpId());
                if (fragment.collectInfo != null) {
                    ((LinearLayoutCompat)fragment.binding.collectedLayout).setVisibility(0);
                    ((LinearLayoutCompat)fragment.binding.addLayout).setVisibility(8);
                } else {
                    fragment.collectInfo = new MyCollectPlaylistInfo(null, 0, fragment.playlist.getpId(), fragment.playlist.getName(), "", fragment.playlist.getCover(), 0L, "");
                    ((LinearLayoutCompat)fragment.binding.addLayout).setVisibility(0);
                    ((LinearLayoutCompat)fragment.binding.collectedLayout).setVisibility(8);
                }
            }
        }

        // This and the steps below run for both empty and non-empty lists.
        if (fragment.playlist.getType() == PlaylistBean.PlaylistType.PLAYLIST) {
            fragment.loadCover();
        }

        // The count always equals the list size, for example 0 for an empty list, and is formatted
        // into the hint string.
        fragment.playlist.setCount(list.size());
        fragment.binding.countText.setText(String.format(fragment.getString(R.string.hint_song_count), String.valueOf(list.size())));
        FeedAdapter headerAdapter = fragment.headerAdapter;
        // The header ad is shown only when a header adapter exists.
        if (headerAdapter != null) {
            fragment.requireActivity();
            headerAdapter.showAd();
        }
    }
}
